/*
 * Extends BaseView with seven methods. Four receive data wrapped in BaseModel, one receives a
 * plain FristNoticeModel list, and two take no arguments.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.CustomerServiceModel;
import com.calderio.qjcode.ui.model.FristNoticeModel;
import com.calderio.qjcode.ui.model.MainModel;
import com.calderio.qjcode.ui.model.MianConfigModel;
import com.calderio.qjcode.ui.model.UserTopInfoModel;

import java.util.List;

public interface IHomeView extends BaseView {

    void findUserTopicInfo(BaseModel<UserTopInfoModel> baseModel);

    void getFristNoticePage(List<FristNoticeModel> list);

    void getMainresource(BaseModel<MainModel> baseModel);
    void getCommanyName(BaseModel<CustomerServiceModel> baseModel);
    /**
     * This method and setCardData take no argument, so whatever they act on does not come from the
     * call itself.
     */
    void setShowHomeHeader();
    void setCardData();
    void domainPublicConfig(BaseModel<MianConfigModel> baseModel);
}
