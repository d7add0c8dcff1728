/*
 * Callbacks for gas stop notices: one receives a paged list of notices, the other a single notice.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.LoginModel;

import java.util.List;

public interface IStopGasView extends BaseView {
    void getGasStopNotice(BasePageModel<List<LoginModel.StopNoticeBean>> model);

    void getGasStopNoticeById(LoginModel.StopNoticeBean model);
}
