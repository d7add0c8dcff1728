/*
 * Extends BaseView with one method receiving a BaseModel that wraps a CityAndDomainBean list.
 * ICityView has a method of the same name that takes a plain HotCityModel list instead.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.CityAndDomainBean;

import java.util.List;

public interface ICityAndDomainView extends BaseView {


    void getHotCity(BaseModel<List<CityAndDomainBean>> citys);

}
