/*
 * Shows the e-invoice page from activity_invoicing under its title. createPresenter returns null,
 * so the page has no presenter and no other logic.
 */
package com.calderio.qjcode.ui.shop;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;

/**
 * @Title 开具电子发票的 页面
 */
public class InvoicingActivity extends BaseActivity {


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_invoicing;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "开具电子发票";
    }
}
