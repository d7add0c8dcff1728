/*
 * Shows the card number, name and address handed over by the previous screen and asks the
 * presenter for that card's arrearage. It then submits a bill-based authentication built from the
 * year, month, amount and relation the user enters. The presenter answers through the
 * IAuthActivityView callbacks: getArrearage stores the arrearage result, and authCodeSuccess uses
 * that result to make the card current before closing this screen and AccountAuthActivity. The
 * arrearage request is sent from initView, so a submit that succeeds before it returns still
 * closes both screens but skips setting the card.
 */
package com.calderio.qjcode.ui.mine;

import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ActivityUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.SpinnerAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.event.CardListEvent;
import com.calderio.qjcode.event.LoginStatusEvent;
import com.calderio.qjcode.ui.iview.IAuthActivityView;
import com.calderio.qjcode.ui.model.ArrearageModel;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.presenter.AuthActivityPresenter;
import com.calderio.qjcode.utils.PreferencesUtil;

import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BillAuthActivity extends BaseActivity<AuthActivityPresenter> implements IAuthActivityView {
    @BindView(R.id.st_auth_cardnum)
    SuperTextView stAuthCardnum;
    @BindView(R.id.st_auth_username)
    SuperTextView stAuthUsername;
    @BindView(R.id.st_auth_address)
    SuperTextView stAuthAddress;
    @BindView(R.id.et_auth_year)
    EditText etAuthYear;
    @BindView(R.id.et_auth_month)
    EditText etAuthMonth;
    @BindView(R.id.et_auth_money)
    EditText etAuthMoney;
    @BindView(R.id.sp_auth_relation)
    Spinner spAuthRelation;

    /**
     * Filled from the intent extras in initView; code is also sent as consNo when the form is
     * submitted.
     */
    String code;
    String username;
    String address;
    /**
     * The spinner lists these four entries in this order, and the submitted relation is the chosen
     * index plus one.
     */
    String[] relation={"业主","家属","住户","其他"};
    private ArrearageModel arrearageModel;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bill_auth;
    }

    @Override
    protected String getTitleText() {
        return "用户账单认证";
    }

    @Override
    protected AuthActivityPresenter createPresenter() {
        return new AuthActivityPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        spAuthRelation.setAdapter(new SpinnerAdapter(BillAuthActivity.this, Arrays.asList(relation)));

        // The extra keys must match those set by the caller; a missing extra leaves the field
        // null.
        code = getIntent().getStringExtra("code");
        username = getIntent().getStringExtra("username");
        address = getIntent().getStringExtra("address");

        stAuthCardnum.setRightString(code);
        stAuthUsername.setRightString(username);
        stAuthAddress.setRightString(address);
        // The result comes back through getArrearage, not through a return value.
        mPresenter.arrearage(code);
    }

    @Override
    public void onError(Exception e) {

    }


    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onSuccess() {

    }

    @OnClick(R.id.btn_common_submit)
    public void onViewClicked() {
        HashMap<String,String> map=new HashMap<>();
        map.put("consNo",code);
        // Year, month and amount are sent exactly as typed, with no check here, so empty fields go
        // out as empty strings.
        map.put("billYear",etAuthYear.getText().toString());
        map.put("billMonth",etAuthMonth.getText().toString());
        map.put("billAmount",etAuthMoney.getText().toString());
        map.put("authType","3");
        map.put("domainId", GlobalConfig.DOMAINID);
        // Spinner positions start at 0, so picking the first entry sends "1" and picking the
        // fourth sends "4".
        map.put("nexus",String.valueOf(spAuthRelation.getSelectedItemPosition()+1));
        mPresenter.authCode(map);
    }

    @Override
    public void authCodeSuccess(BaseModel model) {

        // CardListEvent is posted on every success, whether or not a card is set below.
        EventBus.getDefault().post(new CardListEvent());
        // arrearageModel stays null until getArrearage stores a result, so this block is skipped
        // if that request has not returned or stored null.
        if (arrearageModel != null) {
            CardModel cardModel=new CardModel();
            cardModel.setConsAddr(arrearageModel.getYhdz());
            cardModel.setConsName(arrearageModel.getYhmc());
            cardModel.setConsNo(arrearageModel.getConsNo());
            GlobalConfig.GAS_CARD=cardModel;
            PreferencesUtil.putCard(cardModel);
            EventBus.getDefault().post(cardModel);
            EventBus.getDefault().post(new LoginStatusEvent(true));
        }

        // Closes any open AccountAuthActivity first, then this screen, so neither remains after a
        // successful authentication.
        ActivityUtils.finishActivity(AccountAuthActivity.class);
        finish();
    }

    @Override
    public void getArrearage(BaseModel<ArrearageModel> model) {
        // Overwrites any earlier result; a response whose object is null leaves arrearageModel
        // null.
        arrearageModel=model.getObj();
    }
}
