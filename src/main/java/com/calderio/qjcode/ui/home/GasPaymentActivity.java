/*
 * Runs the utility fee payment screen for the card held in GlobalConfig.GAS_CARD: it checks the
 * account, shows what is owed, lets the user pick an amount, then starts an online payment. Data
 * flows as a chain of callbacks: getAccountInfo leads to the presenter's arrearage call, whose
 * getArrearage result fills the labels and the grid's minimum, then asks for the garbage fee. The
 * amount to pay lives only as text in tvPaymentFee, written by the grid, the quick-amount field
 * and sumAmount. The pay button parses that text, fetches a pay channel, and then a pay URL to
 * open in a web view.
 */
package com.calderio.qjcode.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.custom.NestGridView;
import com.calderio.qjcode.custom.NestListView;
import com.calderio.qjcode.entity.ArrearageEntity;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.http.RetorfitUtils;
import com.calderio.qjcode.http.RetrofitManager;
import com.calderio.qjcode.pay.alipay.AlipayEvbusBean;
import com.calderio.qjcode.ui.iview.IPaymentView;
import com.calderio.qjcode.ui.mine.CardSettingActivity;
import com.calderio.qjcode.ui.mine.HistoricalBillActivity;
import com.calderio.qjcode.ui.mine.LjfHistoricalBillActivity;
import com.calderio.qjcode.ui.model.AccountInfo;
import com.calderio.qjcode.ui.model.ArrearageModel;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.model.CardUserInfo;
import com.calderio.qjcode.ui.model.LjfInfo;
import com.calderio.qjcode.ui.model.PayBody;
import com.calderio.qjcode.ui.model.PayChannelBean;
import com.calderio.qjcode.ui.model.PayModelGd;
import com.calderio.qjcode.ui.model.PswMeterModel;
import com.calderio.qjcode.ui.model.PswMeterTimeModel;
import com.calderio.qjcode.ui.presenter.GasPaymentPresenter;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.TransformUtils;
import com.calderio.qjcode.utils.UIUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Screen for one card's payment; it also serves as the grid click listener, the presenter's view
 * and the listener for the last-balance checkbox.
 */
public class GasPaymentActivity extends BaseActivity<GasPaymentPresenter> implements AdapterView.OnItemClickListener,
        IPaymentView,
        CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.st_common_card_name)
    SuperTextView stCommonCardName;
    @BindView(R.id.st_common_card_address)
    SuperTextView stCommonCardAddress;
    @BindView(R.id.tv_common_card_switch)
    TextView tvCommonCardSwitch;
    @BindView(R.id.st_payment_balance)
    SuperTextView stPaymentBalance;
    @BindView(R.id.st_payment_latefee)
    SuperTextView stPaymentLatefee;
    @BindView(R.id.quick)
    LinearLayout quick;
    @BindView(R.id.gv_home_payment)
    NestGridView gvHomePayment;
    @BindView(R.id.et_payment_quick)
    EditText etPaymentQuick;
    @BindView(R.id.lv_payment_fee)
    NestListView lvPaymentFee;
    @BindView(R.id.tv_payment_fee)
    TextView tvPaymentFee;
    @BindView(R.id.tv_payment_lastbalance)
    TextView tvPaymentLastbalance;
    @BindView(R.id.cbox_payment_lastbalance)
    CheckBox cboxPaymentLastbalance;
    @BindView(R.id.tv_payment_immediate)
    TextView tvPaymentImmediate;

    @BindView(R.id.payment_scws_title) TextView paymentScwsTitle;
    @BindView(R.id.payment_scws) TextView paymentScws;
    @BindView(R.id.payment_scws_ll) ConstraintLayout paymentScwsLl;
    @BindView(R.id.payment_wyje_title) TextView paymentWyjeTitle;
    @BindView(R.id.payment_wyje) TextView paymentWyje;
    @BindView(R.id.payment_wyje_ll) ConstraintLayout paymentWyjeLl;
    @BindView(R.id.payment_yjze_title) TextView paymentYjzeTitle;
    @BindView(R.id.payment_yjze) TextView paymentYjze;
    @BindView(R.id.payment_yjze_ll) ConstraintLayout paymentYjzeLl;

    /**
     * Preset-amount grid adapter; its base price is set from the total due in getArrearage.
     */
    private PaymentAdapter paymentAdapter;
    private CommonAdapter adapter;
    /**
     * Fee rows shown in the list, each with a check state and a flag; getBusyToken sums the flags
     * of checked rows to require at least one selection.
     */
    private List<ArrearageEntity> arrearageEntities = new ArrayList<>();
    private CardModel cardModel = new CardModel();
    /**
     * Preset amounts shown in the grid; onItemClick indexes this array by grid position, so it
     * must stay in step with the adapter's list.
     */
    private Double[] price = new Double[]{30d, 50d, 100d, 200d, 500d, 1000d};
    private CardUserInfo cardUserInfo = new CardUserInfo();
    /**
     * Holds the last arrearage result; sumAmount and the pay check in getPayChannel read its total
     * due from here.
     */
    private ArrearageModel arrearageModel = new ArrearageModel();
    private StringBuilder flagStr;
    /**
     * Amount to pay; overwritten by sumAmount and by the parse in getPayChannel before it is sent.
     */
    private double payNumber =  0.01;
    private LjfInfo ljfInfo;
    private boolean isAi;
    HashMap<String, String> callbackMap = new HashMap<>();

    @Override
    protected GasPaymentPresenter createPresenter() {
        return new GasPaymentPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_gas_payment;
    }

    @Override
    public void initView() {
        super.initView();
        // Account check starts the callback chain; the same call runs again from initData.
        mPresenter.getAccountInfo(GlobalConfig.GAS_CARD.getConsNo());

        // Callers can pass isNotChange to hide the card-switch action so the card stays fixed.
        boolean isNotChange = getIntent().getBooleanExtra("isNotChange", false);
        tvCommonCardSwitch.setVisibility(isNotChange ? View.GONE : View.VISIBLE);

        cardModel = GlobalConfig.GAS_CARD;
        setCardNum(tvCommonCardNum, stCommonCardName, stCommonCardAddress, cardModel);

        paymentAdapter = new PaymentAdapter(this, R.layout.layout_home_payment, Arrays.asList(price));
        gvHomePayment.setAdapter(paymentAdapter);
        gvHomePayment.setOnItemClickListener(this);
        gvHomePayment.clearFocus();
        gvHomePayment.setFocusable(false);

        // initView runs again after a card change, so the rows are reset to the single water-fee
        // entry before the adapter is rebuilt.
        if (ObjectUtils.isNotEmpty(arrearageEntities) && arrearageEntities.size() > 0) {
            arrearageEntities.clear();
        }
        arrearageEntities.add(new ArrearageEntity("应交水费", 0.00, false, 1));

        adapter = new CommonAdapter<ArrearageEntity>(this, R.layout.item_payment_arrearage, arrearageEntities) {
            @Override
            protected void convert(ViewHolder viewHolder, ArrearageEntity item, int position) {
                viewHolder.getView(R.id.item_arrearage_detail).setVisibility(View.VISIBLE);
                CheckBox cBox = viewHolder.getView(R.id.item_arrearage_cbox);
                viewHolder.setText(R.id.item_arrearage_name, item.getArrearageName() + item.getArrearageFee() + "元");
                // Row 0 opens the water bill history and row 1 opens the garbage bill list; the
                // latter only works once getMyRubbishFee has stored ljfInfo, whose detail list is
                // passed under the key "data".
                viewHolder.setOnClickListener(R.id.item_arrearage_detail, view -> {
                    if (position == 0) {
                        startActivityAfterLogin(new Intent(GasPaymentActivity.this, HistoricalBillActivity.class), 3);
                    } else if (position == 1) {
                        if (ObjectUtils.isNotEmpty(ljfInfo)) {
                            Intent intent = new Intent(GasPaymentActivity.this, LjfHistoricalBillActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("data", ljfInfo.getRubbishDetailList());
                            intent.putExtras(bundle);
                            startActivityAfterLogin(intent, 3);
                        }
                    }
                });
                cBox.setChecked(item.isCheck());
                // A row that cannot be unchecked is forced back to checked with a warning;
                // otherwise its new state is stored and the amount recomputed.
                viewHolder.setOnClickListener(R.id.item_arrearage_cbox, view -> {
                    if (!item.isCanle()) {
                        ToastBuilder.showShortWarning("不可取消");
                        cBox.setChecked(true);
                        return;
                    } else {
                        item.setCheck(cBox.isChecked());
                    }
                    sumAmount();

                });
            }
        };
        lvPaymentFee.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Second request for account info, so getAccountInfo and the chain after it can run twice
        // when the screen opens.
        mPresenter.getAccountInfo(GlobalConfig.GAS_CARD.getConsNo());
    }

    @Override
    public void initListener() {
        super.initListener();
        cboxPaymentLastbalance.setOnCheckedChangeListener(this);
        etPaymentQuick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed amounts replace the fee label directly with no minimum check here;
                // getPayChannel enforces the minimum when paying.
                tvPaymentFee.setText(s.toString() + "元");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            cardModel = data.getParcelableExtra("card");
            setCardNum(tvCommonCardNum, stCommonCardName, stCommonCardAddress, cardModel);
            // Queries arrearage for the new card and closes the screen if that request fails.
            RetorfitUtils.getArrearage(this, cardModel.getConsNo(), model -> {
                if (!model.isSuccess()) {
                    finish();
                }
            }, true);
            // Rebuilds the views and reruns the account check; initView reassigns cardModel from
            // GlobalConfig.GAS_CARD.
            initView();
            initData();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Amounts below the total due are ignored, for example with 75 due, taps on 30 or 50 do
        // nothing, while a tap on 100 selects it and shows "100.0元".
        if (price[position] < paymentAdapter.getBasePrice()) return;
        paymentAdapter.setCurrentPosition(position);
        tvPaymentFee.setText(price[position] + "元");
    }

    @OnClick({R.id.tv_common_card_switch, R.id.tv_payment_immediate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_common_card_switch:
                // Request code 1 opens card selection; its chosen card comes back through
                // onActivityResult.
                startActivityForResult(new Intent(this, CardSettingActivity.class), 1);
                break;
            case R.id.tv_payment_immediate:
                // Paying goes through the channel lookup first, not through the presenter's payUrl
                // path.
                getPayChannel();
                break;
        }
    }


    @Override
    protected String getTitleText() {
        return "用户交费";
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String text) {
        showLoading(text);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onError(Exception e) {
        // Assumes the presenter only reports ExceptionHandle.ResponeThrowable; any other exception
        // type fails the cast.
        baseOnFailure((ExceptionHandle.ResponeThrowable) e);
    }

    @Override
    public void findCodeUserInfo(BaseModel<CardUserInfo> cardUserInfoBaseModel) {
        cardUserInfo = cardUserInfoBaseModel.getObj();
    }

    @Override
    public void getArrearage(BaseModel<ArrearageModel> arrearageModel) {
        // Stores the result so sumAmount and the pay check use the same total due.
        this.arrearageModel = arrearageModel.getObj();

        stPaymentBalance.setRightString(arrearageModel.getObj().getBalance() + "元");
        paymentScws.setText(arrearageModel.getObj().getLastBalance() + "元");
        paymentWyje.setText(arrearageModel.getObj().getZwyj() + "元");
        paymentYjze.setText(arrearageModel.getObj().getAllFee() + "元");

        paymentScws.setText(arrearageModel.getObj().getLastBalance() + "元");
        paymentWyje.setText(arrearageModel.getObj().getBcjy() + "元");
        paymentYjze.setText(arrearageModel.getObj().getAllFee() + "元");

        // The total due becomes the grid's minimum, which grays lower presets and blocks their
        // selection.
        paymentAdapter.setBasePrice(Double.valueOf(arrearageModel.getObj().getAllFee()));//应交总额
        for (ArrearageEntity entity : arrearageEntities) {
            // Every row, including the garbage row if present, takes the total due as its fee
            // here; getMyRubbishFee then sets the garbage row's own amount.
            entity.setArrearageFee(Double.valueOf(arrearageModel.getObj().getAllFee()));
        }
        adapter.notifyDataSetChanged();
        //应交垃圾费
        mPresenter.myRubbishFee(GlobalConfig.GAS_CARD.getConsNo());
        sumAmount();
    }

    @Override
    public void getMyRubbishFee(BaseModel<LjfInfo> model) {
        if (model.isSuccess()) {
            ljfInfo = model.getObj();
            boolean isExit = false;
            for (ArrearageEntity entity : arrearageEntities) {
                // Matches the row by its label, so repeated results update one garbage row instead
                // of adding duplicates.
                if (entity.getArrearageName().equals("垃圾费")) {
                    isExit = true;
                    // The amount arrives as text and is parsed; text that is not a number throws
                    // NumberFormatException.
                    entity.setArrearageFee(Double.parseDouble(ljfInfo.getZljf()));
                    break;
                }
            }

            if (!isExit) {
                arrearageEntities.add(new ArrearageEntity("垃圾费", Double.parseDouble(ljfInfo.getZljf()), false, 1));
            }

            adapter.notifyDataSetChanged();
        } else {
            ToastBuilder.showShortWarning(model.getMsg());
        }
    }

    private void sumAmount() {
        flagStr = new StringBuilder();
        // Resets the amount to the total due whenever a row or the last-balance box changes,
        // replacing any grid or typed choice; for example a total of 75 shows "75.0元".
        payNumber = Double.valueOf(arrearageModel.getAllFee());
        tvPaymentFee.setText(payNumber + "元");
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        sumAmount();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void getIsPwd(BaseModel<PswMeterModel> model) {
        // True only when the request succeeds and the meter's pwd flag equals 1.
        isAi = model.isSuccess() && model.getObj().getIspwdMeter() == 1;
    }

    @Override
    public void resetTimeCode(PswMeterTimeModel model) {
        // A blank password from the time-code reset closes the screen.
        if (StringUtils.isTrimEmpty(model.getPwd())) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void alipayResult(AlipayEvbusBean result) {
        if (result.getFlag() == 1) {

            LogUtils.d(result.toString());
        }
    }

    @Override
    public void getAccountInfo(AccountInfo info) {
        // A missing account closes the screen; IC-card accounts and accounts with no meter class
        // code get a dialog that closes the screen; only the rest go on to query arrearage.
        if (ObjectUtils.isNotEmpty(info)) {
            if (info.isIcCustomer()) {
                UIUtils.showSimpleNoCanleDialog(this, "提示", "该功能不支持IC卡用户使用", this::finish);
            } else if (StringUtils.isTrimEmpty(info.getMeterClassCode())) {
                UIUtils.showSimpleNoCanleDialog(this, "提示", "您的账户为非正常启用状态", this::finish);
            } else {
                mPresenter.arrearage(cardModel.getConsNo());
            }
        } else {
            finish();
        }
    }

    @Override
    public void getPayUrl(String url) {
        // Opens the returned URL in PayUrlActivity.
        Intent intent = new Intent(GasPaymentActivity.this, PayUrlActivity.class).putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void getBusyToken(String busy_Token) {
        if (ObjectUtils.isNotEmpty(busy_Token)) {
            this.busy_Token = busy_Token;
            int count = 0;
            // Each checked row adds its flag; with both rows created with flag 1, checking both
            // gives 2, and zero means nothing is selected.
            for (ArrearageEntity entity : arrearageEntities) {
                if (entity.isCheck()) {
                    count += entity.getFlag();
                }
            }
            if (count == 0) {
                ToastBuilder.showShortWarning("请至少选择一项费用");
                return;
            }
            PayBody payBody = new PayBody();
            payBody.setPayType("2");
            payBody.setFeeType("3");
            // The account number is read back from the card label, not from cardModel.
            payBody.setConsNo(tvCommonCardNum.getText().toString());

            if (!TextUtils.isEmpty(tvPaymentFee.getText())) {
                // The payment request uses the token just stored.
                mPresenter.payUrl(payBody, busy_Token);
            } else {
                ToastBuilder.showShortWarning("未获取到支付信息");
            }
        }
    }

    private void getPayChannel() {
        HashMap<String, String> map = new HashMap<>();

        showProgress("查询支付方式中...");
        // The request is sent with an empty parameter map.
        RetrofitManager.getApiService().payChannel(map)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<List<PayChannelBean>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideProgress();
                        baseOnFailure(e);
                    }

                    @Override
                    public void onResult(BaseModel<List<PayChannelBean>> response) {
                        hideProgress();
                        // The first channel in the list is used, so an empty list counts as a
                        // failure.
                        if (response.isSuccess() && response.getObj().size() > 0) {
                            // Every writer of tvPaymentFee appends "元"; stripping it leaves the
                            // amount text, which may be empty when the field was cleared.
                            try {
                                payNumber = Double.valueOf(tvPaymentFee.getText().toString().replaceAll("元", ""));
                            } catch (NumberFormatException ex) {
                                ToastBuilder.showShortWarning("未获取到支付信息");
                                return;
                            }
                            // Rejects amounts below the total due; with 75 due, "50.0元" parses to
                            // 50.0 and is refused, while "100.0元" passes.
                            if (payNumber < Double.valueOf(arrearageModel.getAllFee())) {
                                ToastBuilder.showShortWarning("支付金额必须大于应交水费");
                                return;
                            }

                            Map<String,Object> payMap = new HashMap<>();
                            payMap.put("consNo",cardModel.getConsNo());
                            payMap.put("payment",payNumber);
                            payMap.put("merNo",response.getObj().get(0).getMerNo());
                            payMap.put("payType",response.getObj().get(0).getPayType());
                            netPay(payMap );


                        } else {
                            ToastBuilder.showShort("获取支付方式失败");
                        }
                    }
                });
    }


    /**
     * Requests a payment record for the given map and opens its URL in GuangDaWebViewActivity.
     */
    private void netPay(Map<String, Object> map) {
        showProgress("获取支付url中...");
        RetrofitManager.getApiService().payRecordNew(map)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<PayModelGd>>(){
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastBuilder.showShort("获取支付url失败");
                        hideProgress();
                    }

                    @Override
                    public void onResult(BaseModel<PayModelGd> response) {
                        hideProgress();
                        // Each level of the response is checked before its data string is used as
                        // the URL.
                        if (response.isSuccess() && response.getObj() != null && response.getObj().getData() != null && !response.getObj().getData().isEmpty()) {
                            Intent intent = new Intent(GasPaymentActivity.this,GuangDaWebViewActivity.class);
                            intent.putExtra("url",response.getObj().getData().toString());
                            startActivity(intent);
                            // The screen closes once the payment page opens.
                            finish();
                        } else {
                            ToastBuilder.showShortError("获取支付url失败");
                        }
                    }
                });
    }

    /**
     * Renders each preset amount as a checkbox, marking only currentPosition as checked.
     */
    class PaymentAdapter extends CommonAdapter<Double> {
        /**
         * -1 means no preset is selected, so no box is checked.
         */
        int currentPosition = -1;
        double basePrice;

        PaymentAdapter(Context context, int layoutId, List<Double> datas) {
            super(context, layoutId, datas);
        }

        double getBasePrice() {
            return basePrice;
        }

        /**
         * Changing the minimum redraws the grid so the gray state of each preset follows the new
         * total.
         */
        void setBasePrice(double basePrice) {
            this.basePrice = basePrice;
            notifyDataSetChanged();
        }

        void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(ViewHolder viewHolder, Double item, int position) {
            CheckBox checkBox = viewHolder.getView(R.id.item_super_payment);
            // Presets below the minimum are drawn gray; the color is never set back in this
            // method.
            if (item < basePrice) {
                checkBox.setTextColor(ContextCompat.getColor(GasPaymentActivity.this, R.color.text_theme_gray));
            }
            checkBox.setText(item + "元");
            checkBox.setChecked(currentPosition == position);
        }
    }
}
