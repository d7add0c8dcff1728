/*
 * Extends BaseView with four methods. Three take one String each and one takes nothing.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseView;

public interface IForgetPassView extends BaseView{

    void onResetSuccess();

    /**
     * The String parameter is named time here, where the ILoginView method of the same name calls
     * it codeId.
     */
    void getMobileCodeSuccess(String time);

    void getMobileCodeFail(String error);
    void getBusyToken(String token);
}
