/*
 * Extends BaseView with two methods. One takes an int code with a String, and the other takes a
 * BaseFileModel with no index.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseView;

public interface IPersonalView extends BaseView {

    void updateSuccess(int code, String realName);
    void onUpdateFileSuccess(BaseFileModel baseFileModel);

}
