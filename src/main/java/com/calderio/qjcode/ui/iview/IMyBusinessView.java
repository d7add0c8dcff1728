/*
 * Extends BaseView with one method receiving a plain BusinessModel list.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.BusinessModel;

import java.util.List;

public interface IMyBusinessView extends BaseView {
    void getBusinessApply(List<BusinessModel> businessModels);
}
