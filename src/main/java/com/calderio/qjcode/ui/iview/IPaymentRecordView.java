/*
 * Extends BaseView with two methods. One receives a BasePageModel wrapping a PaymentRecordBean
 * list and the other an unwrapped AccountInfo.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.AccountInfo;
import com.calderio.qjcode.ui.model.PaymentRecordBean;

import java.util.List;

public interface IPaymentRecordView extends BaseView {
    void getPayMentRecord(BasePageModel<List<PaymentRecordBean>> baseData);
    void  getAccountInfo(AccountInfo baseModel);
}
