/*
 * Extends BaseView with five methods that receive account and bill data in mixed shapes.
 * AccountInfo, ICCustomerModel and a BillRecordModel list arrive unwrapped, while the rest come
 * inside BaseModel or BasePageModel.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.AccountInfo;
import com.calderio.qjcode.ui.model.ArrearageModel;
import com.calderio.qjcode.ui.model.BillRecordModel;
import com.calderio.qjcode.ui.model.ICCustomerModel;

import java.util.List;

public interface IHistoricalBillView extends BaseView {


    void getAccountInfo(AccountInfo baseModel);

    /**
     * BillRecordModel arrives here as a plain list, but getFeeRecord receives it as a
     * BasePageModel-wrapped list.
     */
    void mrInfo(List<BillRecordModel> baseModels);
    void getFeeRecord(BasePageModel<List<BillRecordModel>> baseData);

    void getArrearage(BaseModel<ArrearageModel> baseData);
    /**
     * Has the same signature as getICCustomer in ISelfReadView.
     */
    void getICCustomer(ICCustomerModel iCCustomerModel);
}
