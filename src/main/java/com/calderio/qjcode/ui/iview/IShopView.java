/*
 * Extends BaseView with one method receiving a doubly wrapped result. It is a BaseModel holding a
 * BasePageModel, which in turn holds a MallModel list.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.MallModel;

import java.util.List;

public interface IShopView extends BaseView {
    void getShopData(BaseModel<BasePageModel<List<MallModel>>> baseDatas);
}
