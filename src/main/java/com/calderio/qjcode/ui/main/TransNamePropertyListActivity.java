/*
 * Edits the list of property owners in a transfer or rename request, then forwards the request or
 * submits it. initView takes the request from the "entity" extra and shows its owners through
 * PropertyAdapter. It also asks the presenter for the service type list and a business token,
 * which arrive later in getServiceTypeList and getBusyToken. Adding and editing both open
 * TransNameAddPropertyActivity with request code 1, and onActivityResult applies the returned
 * owner to datas. Submitting writes typeId and datas into the entity, then opens step 2 for info
 * type "1" or calls userInfoApply, whose outcome comes back through onApplySuccess or onSuccess.
 */
package com.calderio.qjcode.ui.main;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.ListView;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.PropertyAdapter;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.entity.AppStatus;
import com.calderio.qjcode.ui.iview.ITransferView;
import com.calderio.qjcode.ui.model.BusinessApplyStatus;
import com.calderio.qjcode.ui.model.PropertyUser;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.ui.model.SelfReadModel;
import com.calderio.qjcode.ui.model.ServiceTypeList;
import com.calderio.qjcode.ui.model.TradeCodeBean;
import com.calderio.qjcode.ui.model.TradeCodeModel;
import com.calderio.qjcode.ui.model.TransferModel;
import com.calderio.qjcode.ui.model.TransferRenamEntity;
import com.calderio.qjcode.ui.presenter.TransferPresenter;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Owner list step of the transfer/rename flow. It edits the owners carried in the "entity" extra,
 * then either moves on to step 2 or submits from here.
 */
public class TransNamePropertyListActivity extends BaseActivity<TransferPresenter> implements ITransferView {
    ListView        lvMultiList;
    Button          btnCommonSubmit;
    PropertyAdapter propertyAdapter;
    TransferRenamEntity entity; // 暂存的实体类，判断是否有实体
    /**
     * Owner rows shown by the adapter and changed in onActivityResult; it stays an empty list when
     * no entity arrives.
     */
    List<PropertyUser> datas = new ArrayList<>();
    /**
     * Stays 0 unless getServiceTypeList finds an entry whose code is "111".
     */
    private int typeId = 0;


    @Override
    protected TransferPresenter createPresenter() {
        return new TransferPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        mPresenter.getServiceTypeList();
        mPresenter.getBusyToken();
        entity = getIntent().getParcelableExtra("entity");
        if (ObjectUtils.isNotEmpty(entity)) {
            // The card number is overwritten with the current card from GlobalConfig, whatever the
            // extra carried.
            entity.setConsNo(GlobalConfig.GAS_CARD.getConsNo());
            datas = entity.getUserInfoOwners();
        }
        // Info type "1" continues to step 2. Any other type submits directly from this screen.
        btnCommonSubmit.setText(ObjectUtils.isNotEmpty(entity) && entity.getInfoType().equals("1") ? "下一步" : "提交资料");
        titleToolbar.setRightTitleText("添加");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        // Built after the entity is read, because datas may have just been replaced by the
        // entity's owners.
        propertyAdapter = new PropertyAdapter(this, R.layout.item_property_list, datas);
        lvMultiList.setAdapter(propertyAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        titleToolbar.setRightTitleClickListener(view -> {
            // Add sends no position, so the result comes back with the default -1 and
            // onActivityResult appends the owner.
            startActivityForResult(new Intent(this, TransNameAddPropertyActivity.class)
                            .putExtra("entity", entity),
                    1);
        });
        propertyAdapter.setClickEditListener((position) -> {
            // Edit sends the row index and the current owner; the returned position selects the
            // row to replace or remove.
            startActivityForResult(new Intent(this, TransNameAddPropertyActivity.class)
                            .putExtra("entity", entity)
                            .putExtra("user", datas.get(position))
                            .putExtra("position", position),
                    1);
        });
        titleToolbar.setLeftTitleClickListener(view -> {
            // Asks for confirmation first, since edited owners exist only in this screen until
            // submit; the hardware back button below asks the same.
            UIUtils.showSimpleDialog(this, "提示", "返回会丢失当前数据，是否继续?", () -> {
                finish();
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Any result other than RESULT_OK, such as a cancelled add or edit, leaves the list
        // unchanged.
        switch (resultCode) {
            case RESULT_OK:
                break;
            default:
                return;
        }
        switch (requestCode) {
            case 1:
                if (ObjectUtils.isNotEmpty(resultData)) {
                    PropertyUser result = resultData.getParcelableExtra("user");
                    int position = resultData.getIntExtra("position", -1);
                    // An owner with position -1 is appended, an owner with position 2 replaces row
                    // 2, and no owner removes the row at position, shifting later rows up.
                    if (ObjectUtils.isNotEmpty(result)) {
                        if (position < 0) {
                            datas.add(result);
                        } else {
                            datas.set(position, result);
                        }
                    } else {
                        datas.remove(position);
                    }
                    propertyAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        UIUtils.showSimpleDialog(this, "提示", "返回会丢失当前数据，是否继续?", () -> {
            finish();
        });
    }

    public void onViewClicked() {
        if (datas.isEmpty()) {
            ToastBuilder.showShortWarning("产权人不能为空");
            return;
        }
        // typeId is still 0 here if the service type list has not arrived or had no "111" entry.
        entity.setTypeId(typeId);
        entity.setUserInfoOwners(datas);
        // Same test that chose the button text in initView, so the "下一步" label matches going on to
        // step 2.
        if (entity.getInfoType().equals("1")) {
            startActivity(new Intent(this, TransferRenameStep2Activity.class)
                    .putExtra("entity", entity));
        } else {
            // busy_Token holds whatever getBusyToken last stored.
            mPresenter.userInfoApply(entity,busy_Token);
        }
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onSuccess() {
        ToastBuilder.showShort("申请成功");
        startActivity(new Intent(this, TransferRenameSuccessActivity.class).putExtra("infoType", 0));
    }

    @Override
    public void onApplySuccess(BaseModel<Object> data) {
        // Null shows a generic retry message; success shows the server message and closes the
        // screen; failure shows the server message as an error and stays.
        if (data != null) {
            if (data.isSuccess()) {
                ToastBuilder.showShortWarning(data.getMsg());
                finish();
            } else {
                ToastBuilder.showErrorTip(this, data.getMsg());
            }
        } else {
            ToastBuilder.showErrorTip(this, "提交失败请重试");
        }
    }

    @Override
    public void getBusyToken(String data) {
        // An empty token leaves the previous busy_Token in place.
        if(ObjectUtils.isNotEmpty(data)){
            busy_Token = data;
        }
    }
    @Override
    public void getServiceTypeList(List<ServiceTypeList> data) {
        if (data != null && data.size() > 0) {
            // The loop does not stop at a match, so with duplicate "111" codes the last id wins; a
            // null or empty list leaves typeId unchanged.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getCode().equals("111")) {
                    typeId = data.get(i).getId();
                }
            }
        }
    }

    /**
     * Unused on this screen, like the other empty ITransferView callbacks below.
     */
    @Override
    public void getDicByGroupCode(List<TradeCodeModel> data) {

    }

    @Override
    protected String getTitleText() {
        return "产权人列表";
    }

    @Override
    public void getTradeCodeList(List<TradeCodeBean> data) {

    }

    @Override
    public void getLastNum(SelfReadModel data) {

    }

    @Override
    public void getoftenInfo(TransferModel data) {

    }

    @Override
    public void onUpdateFileSuccess(BaseFileModel response, int param) {

    }

    @Override
    public void getReminder(ReminderModel data) {

    }

    @Override
    public void getTransferRenameStatus(BusinessApplyStatus info) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_trans_name_property_list;
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onStatusSuccess(AppStatus data) {

    }

    @Override
    public void oncheckStatus(boolean isResult) {

    }

    /**
     * Only the no-argument showProgress shows the loading dialog here.
     */
    @Override
    public void showProgress(String msg) {

    }
}
