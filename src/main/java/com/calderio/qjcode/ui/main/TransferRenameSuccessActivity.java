/*
 * Result screen at the end of the transfer-rename flow; an int extra "infoType" picks either the
 * transfer wording with its type rows (1) or the rename wording (any other value). Leaving it,
 * through the button, the toolbar back action or the system back key, closes the flow's earlier
 * screens and opens MyTransferRenameActivity.
 */
package com.calderio.qjcode.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.ui.service.TransferRenameActivity;

public class TransferRenameSuccessActivity extends BaseActivity {


    Button btnCommonSubmit;
    RelativeLayout rlType;
    TextView tvType;
    TextView tvCompletion;
    TextView tvTransferInfo;

    @Override
    public void initView() {
        super.initView();

        btnCommonSubmit.setText("确定");

        // Defaults to 1 when the extra is absent; TransferRenameStep3Activity passes 1.
        int infoType = getIntent().getIntExtra("infoType", 1);

        // For any value other than 1 the type row and label are hidden.
        rlType.setVisibility(infoType == 1 ? View.VISIBLE : View.GONE);
        tvType.setVisibility(infoType == 1 ? View.VISIBLE : View.GONE);
        tvCompletion.setText(infoType == 1 ? "完成过户" : "更名完成");

        // For other values the info text keeps whatever the layout gives it.
        if(infoType == 1){
            tvTransferInfo.setText("资料提交成功，请耐心等待我公司资料确认，资料确认通过后，请及时结清欠费，完成过户流程。");
        }


    }

    @Override
    public void initListener() {
        super.initListener();
        // The toolbar's back action runs the same exit path as the button.
        titleToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
    }

    /**
     * System back does not simply pop this screen; it goes through the same exit path.
     */
    @Override
    public void onBackPressed() {
        onViewClicked();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transfer_rename_success;
    }

    @Override
    protected String getTitleText() {
        return "过户更名";
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, since this screen only shows static text.
        return null;
    }

    /**
     * ActivityUtils.finishActivity(Class) closes open instances of each listed flow screen, so
     * back navigation from the list screen cannot return into the finished flow.
     */
    public void onViewClicked() {
        ActivityUtils.finishActivity(TransferRenameActivity.class);
        ActivityUtils.finishActivity(TransNameAddPropertyActivity.class);
        ActivityUtils.finishActivity(TransNamePropertyListActivity.class);
        ActivityUtils.finishActivity(TransferRenameStep2Activity.class);
        ActivityUtils.finishActivity(TransferRenameStep3Activity.class);
        ActivityUtils.finishActivity(this);
        startActivity(new Intent(this,MyTransferRenameActivity.class));
    }
}
