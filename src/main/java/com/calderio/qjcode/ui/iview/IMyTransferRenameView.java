/*
 * Extends BaseView with one method receiving a BasePageModel that wraps a TransferRenameStatus
 * list.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.TransferRenameStatus;

import java.util.List;

public interface IMyTransferRenameView  extends BaseView{

    void getUserInfoHistory(BasePageModel<List<TransferRenameStatus>> baseData);

}
