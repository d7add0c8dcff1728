/*
 * Extends BaseView with three methods. They hand over a BaseFileModel with an int index, a
 * BaseModel plus a String map, and a ReminderModel.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.ReminderModel;

import java.util.HashMap;

public interface IOpenAccountView extends BaseView{

    void onUpdateFileSuccess(BaseFileModel baseFileModel, int index);

    /**
     * The type argument of the BaseModel is itself a raw BaseModel. The HashMap of String keys and
     * values arrives in the same call.
     */
    void openAccountStatus(BaseModel<BaseModel> baseModel, HashMap<String,String> params);

    void getReminder(ReminderModel reminderModel);
}
