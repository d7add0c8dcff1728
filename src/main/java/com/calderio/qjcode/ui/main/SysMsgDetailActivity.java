/*
 * Shows the content of one system message passed in through the intent's "detail" Parcelable
 * extra.
 */
package com.calderio.qjcode.ui.main;

import android.widget.TextView;

import butterknife.BindView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.ui.model.SystemMsgModel;
import com.calderio.qjcode.utils.ToastBuilder;

public class SysMsgDetailActivity extends BaseActivity {

    @BindView(R.id.tv_msg_detail)
    TextView tvMsgDetail;

    private SystemMsgModel.ResultBean msgModel;

    @Override
    public void initView() {
        // Without the extra, the text view keeps its layout default and only a warning toast is
        // shown; the screen stays open.
        msgModel = getIntent().getParcelableExtra("detail");
        if (msgModel != null){
            tvMsgDetail.setText(msgModel.getContent());
        }else{
            ToastBuilder.showShortWarning("当前消息获取失败，请退出重试");
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sys_msg_detail;
    }

    @Override
    protected String getTitleText() {
        return "消息详情";
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
