/*
 * Shows the account number, name and address passed in through the Intent, lets the user choose
 * their relation to the account, and submits a verification request through AuthActivityPresenter.
 * initView reads the extras and at once asks the presenter for arrearage data for the account
 * code. The presenter answers through getArrearage, which keeps the result for later. Tapping
 * submit calls onViewClicked, which builds the request. On success, authCodeSuccess posts events
 * over EventBus, and if arrearage data has already arrived it also makes that account the current
 * card; it then closes itself and AccountAuthActivity.
 */
package com.calderio.qjcode.ui.mine;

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

/**
 * 描述：实名验证
 */
public class RealAuthActivity extends BaseActivity<AuthActivityPresenter> implements IAuthActivityView {

    /**
     * Spinner labels whose order matters: onViewClicked sends the selected index plus one as
     * "nexus", so "业主" goes out as 1 and "其他" as 4.
     */
    String[] relation = new String[]{"业主", "家属", "住户", "其他"};
    EditText etAuthName;
    SuperTextView stAuthCardnum;
    SuperTextView stAuthUsername;
    SuperTextView stAuthAddress;
    SuperTextView stAuthClinetName;
    Spinner spAuthRelation;

    /**
     * Filled from the Intent extras in initView; username and address are only displayed, while
     * code and realname go into the submit request.
     */
    private String username;
    private String address;
    private String realname;
    private String code;
    /**
     * Starts null, so the null check in authCodeSuccess skips the card step until
     * getArrearage stores a non-null obj.
     */
    private ArrearageModel arrearageModel = null;

    @Override
    protected AuthActivityPresenter createPresenter() {
        return new AuthActivityPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_real_auth;
    }

    @Override
    public void initView() {
        super.initView();
        spAuthRelation.setAdapter(new SpinnerAdapter(this, Arrays.asList(relation)));
        code = getIntent().getStringExtra("code");
        username = getIntent().getStringExtra("username");
        address = getIntent().getStringExtra("address");
        realname = getIntent().getStringExtra("realname");
        stAuthCardnum.setRightString(code);
        stAuthUsername.setRightString(username);
        stAuthAddress.setRightString(address);
        // Starts the arrearage lookup as soon as the screen opens; if verification succeeds before
        // getArrearage is called, authCodeSuccess still sees null and skips the card step.
        mPresenter.arrearage(code);
    }

    @Override
    public void getArrearage(BaseModel<ArrearageModel> arrearage) {
        // Whatever getObj returns is stored as is, so a null result also leaves the card step
        // skipped.
        arrearageModel = arrearage.getObj();
    }

    @Override
    public void authCodeSuccess(BaseModel baseModel) {
        // Posted before the null check, so card lists are told to refresh whether or not arrearage
        // data was loaded.
        EventBus.getDefault().post(new CardListEvent());
        if (arrearageModel != null) {
            // Builds the current card from the arrearage fields: address from getYhdz, name from
            // getYhmc, number from getConsNo.
            CardModel cardModel = new CardModel();
            cardModel.setConsAddr(arrearageModel.getYhdz());
            cardModel.setConsName(arrearageModel.getYhmc());
            cardModel.setConsNo(arrearageModel.getConsNo());
            // Sets the in-memory global first, then persists it, then posts the card itself and a
            // logged-in status of true to subscribers.
            GlobalConfig.GAS_CARD = cardModel;
            PreferencesUtil.putCard(cardModel);
            EventBus.getDefault().post(cardModel);
            EventBus.getDefault().post(new LoginStatusEvent(true));
        }
        // Closes AccountAuthActivity as well, so both screens of the verification flow leave the
        // back stack.
        ActivityUtils.finishActivity(AccountAuthActivity.class);
        finish();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String meg) {

    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onError(Exception ex) {

    }

    @Override
    protected String getTitleText() {
        return "用户实名认证";
    }


    /**
     * Called by the submit button's binding; userName comes from the realname Intent extra and
     * authType is fixed at "1".
     */
    public void onViewClicked() {
        HashMap<String, String> authParams = new HashMap<>();
        authParams.put("consNo", code);
        authParams.put("userName", realname);
        authParams.put("domainId", GlobalConfig.DOMAINID);
        authParams.put("authType", "1");
        // Example: choosing "家属" at position 1 sends "2".
        authParams.put("nexus", String.valueOf(spAuthRelation.getSelectedItemPosition() + 1));
        mPresenter.authCode(authParams);
    }
}
