/*
 * Extends BasePhotoView rather than BaseView, so an implementer must also provide
 * onUpdateFileSuccess with an int index. None of its eight own methods uses a BaseModel wrapper.
 * They take a single PaperPackReqVo, lists of entity-package types, a TradeCodeModel list, a
 * String token or a ReminderModel.
 */
package com.calderio.qjcode.ui.iview;

import com.calderio.qjcode.entity.PaperPackReqVo;
import com.calderio.qjcode.entity.ReportBaseData;
import com.calderio.qjcode.entity.ReportBusyData;
import com.calderio.qjcode.entity.ReportData;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.ui.model.TradeCodeModel;

import java.util.List;

public interface IPaperPackView extends BasePhotoView {
    void getReportgasDetail(PaperPackReqVo model);
    void getMyReportGas(List<PaperPackReqVo> baseDataList);
    void getDicByGroupCode(List<TradeCodeModel> tradeCodeModel);
    void getReportData(List<ReportData> baseData);
    void getReportBaseData(List<ReportBaseData> baseData);
    void getReportBusyData(List<ReportBusyData> baseData);
    void getBusyToken(String busyToken);
    void getReminder(ReminderModel reminderModel);

}
