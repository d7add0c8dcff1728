/*
 * Extends BaseView with two methods. One receives a BusinessTypeList list and the other a single
 * BusinessIntroduction.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.BusinessIntroduction;
import com.calderio.qjcode.ui.model.BusinessTypeList;

import java.util.List;

public interface IBusinessIntroductionView extends BaseView{

    /**
     * Receives a plain List, whereas the IMainView method of this name takes
     * BaseModel<List<BusinessTypeList>>.
     */
    void getAppreciationTypeList(List<BusinessTypeList> list);
    void getBusinessInfo(BusinessIntroduction businessIntroduction);

}
