/*
 * Extends BaseView with two methods, each receiving a BaseModel. One wraps a single
 * GasKnowledgeData and the other a list of GasKnowledgeDataImg.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseView;
import com.calderio.qjcode.ui.model.GasKnowledgeData;
import com.calderio.qjcode.ui.model.GasKnowledgeDataImg;

import java.util.List;

public interface IGasKnowledgeView extends BaseView {
    void getNowledge(BaseModel<GasKnowledgeData> baseData);
    void getNowledgeImg(BaseModel<List<GasKnowledgeDataImg>> baseData);
}
