/*
 * Extends BaseView with seven methods. Five receive data wrapped in BaseModel, one receives a
 * plain FristNoticeModel list, and one receives an unwrapped AccountInfo.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.AccountInfo;
import com.calderio.qjcode.ui.model.BusinessTypeList;
import com.calderio.qjcode.ui.model.FristNoticeModel;
import com.calderio.qjcode.ui.model.ResourceModel;
import com.calderio.qjcode.ui.model.SerModel;
import com.calderio.qjcode.ui.model.ServiceSite;
import com.calderio.qjcode.update.AppVersionBean;

import java.util.List;

public interface IMainView extends BaseView{
    void getSerList(BaseModel<List<SerModel>> list);

    void getDomainMenu(BaseModel<List<ResourceModel>> menus);

    void getNoticePage(List<FristNoticeModel> list);

    /**
     * ServiceSite arrives wrapped in BaseModel here, whereas ICompanyView takes a plain
     * ServiceSite list.
     */
    void getLocationDomain( BaseModel<List<ServiceSite>>  model);

    /**
     * AppVersionBean comes from the update package, unlike the ui.model types used by the other
     * methods here.
     */
    void getAppInfo(BaseModel<AppVersionBean> model);
    void getAppreciationTypeList(BaseModel<List<BusinessTypeList>> model);
    void getAccountInfo(AccountInfo accountInfo);

}
