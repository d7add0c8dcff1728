/*
 * Extends BaseView with three methods. Two carry String results and one carries a LoginModel.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.LoginModel;

public interface ICardModifyView  extends BaseView{
     void getMobileCodeSuccess(String codeId);

    /**
     * 获取验证码失败
     */
    void getMobileCodeFail(String error);
    /**
     * 修改成功
     */
    void onModifySuccess(LoginModel baseData);
}
