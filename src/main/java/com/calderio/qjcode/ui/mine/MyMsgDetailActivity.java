/*
 * Shows one message, passed in the launching Intent as a parcelable "data" extra, on a read-only
 * detail screen. initView fills the bound text views from that model and shows the reply block
 * only when the message has a reply. No presenter is used, so all data comes from the Intent.
 */
package com.calderio.qjcode.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.ui.model.MessageModel;
import com.calderio.qjcode.utils.ToastBuilder;

public class MyMsgDetailActivity extends BaseActivity {
    TextView tvDetailTitle;
    TextView tvDetailTime;
    TextView tvDetailContent;
    TextView tvDetailReplyerName;
    TextView tvDetailReplyContent;
    TextView tvDetailReplyTime;
    RelativeLayout replyer;
    @Override
    public void initView() {

        // Null when the extra is missing; then only a warning toast is shown and the views keep
        // their layout defaults.
        MessageModel msgModel = getIntent().getParcelableExtra("data");
        if (ObjectUtils.isNotEmpty(msgModel)) {
            // An empty type name falls back to a fixed report title; otherwise the type name gets
            // the same suffix.
            if (TextUtils.isEmpty(msgModel.getTypeName())) {
                tvDetailTitle.setText("举报内容");
            } else {
                tvDetailTitle.setText(msgModel.getTypeName() + "内容");
            }

            tvDetailTime.setText(msgModel.getCreateTime());
            tvDetailContent.setText(msgModel.getContent());
            // An empty or null reply hides the whole reply row with GONE, so it takes no space.
            // The reply fields below are still filled either way.
            replyer.setVisibility(TextUtils.isEmpty(msgModel.getReplyContent())?View.GONE:View.VISIBLE);
            tvDetailReplyerName.setText("水厂公司回复");
            tvDetailReplyTime.setText(msgModel.getReplyTime());
            tvDetailReplyContent.setText(msgModel.getReplyContent());
        } else {
            ToastBuilder.showShortWarning("获取信息详情失败");
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_msg_detail;
    }

    @Override
    protected String getTitleText() {
        return "详情";
    }
}
