/*
 * Extends BaseView with one method receiving a SecurityCheckOverdueModel wrapped in BaseModel.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.SecurityCheckOverdueModel;

public interface ISecurityCheckOverdueView extends BaseView {
    void getSecurityInfo(BaseModel<SecurityCheckOverdueModel> baseModel);
}
