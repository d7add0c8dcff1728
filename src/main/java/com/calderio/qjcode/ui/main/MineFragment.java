/*
 * Runs the "mine" tab of the main screen. It shows the bound gas account number and balance, a
 * list of recommended menu entries, and shortcuts to account pages. A load can start from the
 * initial load, a pull-to-refresh, an OK activity result or an EventBus CardModel; loadData or
 * cardChange then asks GasPaymentPresenter for the data. The presenter answers through the
 * IPaymentView callbacks getArrearage, getAccountInfo and onError, which fill the text views and
 * stop the refresh spinner. Those two callbacks share isIC and arrearageModel, so an IC account
 * ends up showing "--" as its balance whichever response arrives first. Most navigation goes
 * through MainActivity.startActivityAfterLogin, so the fragment relies on onAttach having found a
 * MainActivity host.
 */
package com.calderio.qjcode.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.MineRecommentAdapter;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.custom.TranslucentScrollView;
import com.calderio.qjcode.event.LoginStatusEvent;
import com.calderio.qjcode.ui.home.GasPaymentActivity;
import com.calderio.qjcode.ui.home.OnlineMessageActivity;
import com.calderio.qjcode.ui.iview.IPaymentView;
import com.calderio.qjcode.ui.mine.CardSettingActivity;
import com.calderio.qjcode.ui.mine.CollectionActivity;
import com.calderio.qjcode.ui.mine.HistoricalBillActivity;
import com.calderio.qjcode.ui.mine.MyBusinessActivity;
import com.calderio.qjcode.ui.mine.MyFootprintActivity;
import com.calderio.qjcode.ui.mine.MyMessageActivity;
import com.calderio.qjcode.ui.mine.SettingActivity;
import com.calderio.qjcode.ui.model.AccountInfo;
import com.calderio.qjcode.ui.model.ArrearageModel;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.model.CardUserInfo;
import com.calderio.qjcode.ui.model.LjfInfo;
import com.calderio.qjcode.ui.model.MianConfigModel;
import com.calderio.qjcode.ui.model.PswMeterModel;
import com.calderio.qjcode.ui.model.PswMeterTimeModel;
import com.calderio.qjcode.ui.model.ResourceModel;
import com.calderio.qjcode.ui.presenter.GasPaymentPresenter;
import com.calderio.qjcode.ui.service.PaymentRecordActivity;
import com.calderio.qjcode.update.VersionHelper;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.TransUtils;
import com.calderio.qjcode.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<GasPaymentPresenter> implements IPaymentView, BaseQuickAdapter.OnItemClickListener, OnRefreshListener {
    @BindView(R.id.tv_mine_cardnum)
    TextView tvMineCardnum;
    @BindView(R.id.tv_mine_update)
    SuperTextView tvMineUpdate;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tsv_mine)
    TranslucentScrollView tsvMine;
    @BindView(R.id.tv_mine_business)
    TextView tvMineBusiness;
    @BindView(R.id.tv_mine_footprint)
    TextView tvMineFootprint;
    @BindView(R.id.refresh_mine)
    SmartRefreshLayout refreshMine;
    @BindView(R.id.tv_mine_payment)
    SuperTextView tvMinePayment;
    @BindView(R.id.tv_mine_payrecord)
    SuperTextView tvMinePayrecord;
    @BindView(R.id.tv_mine_ccb)
    SuperTextView tvMineCcb;
    @BindView(R.id.tv_mine_takecoupon)
    SuperTextView tvMineTakeCoupon;
    @BindView(R.id.tv_mine_card)
    SuperTextView tvMineCard;
    @BindView(R.id.tv_mine_opinion)
    SuperTextView mineOpinion;
    @BindView(R.id.tv_mine_switch)
    TextView tvMineSwitch;
    @BindView(R.id.rvminerecommend)
    NestRecyclerView rvminerecommend;
    @BindView(R.id.tv_mine_historybill)
    TextView tvMineHistorybill;
    @BindView(R.id.tv_mine_seebill)
    TextView tvMineSeebill;
    @BindView(R.id.tv_mine_balance)
    TextView tvMineBalance;
    @BindView(R.id.tv_mine_mybusiness)
    SuperTextView tvMineMybusiness;
    @BindView(R.id.tv_mine_history)
    SuperTextView tvMineHistory;
    @BindView(R.id.tv_mine_remsg)
    SuperTextView mineRemsg;
    @BindView(R.id.tv_mine_collection)
    TextView tvMineCollection;
    @BindView(R.id.sys_set)
    SuperTextView sysSet;


    /**
     * Set only in onAttach when the host is a MainActivity. The click handlers and onItemClick
     * dereference it without a null check.
     */
    MainActivity activity;
    private MineRecommentAdapter mineAdapter;
    /**
     * Backing list handed to the adapter at creation. setMenuData later swaps in a different list
     * through setNewData.
     */
    private List<ResourceModel> mineServiceEntities = new ArrayList<>();
    /**
     * Starts as an empty model so getAccountInfo can read a balance before any arrearage response
     * has arrived. Each getArrearage call then replaces it with that response's object.
     */
    private ArrearageModel arrearageModel = new ArrearageModel();
    /**
     * Assigned in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private String manifestJsonUrl = "https://raw.githubusercontent.com/itlwy/AppSmartUpdate/master/resources/app/UpdateManifest.json";
    /**
     * Current account. It is read from GlobalConfig.GAS_CARD in initView and replaced by the
     * cardChange event or by the card returned from CardSettingActivity.
     */
    CardModel cardModel;
    /**
     * Becomes true when getAccountInfo reports an IC customer. While true, getArrearage leaves the
     * balance text alone so the "--" placeholder is not overwritten.
     */
    private boolean isIC = false;


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_mine;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            activity = (MainActivity) context;
        }
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The global card is read once per view creation. Later changes arrive only through
        // cardChange or onActivityResult.
        cardModel = GlobalConfig.GAS_CARD;
        tvMineUpdate.setRightString("V " + AppUtils.getAppVersionName());
        // Only pull-to-refresh is used; the list never pages.
        refreshMine.setEnableLoadMore(false);
        refreshMine.setEnableOverScrollDrag(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvminerecommend.setLayoutManager(layoutManager);
        mineAdapter = new MineRecommentAdapter(mineServiceEntities);
        mineAdapter.setOnItemClickListener(this);
        rvminerecommend.setAdapter(mineAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshMine.setOnRefreshListener(this);
        // An alpha of exactly 0 sets the toolbar to GONE so it takes no space or touches. Any
        // other value shows it with that transparency as the scroll view fades it in.
        tsvMine.setTranslucentListener(alpha -> {
            toolbar.setAlpha(alpha);
            toolbar.setVisibility(alpha == 0 ? View.GONE : View.VISIBLE);
        });
        // A long press on the settings row opens an input dialog. Only an exact match of the fixed
        // string opens NetAddressSetActivity; anything else shows a warning toast. Returning true
        // marks the long press as consumed.
        sysSet.setOnLongClickListener(v -> {
            UIUtils.showInputDialog(getActivity(),"提示","","请输入配置密码？",(String pwd)->{
                if ("qjm307".equals(pwd)) {
                    ActivityUtils.startActivity(new Intent(getActivity(),NetAddressSetActivity.class));
                }else {
                    ToastBuilder.showShortWarning("输入有误");
                }
            });
            return true;
        });
    }

    @Override
    protected GasPaymentPresenter createPresenter() {
        return new GasPaymentPresenter(this);
    }

    @Override
    protected void loadData() {
        // Both requests are sent together and their callbacks stop the spinner. Without a card,
        // nothing will call back, so the spinner must be stopped here or it would keep spinning.
        if (UIUtils.hasCard(getActivity(),cardModel)) {
            mPresenter.getAccountInfo(cardModel.getConsNo());
            mPresenter.arrearage(cardModel.getConsNo());
        }else {
            refreshMine.finishRefresh();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cardChange(CardModel model) {
        cardModel = model;
        if (!TextUtils.isEmpty(model.getConsNo())) {
            isIC = false;
            mPresenter.arrearage(model.getConsNo());
            mPresenter.getAccountInfo(model.getConsNo());
        }else {
            cleanLoginStatus();
        }
    }

    /**
     * Resets only the visible fields; isIC and the cached arrearageModel keep their values.
     */
    private void cleanLoginStatus(){
        tvMineCardnum.setText("");
        tvMineBalance.setText("0.00");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChange(LoginStatusEvent event) {
            if (!event.isLogin()) {
                cleanLoginStatus();
            }
    }

    @OnClick({R.id.toolbar_main_message, R.id.tv_mine_update, R.id.tv_mine_get_code, R.id.tv_mine_business, R.id.tv_mine_footprint, R.id.tv_mine_payment, R.id.tv_mine_payrecord, R.id.tv_mine_ccb, R.id.tv_mine_takecoupon, R.id.tv_mine_card, R.id.tv_mine_syssetup, R.id.tv_mine_switch, R.id.tv_mine_historybill, R.id.tv_mine_seebill, R.id.tv_mine_mybusiness, R.id.tv_mine_history, R.id.tv_mine_collection, R.id.tv_mine_opinion, R.id.tv_mine_remsg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_main_message:
                activity.startActivityAfterLogin(new Intent(getActivity(), OnlineMessageActivity.class).putExtra("typeId", OnlineMessageActivity.CONSULTATION), 1);
                break;
            case R.id.tv_mine_payment:
                activity.startActivityAfterLogin(new Intent(getActivity(), GasPaymentActivity.class), 5);
                break;
            case R.id.tv_mine_switch:
                // Without a token, the login page is opened directly. Otherwise
                // CardSettingActivity is opened for a result, and onActivityResult reloads with
                // the card it returns.
                if (TextUtils.isEmpty(GlobalConfig.TOKEN)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivityForResult(new Intent(getActivity(), CardSettingActivity.class), 1);
                }
                break;
            case R.id.tv_mine_update:
                // The update dialog appears only when MainActivity holds version data whose
                // version string differs from the installed version name. For example, installed
                // "1.2.0" against body "1.3.0" shows the dialog, while "1.2.0" against "1.2.0"
                // shows the up-to-date toast. The check is plain string inequality, not an
                // ordering.
                if (ObjectUtils.isNotEmpty(activity.body) && !AppUtils.getAppVersionName().equals(activity.body.getVersion())) {
                    VersionHelper helper = new VersionHelper(getActivity(), activity.body, activity.cancelReceiver);
                    helper.show();
                } else {
                    ToastBuilder.showShort("已经是最新版本");
                }
                break;
            case R.id.tv_mine_history:
                //查询历史账单
                activity.startActivityAfterLogin(new Intent(getActivity(), HistoricalBillActivity.class), 7);
                break;
            case R.id.tv_mine_mybusiness:
                activity.startActivityAfterLogin(new Intent(getActivity(), MyBusinessActivity.class), 3);
                break;
            case R.id.tv_mine_collection:
                activity.startActivityAfterLogin(new Intent(getActivity(),CollectionActivity.class));//进入我的收藏
                break;
            // Opinion and reply rows open the same page and differ only by the flag extra, 2
            // versus 1.
            case R.id.tv_mine_opinion:
                activity.startActivityAfterLogin(new Intent(getActivity(), MyMessageActivity.class).putExtra("flag", 2), 2);
                break;
            case R.id.tv_mine_remsg:
                activity.startActivityAfterLogin(new Intent(getActivity(), MyMessageActivity.class).putExtra("flag", 1), 2);
                break;
            case R.id.tv_mine_payrecord:
                activity.startActivityAfterLogin(new Intent(getActivity(), PaymentRecordActivity.class), 3);//进入缴费记录
                break;
            // Both bill entries open HistoricalBillActivity. The "see bill" entry passes 7 and the
            // "history bill" entry passes 1 as the second argument.
            case R.id.tv_mine_seebill:
                activity.startActivityAfterLogin(new Intent(getActivity(), HistoricalBillActivity.class), 7);
                break;
            case R.id.tv_mine_historybill:
                activity.startActivityAfterLogin(new Intent(getActivity(), HistoricalBillActivity.class), 1);
                break;
            case R.id.tv_mine_card://绑定卡号
                activity.startActivityAfterLogin(new Intent(getActivity(), CardSettingActivity.class), 3);
                break;
            case R.id.tv_mine_business://我的业务
                activity.startActivityAfterLogin(new Intent(getActivity(), MyBusinessActivity.class), 2);
                break;
            case R.id.tv_mine_footprint: //我的足迹
                activity.startActivityAfterLogin(new Intent(getActivity(), MyFootprintActivity.class));
                break;
            case R.id.tv_mine_syssetup: //设置
                activity.startActivityAfterLogin(new Intent(getActivity(), SettingActivity.class), 2);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void domainPublicConfig(MianConfigModel config) {
        // Both rows are visible only when the config value is exactly 1; any other value hides
        // them.
        mineOpinion.setVisibility(config.getIsOpenConsultation() == 1 ? View.VISIBLE : View.GONE);
        mineRemsg.setVisibility(config.getIsOpenConsultation() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void getArrearage(BaseModel<ArrearageModel> arrearageModel) {
        // Only the wrapper is checked for emptiness; its object is then used for the card number
        // and balance.
        if (ObjectUtils.isNotEmpty(arrearageModel)) {
            this.arrearageModel = arrearageModel.getObj();
            tvMineCardnum.setText(this.arrearageModel.getConsNo());
            if (!isIC) {
                tvMineBalance.setText(this.arrearageModel.getBalance());
            }
            // The spinner is stopped for empty and non-empty responses alike.
            refreshMine.finishRefresh();
        }else {
            ToastBuilder.showShort("用户信息获取失败，请重试");
            refreshMine.finishRefresh();
        }
    }

    /**
     * Replaces the adapter's data with the given list, so mineServiceEntities is no longer the
     * displayed list afterwards.
     */
    public void setMenuData(List<ResourceModel> result) {
        mineAdapter.setNewData(result);
    }


    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception exception) {
        // A failed request only stops the spinner. The card number and balance keep whatever they
        // showed before.
        refreshMine.finishRefresh();
    }

    @Override
    public void resetTimeCode(PswMeterTimeModel allotCountDown) {

    }

    @Override
    public void getIsPwd(BaseModel<PswMeterModel> pswMeterModel) {

    }

    @Override
    public void getBusyToken(String token) {

    }

    @Override
    public void getMyRubbishFee(BaseModel<LjfInfo> ljfInfo) {

    }

    @Override
    public void getPayUrl(String payUrl) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Any request code is handled alike, so only
        // resultCode and a non-null data decide whether to reload.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        //切换户号
        if (data != null) {
            // The returned card replaces cardModel before loadData runs, so the reload targets the
            // new account. Unlike cardChange, isIC is not reset here.
            cardModel = data.getParcelableExtra("card");
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields no longer point at live views.
        unbinder.unbind();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh repeats the same card check and requests as the initial load.
        loadData();
    }

    @Override
    public void getAccountInfo(AccountInfo accountInfo) {
        // A null result is ignored. This callback never stops the spinner; getArrearage or onError
        // does.
        if (accountInfo != null) {
            CardUserInfo userInfo = new CardUserInfo();
            userInfo.setConsNo(accountInfo.getConsNo());
            userInfo.setUserName(accountInfo.getUserName());
            userInfo.setMobile(accountInfo.getMobile());
            userInfo.setGasAddress(accountInfo.getGasAddress());
            // Four fields of the account are copied into a new CardUserInfo and published
            // globally, replacing any previous user info.
            GlobalConfig.USER_INFO = userInfo;
            if (accountInfo.isIcCustomer()){
                tvMineBalance.setText("--");
                // A non-IC response sets isIC back to false and shows the last known balance.
                isIC = true;
            } else {
                isIC = false;
                // Reads the cached arrearage balance. If getArrearage has not answered yet for
                // this load, that is the previous account's value or the initial empty model's
                // value.
                tvMineBalance.setText(this.arrearageModel.getBalance());
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is taken from the adapter's current data, which setMenuData may have replaced.
        ResourceModel resourceModel = (ResourceModel) mineAdapter.getData().get(position);
        Class cls = TransUtils.transCodeByClass(resourceModel.getUrl());
        // The "version" code runs the same update check as the update row and never navigates.
        if ("version".equals(resourceModel.getUrl())) {
            if (ObjectUtils.isNotEmpty(activity.body) && !AppUtils.getAppVersionName().equals(activity.body.getVersion())) {
                VersionHelper helper = new VersionHelper(getActivity(), activity.body, activity.cancelReceiver);
                helper.show();
            } else {
                ToastBuilder.showShort("已经是最新版本");
            }
            return;
        }
        // No target page for this menu code
        if (ObjectUtils.isEmpty(cls)) {
            ToastBuilder.showShortWarning("暂未开放");
            return;
        }
        // The page class, the typeId extra and the second argument of startActivityAfterLogin are
        // all looked up from the item's url code through TransUtils.
        Intent intent = new Intent(activity, cls);
        intent.putExtra("typeId", TransUtils.transCodeByTypeId(resourceModel.getUrl()));
        // Only these two codes add a flag extra, COMPLAINT for "MyAdvice" and CONSULTATION for
        // "MyComplaints". Every other code carries only typeId.
        if ("MyAdvice".equals(resourceModel.getUrl())) {//我的投诉
            intent.putExtra("flag", OnlineMessageActivity.COMPLAINT);
        } else if ("MyComplaints".equals(resourceModel.getUrl())) {//我的意见
            intent.putExtra("flag", OnlineMessageActivity.CONSULTATION);
        }
        activity.startActivityAfterLogin(intent, TransUtils.transCodeByIsVerifyCard(resourceModel.getUrl()));
    }

    @Override
    public void findCodeUserInfo(BaseModel<CardUserInfo> userInfo) {

    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout. Binding it here fills every @BindView field and
        // wires the @OnClick handler for this view instance.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }
}
