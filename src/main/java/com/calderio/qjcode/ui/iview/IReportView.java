/*
 * Declares no methods of its own, so only the BaseView contract applies.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseView;

public interface IReportView extends BaseView {

}
