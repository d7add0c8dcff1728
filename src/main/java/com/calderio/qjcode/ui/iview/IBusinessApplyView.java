/*
 * Extends BaseView with four methods. Three pass in data: a TimeSlotModel list, a BaseFileModel or
 * a ReminderModel. One carries no payload at all.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.ui.model.TimeSlotModel;

import java.util.List;

public interface IBusinessApplyView extends BaseView {
    void gasBusinessApplySuccess();
    void getTimeSlot(List<TimeSlotModel> list);
    /**
     * Unlike the BasePhotoView method of the same name, this one takes no index.
     */
    void onUpdateFileSuccess(BaseFileModel baseFileModel);
    void getReminder(ReminderModel reminderModel);
}
