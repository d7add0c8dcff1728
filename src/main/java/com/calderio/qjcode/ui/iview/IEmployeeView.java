/*
 * Extends BaseView with one method receiving a single StaffsModel.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.StaffsModel;

public interface IEmployeeView extends BaseView{
    void getStaffsModel(StaffsModel modelList);
}
