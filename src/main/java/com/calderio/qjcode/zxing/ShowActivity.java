/*
 * Shows the details of a scanned gas meter and a grid of service tiles, and sends each tile tap
 * through a chain of server checks before opening anything. initView reads the meter from the
 * launching Intent, builds the tiles, and asks the server whether this is a password meter. If it
 * is, a password tile is put first and the user's card list decides whether the balance and
 * current reading rows appear. The tap handler and setDefaultMeter share isDefault. Once the meter
 * is the default, taps go straight to the service or to searchMeterPsw. Until then, taps look up
 * the card list to either send the user to account authorisation or make this meter the default.
 */
package com.calderio.qjcode.zxing;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.MeterBusinessAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.http.RetrofitManager;
import com.calderio.qjcode.http.ServiceDataUtils;
import com.calderio.qjcode.ui.home.CityAndDoMainActivity;
import com.calderio.qjcode.ui.main.LoginActivity;
import com.calderio.qjcode.ui.mine.AccountAuthActivity;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.model.PswMeterModel;
import com.calderio.qjcode.ui.model.ResourceModel;
import com.calderio.qjcode.ui.model.ScanMeterBean;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.TransUtils;
import com.calderio.qjcode.utils.TransformUtils;
import com.calderio.qjcode.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;

public class ShowActivity extends BaseActivity {


    @BindView(R.id.st_show_meterNo)
    SuperTextView stShowMeterNo;
    @BindView(R.id.st_show_meterType)
    SuperTextView stShowMeterType;
    @BindView(R.id.st_show_meterTypeNo)
    SuperTextView stShowMeterTypeNo;
    @BindView(R.id.st_show_clientNo)
    SuperTextView stShowClientNo;
    @BindView(R.id.st_show_clientName)
    SuperTextView stShowClientName;
    @BindView(R.id.st_show_clientAddress)
    SuperTextView stShowClientAddress;
    @BindView(R.id.st_show_balance)
    SuperTextView stShowBalance;
    @BindView(R.id.st_show_currentNumber)
    SuperTextView stShowCurrentNumber;
    @BindView(R.id.rv_show)
    NestRecyclerView rvShow;

    /**
     * The scanned meter from the "result" extra, or null when that extra is absent; initView and
     * initData skip their work on null, and the tap handler stops with a warning.
     */
    ScanMeterBean cardUserInfo;
    /**
     * Starts false, so the first tap on a service other than contact runs the full check chain; it
     * becomes true only when the card list marks this meter with isOften 1 or setDefaultMeter
     * succeeds.
     */
    boolean isDefault = false;
    private MeterBusinessAdapter adapter;

    /**
     * 是否已绑定该表具
     */
    private boolean isBind = false;

    /**
     * Shared with the adapter, which is why a later insert at index 0 plus notifyDataSetChanged is
     * enough to show the extra tile.
     */
    private List<ResourceModel> list = new ArrayList<>();
    //设备编号
    private String devNo;

    @Override
    public void initView() {

        cardUserInfo = getIntent().getParcelableExtra("result");
        devNo = getIntent().getStringExtra("devNo");

        // The third argument is the route key that the tap handler passes to TransUtils and
        // compares against "gasService" and "passwordMeter".
        list.add(new ResourceModel(R.mipmap.sevice_self_servicemeterreading, "自助抄表", "self-service-meter-reading"));
        list.add(new ResourceModel(R.mipmap.service_topuppayment, "用户交费", "payCost"));
        list.add(new ResourceModel(R.mipmap.service_biillinginquiry, "账单查询", "billQuery"));
        list.add(new ResourceModel(R.mipmap.paymentrecord, "交费记录", "paycostrRecord"));
        list.add(new ResourceModel(R.mipmap.common_phone, "联系我们", "gasService"));

        adapter = new MeterBusinessAdapter(list);
        // With three columns, the five tiles fill two rows (3 + 2), and the six tiles after the
        // password tile is added fill both rows.
        GridLayoutManager manager =
                new GridLayoutManager(ShowActivity.this, 3);

        rvShow.setLayoutManager(manager);
        rvShow.setAdapter(adapter);

        // Without meter data there is no account number to query, so the password-meter check is
        // skipped and only the base five tiles show.
        if (ObjectUtils.isNotEmpty(cardUserInfo)) {

            UIUtils.showLoadingDialog(this, "获取设备类型。。。");
            Map<String, String> postMap = ServiceDataUtils.getPostMap();
            postMap.put("userCode", cardUserInfo.getAccountNo());
            RetrofitManager.getApiService().getIsPwd(postMap)
                    .compose(TransformUtils.defaultSchedulers())
                    .subscribe(new BaseSubscriber<BaseModel<PswMeterModel>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable throwable) {
                            UIUtils.dismissLoading();
                        }

                        @Override
                        public void onResult(BaseModel<PswMeterModel> model) {
                            // Only a successful reply whose getIspwdMeter is exactly 1 adds the
                            // password tile; any other reply just closes the loading dialog.
                            if (model.isSuccess() && model.getObj().getIspwdMeter() == 1) {

                                // The loading dialog stays open across this second request and is
                                // closed in its callbacks rather than here.
                                RetrofitManager.getApiService().getCarData()
                                        .compose(TransformUtils.defaultSchedulers())
                                        .subscribe(new BaseSubscriber<BaseModel<List<CardModel>>>() {
                                            @Override
                                            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                                                UIUtils.dismissLoading();
                                            }

                                            @Override
                                            public void onResult(BaseModel<List<CardModel>> model) {
                                                UIUtils.dismissLoading();
                                                if (model.isSuccess()) {
                                                    for (CardModel model1 : model.getObj()) {
                                                        // A match means the scanned account is among the
                                                        // user's cards, so the balance and current reading,
                                                        // which initData already filled in, are made
                                                        // visible.
                                                        if (model1.getConsNo().equals(cardUserInfo.getAccountNo())) {
                                                            isBind = true;
                                                            break;
                                                        }
                                                    }
                                                    if (isBind) {
                                                        stShowBalance.setVisibility(View.VISIBLE);
                                                        stShowCurrentNumber.setVisibility(View.VISIBLE);
                                                    }
                                                } else {
                                                    ToastBuilder.showShortWarning(model.getMsg());
                                                }
                                            }
                                        });

                                // This runs as soon as the card request is sent, not after it
                                // returns, so the tile appears even if the card list fails.
                                list.add(0, new ResourceModel(R.mipmap.complaintsuggestion, "查询密码", "passwordMeter"));
                                adapter.notifyDataSetChanged();
                            } else {
                                UIUtils.dismissLoading();
                            }
                        }
                    });

        }

    }

    /**
     * All eight rows are filled here, but the balance and current reading rows are only made
     * visible by the card-list checks that confirm binding.
     */
    @Override
    public void initData() {


        if (ObjectUtils.isNotEmpty(cardUserInfo)) {

            stShowMeterNo.setRightString(cardUserInfo.getMeterCode());
            stShowMeterType.setRightString(cardUserInfo.getMeterType());
            stShowMeterTypeNo.setRightString(cardUserInfo.getMeterType());
            stShowClientNo.setRightString(cardUserInfo.getAccountNo());
            stShowClientName.setRightString(cardUserInfo.getName());
            stShowClientAddress.setRightString(cardUserInfo.getAddress());
            stShowBalance.setRightString(cardUserInfo.getBalance());
            stShowCurrentNumber.setRightString(cardUserInfo.getLastNum());

        } else {
            ToastBuilder.showShortWarning("获取表具信息失败");
        }

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; every request is made directly through RetrofitManager.
        return null;
    }

    @Override
    protected String getTitleText() {
        return "表具信息";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_show;
    }

    @Override
    public void initListener() {
        // Uses the adapter created in initView, so initView must have run before this.
        adapter.setOnItemClickListener((adapter, view, position) -> {


            // Reads the tile from the adapter's data at tap time, so positions stay right after
            // the password tile shifts the others along by one.
            final ResourceModel resourceModel = (ResourceModel) adapter.getData().get(position);

            final Class c = TransUtils.transCodeByClass(resourceModel.getUrl());

            // The contact tile is handled before the class lookup result is checked, so it dials
            // whatever that lookup returns.
            if ("gasService".equals(resourceModel.getUrl())) {
                UIUtils.call(this, true, false);
                return;
            }
            if (ObjectUtils.isEmpty(c)) {
                ToastBuilder.showShortWarning("暂未开放");
                return;
            }

            // The Intent is built before the default check because the asynchronous branch below
            // captures it and starts it later.
            final Intent intent = new Intent(this, c);
            intent.putExtra("typeId", TransUtils.transCodeByTypeId(resourceModel.getUrl()));
            intent.putExtra("isNotChange", true);

            // Once the meter is known to be the default, no server check is repeated and the tap
            // acts at once.
            if (isDefault) {
                if ("passwordMeter".equals(resourceModel.getUrl())) {
                    searchMeterPsw();
                    return;
                }
                startActivityAfterLogin(intent, TransUtils.transCodeByIsVerifyCard(resourceModel.getUrl()));
            } else {
                //先选择城市
                if (TextUtils.isEmpty(PreferencesUtil.getString("domainId"))) {
                    startActivity(new Intent(this, CityAndDoMainActivity.class));
                } else if (TextUtils.isEmpty(GlobalConfig.TOKEN)) {
                    //跳转登录
                    Intent intent3 = new Intent(this, LoginActivity.class);
                    // Gives LoginActivity the name of the screen that sent the user there.
                    intent3.putExtra("className", "ShowActivity.class");
                    startActivity(intent3);
                } else if (ObjectUtils.isEmpty(cardUserInfo)) {
                    ToastBuilder.showShortWarning("获取表具信息失败");
                } else {
                    // Fetches the card list again on every tap while isDefault is false, because
                    // binding or default status may have changed since the last check.
                    UIUtils.showLoadingDialog(this, "判断设备是否绑定。。。");

                    RetrofitManager.getApiService().getCarData()
                            .compose(TransformUtils.defaultSchedulers())
                            .subscribe(new BaseSubscriber<BaseModel<List<CardModel>>>() {
                                @Override
                                public void onError(ExceptionHandle.ResponeThrowable throwable) {
                                    UIUtils.dismissLoading();
                                    baseOnFailure(throwable);
                                }

                                @Override
                                public void onResult(BaseModel<List<CardModel>> model) {
                                    UIUtils.dismissLoading();
                                    if (model.isSuccess()) {
                                        boolean isHas = false;
                                        // Stops at the first card whose consNo equals the scanned
                                        // account number; that card's isOften decides whether this
                                        // meter is already the default.
                                        for (CardModel model1 : model.getObj()) {
                                            if (model1.getConsNo().equals(cardUserInfo.getAccountNo())) {
                                                isHas = true;
                                                isDefault = 1 == model1.getIsOften();
                                                break;
                                            }
                                        }
                                        if (isHas) {
                                            stShowBalance.setVisibility(View.VISIBLE);
                                            stShowCurrentNumber.setVisibility(View.VISIBLE);
                                            //要先判断是否是默认表具
                                            if (isDefault) {
                                                if ("passwordMeter".equals(resourceModel.getUrl())) {
                                                    searchMeterPsw();
                                                    return;
                                                }
                                                startActivityAfterLogin(intent, TransUtils.transCodeByIsVerifyCard(resourceModel.getUrl()));
                                            } else {
                                                // Only makes this meter the default; the tapped
                                                // service is not opened, and a later tap takes the
                                                // isDefault branch.
                                                setDefaultMeter();
                                            }
                                        } else {
                                            // Not among the user's cards, so the account number is
                                            // passed as "meterCode" to the authorisation screen.
                                            startActivity(new Intent(ShowActivity.this, AccountAuthActivity.class).putExtra("meterCode", cardUserInfo.getAccountNo()));
                                        }
                                    } else {
                                        ToastBuilder.showShortWarning(model.getMsg());
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * 设置默认表
     */
    final void setDefaultMeter() {
        // Sends the account number with GlobalConfig.DOMAINID to setOften, and only a successful
        // reply changes any local state.
        UIUtils.showLoadingDialog(this, "设置默认卡号。。。");
        HashMap<String, String> map = new HashMap<>();
        map.put("consNo", cardUserInfo.getAccountNo());
        map.put("domainId", GlobalConfig.DOMAINID);
        RetrofitManager.getApiService().setOften(map)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        UIUtils.dismissLoading();
                        baseOnFailure(throwable);
                    }

                    @Override
                    public void onResult(BaseModel<Object> model) {
                        UIUtils.dismissLoading();
                        if (model.isSuccess()) {
                            // Set first so that taps after this success skip the card-list check.
                            isDefault = true;
                            CardModel model1 = new CardModel();
                            model1.setConsAddr(cardUserInfo.getAddress());
                            model1.setConsName(cardUserInfo.getName());
                            model1.setConsNo(cardUserInfo.getAccountNo());

                            // A blank or whitespace-only balance becomes 0; "12.50" becomes 12.5.
                            double balance = StringUtils.isTrimEmpty(cardUserInfo.getBalance()) ? 0 : Double.valueOf(cardUserInfo.getBalance());

                            model1.setPresBalance(balance);
                            // The new default card is held in GlobalConfig, saved through
                            // PreferencesUtil, and posted on EventBus so subscribed screens can
                            // pick it up.
                            GlobalConfig.GAS_CARD = model1;
                            PreferencesUtil.putCard(GlobalConfig.GAS_CARD);
                            EventBus.getDefault().post(GlobalConfig.GAS_CARD);
                            UIUtils.showSimpleNoCanleDialog(ShowActivity.this, "提示", "设置该卡为默认卡号成功", () -> {
                            });
                        } else {
                            ToastBuilder.showShortWarning(model.getMsg());
                        }
                    }
                });
    }

    /**
     * Asks the server for the valve-opening password of the device in devNo and shows it inside a
     * dialog message.
     */
    final void searchMeterPsw() {
        UIUtils.showLoadingDialog(this, "获取设备密码。。。");
        Map<String, String> postMap = ServiceDataUtils.getPostMap();
        postMap.put("devNo", devNo);
        RetrofitManager.getApiService().getAiPwd(postMap)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<String>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        UIUtils.dismissLoading();
                        baseOnFailure(throwable);
                    }

                    @Override
                    public void onResult(BaseModel<String> model) {
                        UIUtils.dismissLoading();
                        if (model.isSuccess()) {
                            // The password text is joined directly onto the end of the instruction
                            // text.
                            UIUtils.showSimpleNoCanleDialog(ShowActivity.this, "提示", "如果已输入密码，请直接按表上的<确定>键进行开阀;\n\n如果未输入密码，请输入6位数开阀密码：" + model.getObj(), () -> {
                            });
                        } else {
                            ToastBuilder.showShortWarning(model.getMsg());
                        }
                    }
                });
    }
}
