/*
 * Declares no methods of its own, leaving only the BaseView contract.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseView;

public interface ILoginOutView extends BaseView{

}
