/*
 * A form for adding or editing one property owner in the transfer-rename flow: name, phone, ID
 * number and photo paths. initData reads the entity, isFirst, user and position extras from the
 * intent, and in edit mode it fills in the fields and the photo grid. Photos picked through
 * takeSuccess are uploaded by the presenter, and onUpdateFileSuccess appends the returned paths to
 * the grid. The toolbar's save action checks the input. For the first owner it then starts the
 * owner list screen with the updated entity; otherwise it returns the user and position as the
 * activity result.
 */
package com.calderio.qjcode.ui.main;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.adapter.GridImageAdapter;
import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePhotoActivity;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.custom.NestRecyclerView;
import com.calderio.qjcode.entity.AppStatus;
import com.calderio.qjcode.interfaces.OnSimpleConfirmListener;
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
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 类注释：过户更名 - 新增业主页面
 */
public class TransNameAddPropertyActivity extends BasePhotoActivity<TransferPresenter> implements ITransferView {


    /**
     * The application entity from the intent; on first entry its owner list is replaced by the
     * owner entered here.
     */
    TransferRenamEntity entity;
    TextView tvCommonCardNum;
    EditText etTransferName;
    EditText etTransferPhone;
    EditText etTransferCard;
    LinearLayout llTransferPhoto;
    ImageView imgHeatTakephotoL;
    ImageView imgHeatTakephotoR;
    TextView tvMultiAddDel;
    LinearLayout llPaperApplyPhoto;

    GridImageAdapter gridImageAdapter;

    /**
     * Set to 1 or 2 depending on which photo area was tapped last.
     */
    private int idFace = 1;
    private boolean isFirst; //是否第一页跳进来（用于第一次添加业主显示）
    private PropertyUser propertyUser;
    /**
     * The default of -1 from the intent means add mode; a value of 0 or more together with a user
     * means edit mode.
     */
    private int position; //列表的点击索引（用于修改和删除业主）

    @Override
    protected int provideContentViewId() {

        return R.layout.activity_transfer_rename_step1;
    }

    @Override
    public void initView() {
        super.initView();
        titleToolbar.setRightTitleText("保存");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        tvCommonCardNum.setText(GlobalConfig.GAS_CARD.getConsNo());

    }

    @Override
    protected TransferPresenter createPresenter() {
        return new TransferPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        // setPhotoView must run before the prefill below, because it creates the gridImageAdapter
        // that the prefill fills.
        setPhotoView();
        entity = getIntent().getParcelableExtra("entity");
        isFirst = getIntent().getBooleanExtra("isFirst", false);
        propertyUser = getIntent().getParcelableExtra("user");
        position = getIntent().getIntExtra("position", -1);
        // The entity extra must be present, since getInfoType is called on it; the photo section
        // is shown only when infoType is "1".
        llTransferPhoto.setVisibility(entity.getInfoType().equals("1") ? View.VISIBLE : View.GONE);
        // Edit mode needs both a valid position and a non-empty user; otherwise an empty
        // PropertyUser is created for a new owner.
        if (position < 0 || !ObjectUtils.isNotEmpty(propertyUser)) {
            propertyUser = new PropertyUser();
        } else {
            tvMultiAddDel.setVisibility(View.VISIBLE);
            etTransferName.setText(propertyUser.getOwnerName());
            etTransferPhone.setText(propertyUser.getOwnerPhone());
            etTransferCard.setText(propertyUser.getOwnerId());
            if (!TextUtils.isEmpty(propertyUser.getIdPositive())) {
                // The saved photos are one comma-joined string, which is split back into grid
                // items; for example, "a.jpg,b.jpg" gives two entries.
                String[] split = propertyUser.getIdPositive().split(",");
                ArrayList<Object> obj = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    obj.add(split[i]);
                }
                gridImageAdapter.setData(obj);
            }
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        titleToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs at least one photo in the grid; otherwise only a warning is shown.
                if (gridImageAdapter.getData().size() > 0) {
                    StringBuilder photoPath = new StringBuilder();
                    for (Object o : gridImageAdapter.getData()) {
                        photoPath.append(o.toString());
                        photoPath.append(",");
                    }
                    // Each path is followed by a comma, and the last comma is then removed: [a, b]
                    // becomes "a,b,", then "a,b". The same string is stored as both the positive
                    // and the negative ID image.
                    String path = !TextUtils.isEmpty(photoPath) ? photoPath.deleteCharAt(photoPath.length() - 1).toString() : "";
                    propertyUser.setIdPositive(path);
                    propertyUser.setIdNegative(path);
                    Log.e("PBPB", "图片路径： " + path);
                    for (int i = 0; i < gridImageAdapter.getData().size(); i++) {
                        path += gridImageAdapter.getData().get(i) + ",";
                    }
                    propertyUser.setOwnerName(etTransferName.getText().toString());
                    propertyUser.setOwnerPhone(etTransferPhone.getText().toString());
                    propertyUser.setOwnerId(etTransferCard.getText().toString());
                    // The checks run in order (name, then phone, then ID number), and the first
                    // failure shows a toast and stops the save.
                    if (TextUtils.isEmpty(propertyUser.getOwnerName())) {
                        ToastBuilder.showShortWarning("请填写产权人名称");
                        return;
                    }
                    // The phone must pass RegexUtils' simple mobile-number check.
                    if (!RegexUtils.isMobileSimple(propertyUser.getOwnerPhone())) {
                        ToastBuilder.showShortError("请填写正确的手机号码");
                        return;
                    }
                    if (TextUtils.isEmpty(propertyUser.getOwnerId())) {
                        ToastBuilder.showShortWarning("请填写证件号码");
                        return;
                    }
                    // The first-owner path sets the entity's owner list to just this owner and
                    // opens the list screen. The other path returns the edited user and its
                    // position to the calling list.
                    if (isFirst && ObjectUtils.isNotEmpty(entity)) {  //第一次添加业主
                        List<PropertyUser> list = new ArrayList<>();
                        list.add(propertyUser);
                        entity.setUserInfoOwners(list);
                        startActivity(new Intent(TransNameAddPropertyActivity.this, TransNamePropertyListActivity.class).putExtra("entity", entity));
                    } else { //修改业主后把结果返回列表页
                        Intent intent = new Intent();
                        intent.putExtra("user", propertyUser);
                        intent.putExtra("position", position);

                        setResult(RESULT_OK, intent);
                    }
                    // The screen finishes in both branches once every check has passed.
                    finish();
                } else {
                    ToastBuilder.showShortWarning("请先上传资料");
                }
            }
        });
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both photo areas open the picker for one image and record the tapped side in idFace.
            case R.id.rl_heat_takephoto_l:
                idFace = 1;
                showPhotoDialog(1);
                break;
            case R.id.rl_heat_takephoto_r:
                idFace = 2;
                showPhotoDialog(1);

                break;
            case R.id.tv_multi_add_del://删除业主
                // After confirmation, the result carries the position but no user extra, unlike
                // the save path's result.
                UIUtils.showSimpleDialog(this, "提示", "确定删除?", new OnSimpleConfirmListener() {
                    @Override
                    public void onSimpleConfirm() {
                        Intent intent = new Intent();
                        intent.putExtra("position", position);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                break;

            default:
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        runOnUiThread(() -> {
            // Compressed paths are joined with commas into one upload request of type 0; an empty
            // result sends no upload.
            StringBuilder photoPath = new StringBuilder();
            for (TImage image : result.getImages()) {
                photoPath.append(image.getCompressPath());
                photoPath.append(",");
            }
            if (!TextUtils.isEmpty(photoPath)) {
                String path = photoPath.deleteCharAt(photoPath.length() - 1).toString();
                mPresenter.uploadImg(path, 0);
            }
        });
    }

    @Override
    public void onUpdateFileSuccess(BaseFileModel model, int type) {
        // The paths returned by the server are added after the current grid items, and the list is
        // then set back on the adapter.
        ArrayList<Object> list = gridImageAdapter.getData();
        for (String item : model.getData()) {
            list.add(item);
        }
        gridImageAdapter.setData(list);
    }

    private void setPhotoView() {
        // The container is cleared first, so inflating again does not stack a second grid.
        llPaperApplyPhoto.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.item_paper_image, null);
        NestRecyclerView rvItemImage = view.findViewById(R.id.rv_item_image);
        ArrayList<Object> list1 = new ArrayList<>();
        GridImageAdapter adapter = new GridImageAdapter(this, rvItemImage, list1);
        this.gridImageAdapter = adapter;
        adapter.setTypeName("请上传身份证/不动产权证照片");
        // The add button asks the picker for only the slots still free: for example, a maximum of
        // 9 with 3 photos added asks for 6.
        adapter.setAddListener(() -> showPhotoDialog(adapter.getMaxCount() - adapter.getData().size()));
        // The photos are laid out in a vertical grid with three columns.
        rvItemImage.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        rvItemImage.setAdapter(adapter);
        llPaperApplyPhoto.addView(view);
    }

    @Override
    protected String getTitleText() {
        return "过户更名";
    }

    @Override
    public void onSuccess() {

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
        showLoading(msg);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void getTradeCodeList(List<TradeCodeBean> list) {

    }

    @Override
    public void onApplySuccess(BaseModel<Object> model) {
        // A null model shows a generic failure tip. A successful model shows its message and
        // closes the screen, and a failed one shows its message as an error tip.
        if (model != null) {
            if (model.isSuccess()) {
                ToastBuilder.showShortWarning(model.getMsg());
                finish();
            } else {
                ToastBuilder.showErrorTip(this, model.getMsg());
            }
        } else {
            ToastBuilder.showErrorTip(this, "提交失败请重试");
        }
    }

    @Override
    public void getBusyToken(String busy) {
        // The stored token is replaced only by a non-empty value, so an empty response keeps the
        // previous token.
        if (ObjectUtils.isNotEmpty(busy)) {
            busy_Token = busy;
        }
    }

    @Override
    public void getTransferRenameStatus(BusinessApplyStatus status) {

    }

    @Override
    public void getoftenInfo(TransferModel model) {

    }

    @Override
    public void getServiceTypeList(List<ServiceTypeList> list) {

    }

    @Override
    public void getLastNum(SelfReadModel model) {

    }

    @Override
    public void getDicByGroupCode(List<TradeCodeModel> list) {

    }

    @Override
    public void oncheckStatus(boolean isPass) {

    }

    @Override
    public void getReminder(ReminderModel model) {

    }

    @Override
    public void onStatusSuccess(AppStatus model) {

    }
}
