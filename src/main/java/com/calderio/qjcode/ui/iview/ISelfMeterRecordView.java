/*
 * Extends BaseView with one method receiving a BasePageModel that wraps a SelfMeterRecordModel
 * list.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.SelfMeterRecordModel;

import java.util.List;

public interface ISelfMeterRecordView extends BaseView {
    void getSelfReadList(BasePageModel<List<SelfMeterRecordModel>> baseModels);
}
