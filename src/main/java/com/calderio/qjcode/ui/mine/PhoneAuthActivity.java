/*
 * Confirms an account by phone. It shows the account number, name, address and phone passed in by
 * the previous screen, asks the presenter for the account's arrearage record, and on submit sends
 * an authentication request with the chosen relation. On success it posts a card-list event. If an
 * arrearage record has arrived, it also builds the current card from that record, stores it
 * globally and in preferences, and posts a logged-in event. It then closes both this screen and
 * AccountAuthActivity.
 */
package com.calderio.qjcode.ui.mine;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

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

public class PhoneAuthActivity extends BaseActivity<AuthActivityPresenter> implements IAuthActivityView {

    /**
     * These are filled from intent extras in initView, under the same keys that
     * PhoneAuthFragment.addCodeSuccess uses to put them.
     */
    String code;
    String phoneNum;
    String username;
    String address;


    SuperTextView stAuthCardnum;
    SuperTextView stAuthUsername;
    SuperTextView stAuthAddress;
    SuperTextView stAuthPhone;
    EditText etAuthPhone;
    Spinner spAuthRelation;

    /**
     * Order matters: onViewClicked sends the selected position plus one, so these four entries map
     * to relation codes 1 to 4.
     */
    String[] relation = {"业主", "家属", "住户", "其他"};

    /**
     * Stays null until getArrearage stores a response; authCodeSuccess skips building the card
     * while it is null.
     */
    private ArrearageModel arrearageModel = null;


    @Override
    public void initView() {
        super.initView();
        spAuthRelation.setAdapter(new SpinnerAdapter(this, Arrays.asList(relation)));

        Intent intent = getIntent();
        code = intent.getStringExtra("code");
        phoneNum = intent.getStringExtra("phoneNum");
        username = intent.getStringExtra("username");
        address = intent.getStringExtra("address");

        stAuthCardnum.setRightString(code);
        stAuthUsername.setRightString(username);
        stAuthAddress.setRightString(address);
        // Requests the arrearage record for this account number, which authCodeSuccess needs later
        // to build the card.
        mPresenter.arrearage(code);
        stAuthPhone.setRightString(phoneNum);
    }

    @Override
    protected AuthActivityPresenter createPresenter() {
        return new AuthActivityPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_phone_auth;
    }

    @Override
    public void authCodeSuccess(BaseModel data) {
        // Posted on every success, whether or not a card is built below.
        EventBus.getDefault().post(new CardListEvent());
        if (arrearageModel != null) {
            // The card takes its fields from arrearageModel, so it reflects the last getArrearage
            // response; no card is set if none arrived.
            CardModel card = new CardModel();
            card.setConsAddr(arrearageModel.getYhdz());
            card.setConsName(arrearageModel.getYhmc());
            card.setConsNo(arrearageModel.getConsNo());
            GlobalConfig.GAS_CARD = card;
            PreferencesUtil.putCard(card);
            EventBus.getDefault().post(card);
            EventBus.getDefault().post(new LoginStatusEvent(true));
        }
        // Closes the account-auth screen as well as this one, so the user goes back past both.
        ActivityUtils.finishActivity(AccountAuthActivity.class);
        finish();
    }


    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }


    /**
     * The request is built from what the screen shows: the account number and phone are read back
     * from the right-hand text of their rows, not from the fields.
     */
    public void onViewClicked() {
        HashMap<String, String> map = new HashMap<>();
        map.put("consNo", stAuthCardnum.getRightString());
        map.put("userPhone", stAuthPhone.getRightString());
        map.put("domainId", GlobalConfig.DOMAINID);
        map.put("authType", "2");
        // Example: with the third relation selected, position 2 is sent as nexus "3".
        map.put("nexus", String.valueOf(spAuthRelation.getSelectedItemPosition() + 1));
        mPresenter.authCode(map);
    }

    @Override
    protected String getTitleText() {
        return "电话号码认证";
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void getArrearage(BaseModel<ArrearageModel> baseModel) {
        // Keeps the payload, which may be null; a later response replaces an earlier one.
        arrearageModel = baseModel.getObj();
    }
}
