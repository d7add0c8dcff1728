/*
 * Declares no methods of its own, so it carries only the BaseView contract.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseView;

public interface IFindView extends BaseView{

}
