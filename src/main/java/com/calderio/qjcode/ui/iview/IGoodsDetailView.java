/*
 * Extends BaseView with two methods, receiving a MallModel and a String message.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.MallModel;

public interface IGoodsDetailView extends BaseView {

    void getGoodsDetail(MallModel baseData);
    void collectionFail(String msg);
}
