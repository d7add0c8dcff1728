/*
 * Extends BaseView with three methods. Two pass card data, either a BaseModel wrapping a CardModel
 * list or one CardModel. The third passes a BaseModel<Object> with an int position.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.CardModel;

import java.util.List;

public interface ICardListView extends BaseView {

    void delGasCardSuccess(BaseModel<Object> baseModel, int position);

    void getCarData(BaseModel<List<CardModel>> baseModels);
    void setOftenSuccess(CardModel cardResult);
}
