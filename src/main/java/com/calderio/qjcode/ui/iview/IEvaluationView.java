/*
 * Extends BaseView with one method receiving a String named busyToken.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseView;

public interface IEvaluationView extends BaseView{
   void getBusyToken(String busyToken);

}
