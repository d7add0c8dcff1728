/*
 * Binds each stop-notice entry to a row showing its creation time, title, summary, creating user
 * and reading count.
 */
package com.calderio.qjcode.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.ui.model.LoginModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StopGasMessageAdapter extends BaseQuickAdapter<LoginModel.StopNoticeBean, BaseViewHolder> {
    public StopGasMessageAdapter(List<LoginModel.StopNoticeBean> data) {
        super(R.layout.item_stopgas_message, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, LoginModel.StopNoticeBean item) {
        helper.setText(R.id.tv_stopgas_time, item.getCreateTime());
        helper.setText(R.id.tv_stopgas_title, item.getTitle());
        // The summary view is hidden when the summary is null, empty or only whitespace. Its text
        // is still set afterwards.
        helper.setVisible(R.id.tv_stopgas_content, !StringUtils.isTrimEmpty(item.getSummaryInfo()));
        helper.setText(R.id.tv_stopgas_content, item.getSummaryInfo());
        helper.setText(R.id.tv_stopgas_company, item.getCreateUser());
        // The reading count is followed by a fixed suffix text.
        helper.setText(R.id.tv_stopgas_num, item.getReading() + "人阅读");
    }
}
