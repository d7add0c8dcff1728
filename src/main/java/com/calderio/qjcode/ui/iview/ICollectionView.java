/*
 * Extends BaseView with two methods. One receives a BasePageModel wrapping a MallModel list, and
 * the other takes no arguments.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.MallModel;

import java.util.List;

public interface ICollectionView extends BaseView {

    void getMyfavorite(BasePageModel<List<MallModel>> baseModels);

    void canleCollectSuccess();
}
