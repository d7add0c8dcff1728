/*
 * Extends BaseView with two methods, each handed a plain List: one of HotCityModel and one of
 * DomainModel. Neither list has a BaseModel wrapper.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.DomainModel;
import com.calderio.qjcode.ui.model.HotCityModel;

import java.util.List;

public interface ICityView extends BaseView {
    /**
     * 获取热门城市
     */
    void getHotCity(List<HotCityModel> baseData);

    /**
     * 获取信息列表
     */
    void getDomainList(List<DomainModel> baseModel);
}
