/*
 * Extends BaseView with one method receiving a plain ReadMeterModel list.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.ReadMeterModel;

import java.util.List;

public interface IMeterRecordView extends BaseView {
    void getReadMeterList(List<ReadMeterModel> baseData);
}
