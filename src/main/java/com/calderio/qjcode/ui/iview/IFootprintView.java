/*
 * Extends BaseView with one method receiving a single FootprintModel.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.FootprintModel;

public interface IFootprintView extends BaseView {

    void getFootprint(FootprintModel baseData);




}
