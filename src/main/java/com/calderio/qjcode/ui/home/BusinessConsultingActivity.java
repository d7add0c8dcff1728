/*
 * Shows a consulting screen from a fixed layout and title, with no presenter; its single action
 * opens OnlineMessageActivity with typeId set to CONSULTATION.
 */
package com.calderio.qjcode.ui.home;

import android.content.Intent;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;

public class BusinessConsultingActivity extends BaseActivity {


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "业务咨询";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_business_consulting;
    }

    /**
     * Called from the click listener that BusinessConsultingActivity_ViewBinding attaches to
     * btn_business_leaving.
     */
    public void onViewClicked() {
        this.startActivity(new Intent(BusinessConsultingActivity.this,OnlineMessageActivity.class).putExtra("typeId",OnlineMessageActivity.CONSULTATION));
    }
}
