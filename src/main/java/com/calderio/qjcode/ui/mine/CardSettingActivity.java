/*
 * Shows the user's card list with a loading, empty or retry state, and lets the user add, edit,
 * delete or choose a card. The presenter loads the list and reports back through getCarData,
 * delGasCardSuccess and setOftenSuccess. The chosen card is kept in GlobalConfig.GAS_CARD, saved
 * with PreferencesUtil and posted on EventBus. When the screen is opened without a non-negative
 * "typeId" extra, choosing a card returns it to the caller and closes the screen; otherwise the
 * list is reloaded.
 */
package com.calderio.qjcode.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.CardSetRvAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.event.CardListEvent;
import com.calderio.qjcode.event.LoginStatusEvent;
import com.calderio.qjcode.ui.iview.ICardListView;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.presenter.CardListPresenter;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.calderio.qjcode.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardSettingActivity extends BaseActivity<CardListPresenter> implements ICardListView, StateView.OnRetryClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    RecyclerView rvCardSetting;
    List<CardModel> cardModels = new ArrayList<>();
    private CardSetRvAdapter cardSetRvAdapter;
    /**
     * Comes from the "typeId" intent extra and is -1 when the extra is missing; a negative value
     * makes setOftenSuccess return the picked card to the caller and finish.
     */
    private int typeId;


    @Override
    protected CardListPresenter createPresenter() {
        return new CardListPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        typeId = getIntent().getIntExtra("typeId", -1);
        // Puts the state view over the RecyclerView, so loading, empty and retry views replace the
        // list.
        mStateView = StateView.inject(rvCardSetting);
        titleToolbar.setRightTitleText("添加");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        cardSetRvAdapter = new CardSetRvAdapter(cardModels);
        rvCardSetting.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvCardSetting.setAdapter(cardSetRvAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Passes true on the first load and on retry, and false on reloads after a delete, a
        // selection or a CardListEvent.
        mPresenter.getCarData(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        titleToolbar.setRightTitleClickListener(v -> startActivity(new Intent(this, AccountAuthActivity.class)));
        mStateView.setOnRetryClickListener(this);
        cardSetRvAdapter.setOnItemChildClickListener(this);
        cardSetRvAdapter.setOnItemClickListener(this);
    }

    @Override
    protected String getTitleText() {
        return "水厂卡号设置";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_card_setting;
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
    }

    @Override
    public void onError(Exception e) {
        mStateView.showRetry();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void onRetryClick() {
        mPresenter.getCarData(true);
    }

    @Override
    public void getCarData(BaseModel<List<CardModel>> cardModel) {
        // The empty view is shown only for an empty list, but setNewData still runs, so an earlier
        // list is replaced either way.
        if (cardModel.getObj().isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        cardSetRvAdapter.setNewData(cardModel.getObj());
    }

    @Override
    public void delGasCardSuccess(BaseModel<Object> objectBaseModel, int postion) {
        // Deleting the card that is currently chosen resets the global card to an empty CardModel,
        // saves it, reloads the list and posts both the empty card and a LoginStatusEvent(false)
        // so other screens drop the old card.
        if (cardSetRvAdapter.getData().get(postion).getConsNo().equals(GlobalConfig.GAS_CARD.getConsNo())) {
            GlobalConfig.GAS_CARD = new CardModel();
            PreferencesUtil.putCard(GlobalConfig.GAS_CARD);
            mPresenter.getCarData(false);
            EventBus.getDefault().post(GlobalConfig.GAS_CARD);
            EventBus.getDefault().post(new LoginStatusEvent(false));
        }
        // The row is also removed locally, so the list updates without waiting for a reload;
        // postion must still point at the same row as when the dialog was confirmed.
        cardSetRvAdapter.getData().remove(postion);
        cardSetRvAdapter.notifyItemRemoved(postion);
        // Rebinds the rows from the removed position onward, so the positions later click
        // callbacks get match the shorter list.
        cardSetRvAdapter.notifyItemRangeChanged(postion, cardSetRvAdapter.getData().size());
        if (cardSetRvAdapter.getData().isEmpty()) {
            mStateView.showEmpty();
        }


    }

    @Override
    public void setOftenSuccess(CardModel cardModel) {
        // For example, with no "typeId" extra the value is -1, so the chosen card becomes global,
        // is saved and returned under the "card" extra, and the activity closes.
        if (typeId < 0) {
            GlobalConfig.GAS_CARD = cardModel;
            setResult(RESULT_OK, new Intent().putExtra("card", cardModel));
            PreferencesUtil.putCard(GlobalConfig.GAS_CARD);
            EventBus.getDefault().post(GlobalConfig.GAS_CARD);
            finish();
        } else {
            // With a typeId of 0 or more, the screen stays open and the list is reloaded to show
            // the new choice.
            mPresenter.getCarData(false);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.img_cardset_modify:
                Bundle bundle = new Bundle();
                // CardModel is sent as a Parcelable under the "CardModel" key, so the edit screen
                // gets a copy of the row rather than its position.
                bundle.putParcelable("CardModel", (CardModel) adapter.getData().get(position));
                startActivity(new Intent(this, CardModifyActivity.class).putExtras(bundle));
                break;
            case R.id.img_cardset_del:
                // The position is captured when the row is clicked and passed through the
                // presenter, and delGasCardSuccess then removes that same index.
                UIUtils.showSimpleDialog(this, "温馨提示", "确定删除卡号?", () -> {
                    mPresenter.delGasCard(cardSetRvAdapter.getData().get(position).getConsNo(), position);
                });
                break;
            case R.id.cbox_cardset_operation:
                // The card is only sent to setOften when getIsOften() returns 2; any other value
                // ignores the checkbox tap.
                if (cardSetRvAdapter.getData().get(position).getIsOften() == 2) {
                    mPresenter.setOften(cardSetRvAdapter.getData().get(position));
                }
                break;
        }
    }

    /**
     * Runs on the main thread for each CardListEvent the bus delivers and reloads the list without
     * the loading view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChange(CardListEvent data) {
        mPresenter.getCarData(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Tapping the row follows the same rule as the checkbox, so either one picks the card.
        if (cardSetRvAdapter.getData().get(position).getIsOften() == 2) {
            mPresenter.setOften(cardSetRvAdapter.getData().get(position));
        }

    }
}
