/*
 * Changes the phone number linked to a card. The card comes from the "CardModel" intent extra. The
 * get-code button sends the entered number to CardModifyPresenter.getMobileCode; on success a
 * 60-second countdown keeps it disabled. The modify button sends number, code and the card's
 * consNo to doModify. On success, onModifySuccess posts a CardListEvent and closes the screen.
 * Both click streams are throttled and registered with addDisposable.
 */
package com.calderio.qjcode.ui.mine;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.event.CardListEvent;
import com.calderio.qjcode.ui.iview.ICardModifyView;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.model.LoginModel;
import com.calderio.qjcode.ui.presenter.CardModifyPresenter;
import com.calderio.qjcode.utils.ToastBuilder;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class CardModifyActivity extends BaseActivity<CardModifyPresenter> implements ICardModifyView {

    EditText etCardModifyAccount;
    EditText etCardModifyCode;
    TextView tvCardModifyGetCode;
    SuperButton btnModify;
    /**
     * Null when the intent has no "CardModel" extra; this is checked only when modify is clicked.
     */
    private CardModel cardModel;

    @Override
    protected CardModifyPresenter createPresenter() {
        return new CardModifyPresenter(this);
    }

    @Override
    public void initView() {
        cardModel = getIntent().getParcelableExtra("CardModel");
        // throttleFirst keeps the first click and drops the rest for 2 seconds. The label is
        // disabled before the request and is re-enabled only when the countdown completes or
        // getMobileCodeFail runs.
        addDisposable(RxView.clicks(tvCardModifyGetCode)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ignored -> RxView.enabled(tvCardModifyGetCode).accept(false))
                .subscribe(ignored -> mPresenter.getMobileCode(etCardModifyAccount.getText().toString().trim())));
        // Modify clicks are throttled the same way. A missing card shows a warning and sends no
        // request.
        addDisposable(RxView.clicks(btnModify)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
                    if (ObjectUtils.isEmpty(cardModel)) {
                        ToastBuilder.showShortWarning("用户卡号获取失败，请退出重试");
                    } else {
                        mPresenter.doModify(etCardModifyAccount.getText().toString().trim(), etCardModifyCode.getText().toString().trim(), cardModel.getConsNo());
                    }
                }));
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_card_modify;
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    protected String getTitleText() {
        return "编辑手机号";
    }

    @Override
    public void getMobileCodeSuccess(String message) {
        ToastBuilder.showSuccessTip(this, message);
        // intervalRange(1, 60, 0, 1s) emits 1 through 60, one per second, with the first right
        // away. The label therefore counts 59 down to 0, for example 1 shows "(59)" and 60 shows
        // "(0)". Completion then re-enables the label and restores its text.
        addDisposable(Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> RxTextView.text(tvCardModifyGetCode).accept("重新获取(" + (60 - aLong) + ")"))
                .doOnComplete(() -> {
                    RxView.enabled(tvCardModifyGetCode).accept(true);
                    RxTextView.text(tvCardModifyGetCode).accept("获取验证码");
                }).subscribe());
    }

    @Override
    public void getMobileCodeFail(String message) {
        // An empty message skips the toast, but the label is still re-enabled so the user can try
        // again.
        if (!TextUtils.isEmpty(message)) {
            ToastBuilder.showErrorTip(this, message);
        }
        // The RxBinding consumer's accept method declares a checked exception, so the call has to
        // be caught here.
        try {
            RxView.enabled(tvCardModifyGetCode).accept(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onModifySuccess(LoginModel response) {
        ToastBuilder.showShort("修改成功");
        // Tells card-list subscribers that the linked number changed, before this screen closes.
        EventBus.getDefault().post(new CardListEvent());
        finish();
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }
}
