/*
 * Extends BaseView with three methods. They hand over a BaseFileModel with an int index, a
 * BaseModel wrapping HeatingStatusModel, and a ReminderModel.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.HeatingStatusModel;
import com.calderio.qjcode.ui.model.ReminderModel;

public interface IHeatingView extends BaseView{

    /**
     * Has the same signature as the BasePhotoView method, but this interface extends BaseView
     * directly rather than BasePhotoView.
     */
    void onUpdateFileSuccess(BaseFileModel baseFileModel, int index);

    void heatingApplyStatus(BaseModel<HeatingStatusModel> baseModel);

    void getReminder(ReminderModel reminderModel);

}
