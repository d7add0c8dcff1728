/*
 * Extends BaseView with three methods, taking either a LoginModel or a single String.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.LoginModel;

public interface ILoginView extends BaseView{

    void onLoginSuccess(LoginModel loginModel);

    void getMobileCodeSuccess(String codeId);

    void getMobileCodeFail(String error);

}
