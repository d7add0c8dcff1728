/*
 * Extends BaseView with one method receiving an AuthInfo.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.AuthInfo;

public interface IAuthFragmentView extends BaseView {
    void addCodeSuccess(AuthInfo authInfo);

}
