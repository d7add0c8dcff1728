/*
 * Extends BaseView with one method receiving CompanyInfo wrapped in BaseModel. IAboutWeView takes
 * CompanyInfo unwrapped.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.CompanyInfo;

public interface IEnterpriseIntroductionView extends BaseView {

    void companyInfo(BaseModel<CompanyInfo> companyInfoBaseModel);


}
