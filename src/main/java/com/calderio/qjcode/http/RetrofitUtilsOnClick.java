/*
 * Groups two callback interfaces that hand a resource-menu reply to the caller as the full
 * BaseModel list: one for menu items, one for header items.
 */
package com.calderio.qjcode.http;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.ui.model.ViewHeaderModel;
import com.calderio.qjcode.ui.model.ViewResourceModel;

import java.util.List;

/**
 * 资源菜单请求的回调接口
 */

public class RetrofitUtilsOnClick {
    public interface GetResourceCallBack {
        void getResource(BaseModel<List<ViewResourceModel>>callBack);
    }
    public interface GetHeaderResourceCallBack {
        void getResource(BaseModel<List<ViewHeaderModel>>callBack);
    }

}
