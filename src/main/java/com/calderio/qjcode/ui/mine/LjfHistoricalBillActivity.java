/*
 * Shows the bill list of the chosen card and lets the user switch cards. initView fills the card
 * header from GlobalConfig.GAS_CARD and attaches the adapter, and initData asks
 * LjfHistoricalBillPresenter for the card's bills. The presenter replies through getMyRubbishFee,
 * which either replaces the list or shows the server message as a toast. Picking another card in
 * CardSettingActivity returns through onActivityResult, which redraws the header and reloads.
 */
package com.calderio.qjcode.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.LjfHistoryBillAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.http.RetorfitUtils;
import com.calderio.qjcode.ui.iview.ILjfHistoricalBillView;
import com.calderio.qjcode.ui.model.ArrearageModel;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.model.LjfChildInfo;
import com.calderio.qjcode.ui.model.LjfInfo;
import com.calderio.qjcode.ui.presenter.LjfHistoricalBillPresenter;
import com.calderio.qjcode.utils.ToastBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LjfHistoricalBillActivity extends BaseActivity<LjfHistoricalBillPresenter> implements BaseQuickAdapter.OnItemClickListener, ILjfHistoricalBillView, OnLoadMoreListener {

    TextView tvCommonCardNum;
    TextView tvCommonCardSwitch;
    NestRecyclerView rvHistoryBill;
    SuperTextView stCommonCardName;
    SuperTextView stCommonCardAddress;

    HashMap<String, String> submitMap = new HashMap<>();


    private LjfHistoryBillAdapter billAdapter;
    private CardModel cardModel;

    List<LjfChildInfo> billRecordModels = new ArrayList<>();

    @Override
    protected String getTitleText() {
        return "账单查询";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_ljf_historical_bill;
    }

    @Override
    protected LjfHistoricalBillPresenter createPresenter() {
        return new LjfHistoricalBillPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Callers pass isNotChange as true to hide the switch-card link; without the extra it
        // stays visible.
        boolean isNotChange = getIntent().getBooleanExtra("isNotChange", false);
        tvCommonCardSwitch.setVisibility(isNotChange ? View.GONE : View.VISIBLE);
        cardModel = GlobalConfig.GAS_CARD;
        submitMap.put("pageSize", "24");
        setCardNum(tvCommonCardNum, stCommonCardName, stCommonCardAddress, cardModel);
        billAdapter = new LjfHistoryBillAdapter(billRecordModels);
        rvHistoryBill.setAdapter(billAdapter);
        rvHistoryBill.clearFocus();
        // clearFocus and setFocusable(false) keep the nested list from taking focus.
        rvHistoryBill.setFocusable(false);
        // Pull-down refresh is off, and initListener also disables load-more, so the list is
        // filled by initData rather than by gestures.
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void initData() {
        super.initData();
        // The consumer number is read from GlobalConfig.GAS_CARD each time, not from the cardModel
        // field.
        mPresenter.myRubbishFee(GlobalConfig.GAS_CARD.getConsNo());
    }

    @Override
    public void initListener() {
        super.initListener();
        billAdapter.setOnItemClickListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a returned intent is handled, and that intent must carry a card
        // parcelable under "card".
        if (resultCode != Activity.RESULT_OK) return;
        if (data != null) {
            cardModel = data.getParcelableExtra("card");
            setCardNum(tvCommonCardNum, stCommonCardName, stCommonCardAddress, cardModel);
            RetorfitUtils.getType(this, cardModel.getConsNo(), response -> {

            }, true, 1);
            // page goes back to 1 before initData repeats the bill query.
            page=1;
            initData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onViewClicked() {
        Intent intent = new Intent(this, CardSettingActivity.class);
        startActivityForResult(intent, 1);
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

    @Override
    public void onError(Exception e) {
        // Any failure is reported to the adapter as a failed load-more, and the current rows stay
        // shown.
        billAdapter.loadMoreFail();
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void getMyRubbishFee(BaseModel<LjfInfo> myRubbishFeeBaseModel) {
        // On success the list is replaced by the rubbish detail list from the response payload;
        // otherwise the response message is shown as a warning toast.
        if (myRubbishFeeBaseModel.isSuccess()){
            billAdapter.setNewData(myRubbishFeeBaseModel.getObj().getRubbishDetailList());
        }else {
            ToastBuilder.showShortWarning(myRubbishFeeBaseModel.getMsg());
        }
    }

    @Override
    public void getArrearage(BaseModel<ArrearageModel> arrearage) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Repeats the same query as initData, with no page value passed.
        mPresenter.myRubbishFee(GlobalConfig.GAS_CARD.getConsNo());
    }
}
