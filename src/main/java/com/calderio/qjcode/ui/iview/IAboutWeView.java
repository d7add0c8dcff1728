/*
 * Extends BaseView with one method that hands an implementer a CompanyInfo.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.CompanyInfo;

public interface IAboutWeView extends BaseView{
    void getCompanyInfo(CompanyInfo companyInfo);
}
