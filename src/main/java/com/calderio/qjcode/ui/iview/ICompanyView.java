/*
 * Extends BaseView with one method receiving a plain list of ServiceSite entries.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.ServiceSite;

import java.util.List;

public interface ICompanyView extends BaseView {

    void getCompanyList(List<ServiceSite> serviceSiteList);
}
