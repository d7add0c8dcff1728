/*
 * Extends BaseView with five methods. Three take a single String, one takes a list of InvoiceBean
 * from the entity package, and one takes an InvoiceDetailModel.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.entity.InvoiceBean;
import com.calderio.qjcode.ui.model.InvoiceDetailModel;

import java.util.List;

public interface IInvoiceView extends BaseView {
    void getMobileCodeSuccess(String codeId);

    void getMobileCodeFail(String error);

    /**
     * The String argument of this method is named rhInvoiceId rather than codeId.
     */
    void verifyMobileCodeSuccess(String rhInvoiceId);
    void getCisBillInfo(List<InvoiceBean> infoBeans);
    void queryOutRHBill(InvoiceDetailModel detailModel);
}
