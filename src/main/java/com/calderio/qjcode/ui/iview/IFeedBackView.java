/*
 * Extends BaseView with two methods, taking a String token and a ReminderModel.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.ReminderModel;

public interface IFeedBackView extends BaseView{
    void getBusyToken(String busyToken);
    void getReminder(ReminderModel reminderModel);
}
