/*
 * Profile screen where the user views and edits their own account data. initData fills the rows
 * from stored user info. onViewClicked opens an input dialog, option list, date picker or photo
 * chooser for each row, and every choice goes to PersonalPresenter.updateUser with a numeric flag
 * and the new value. updateSuccess switches on that flag to refresh the matching row and write the
 * value to preferences. The head picture takes an extra step: photos from takeSuccess are uploaded
 * first, and onUpdateFileSuccess then sends the returned value as an update with flag 0.
 */
package com.calderio.qjcode.ui.mine;

import android.view.Gravity;
import android.view.View;

import com.allen.library.CircleImageView;
import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BasePhotoActivity;
import com.calderio.qjcode.dialog.ConfirmListDialog;
import com.calderio.qjcode.dialog.ConfirmListDialogListener;
import com.calderio.qjcode.entity.GridSelectBean;
import com.calderio.qjcode.image.glide.GlideImgManager;
import com.calderio.qjcode.interfaces.OnInputListener;
import com.calderio.qjcode.ui.iview.IPersonalView;
import com.calderio.qjcode.ui.model.LoginModel;
import com.calderio.qjcode.ui.presenter.PersonalPresenter;
import com.calderio.qjcode.utils.Constant;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.TransUtils;
import com.calderio.qjcode.utils.UIUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PersonalCenterActivity extends BasePhotoActivity<PersonalPresenter> implements IPersonalView {

    CircleImageView imgPersonalHead;
    SuperTextView stvPersonalAccount;
    SuperTextView stvPersonalNickname;
    SuperTextView stvPersonalSex;
    SuperTextView stvPersonalBrith;
    /**
     * Built on the first birthday tap and reused afterwards, so its listener is created only once.
     */
    private TimePickerView pvTime;

    @Override
    protected PersonalPresenter createPresenter() {
        return new PersonalPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        LoginModel.UserBean userBean = PreferencesUtil.getUserInfo();
        stvPersonalAccount.setRightString(userBean.getUserName());
        stvPersonalNickname.setRightString(userBean.getNickName());
        stvPersonalSex.setRightString(userBean.getSex());
        // The stored value goes through TransUtils.transUrlByShow before loading, the same
        // conversion updateSuccess applies after an upload.
        GlideImgManager.loadImage(this, TransUtils.transUrlByShow(userBean.getHeadPortrait()), imgPersonalHead);
        // The birthday row is set only when a date is stored; otherwise it keeps its layout text.
        if (userBean.getDateOfBirth() != null) {
            stvPersonalBrith.setRightString(userBean.getDateOfBirth());
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // runOnUiThread runs the loop on the main thread, at once if already there, so the
        // presenter is called from the UI thread whatever thread delivered the result. Each image
        // is uploaded separately by its compressed path.
        runOnUiThread(() -> {
            for (TImage image : result.getImages()) {
                mPresenter.uploadImg(image.getCompressPath());
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected String getTitleText() {
        return "个人资料";
    }


    /**
     * Each updateUser flag here matches a case in updateSuccess: 1 user name, 2 nickname, 3 sex, 4
     * birthday. Flag 0 comes from onUpdateFileSuccess.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_personal_head:
                showPhotoDialog(1);
                break;
            case R.id.stv_personal_account:
                // The dialog opens with the current value prefilled. The entered text is passed on
                // unchanged and appears in the row only after updateSuccess.
                UIUtils.showInputDialog(this, "提示", "用户名修改",
                        stvPersonalAccount.getRightString(),
                        new OnInputListener() {
                            @Override
                            public void onConfirm(String content) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("userName", content);
                                mPresenter.updateUser(map, 1, content);
                            }
                        });
                break;
            case R.id.stv_personal_nickname:
                UIUtils.showInputDialog(this, "提示", "昵称修改",
                        stvPersonalNickname.getRightString(),
                        new OnInputListener() {
                            @Override
                            public void onConfirm(String content) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("nickName", content);
                                mPresenter.updateUser(map, 2, content);
                            }
                        });
                break;
            case R.id.stv_personal_sex:
                // The order of this list decides the indexes used below: 0 is the first option, 1
                // the second.
                List<GridSelectBean> list = new ArrayList<>();
                list.add(new GridSelectBean("男"));
                list.add(new GridSelectBean("女"));
                new ConfirmListDialog(this)
                        .setList(list)
                        .setGravity(Gravity.CENTER)
                        .setFlag(2)
                        .setTitleStr("请选择")
                        .setSingle(true)
                        .setConfirmListDialogListener(new ConfirmListDialogListener() {
                            @Override
                            public void onItemClickListener(GridSelectBean model, int flag) {
                                HashMap<String, String> map = new HashMap<>();
                                // flag is used as an index into list, so a selection reported with
                                // flag 1 sends the second option's title. The model argument is
                                // not read.
                                map.put("sex", list.get(flag).getTitle());
                                mPresenter.updateUser(map, 3, list.get(flag).getTitle());
                            }

                            @Override
                            public void onCheckSelect(List<GridSelectBean> list) {

                            }

                            @Override
                            public void onCheckSingle(GridSelectBean data, int flag) {

                            }
                        })
                        .show();
                break;
            case R.id.stv_personal_brith:
                if (pvTime == null) {
                    //时间选择器
                    pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调

                            HashMap<String, String> map = new HashMap<>();
                            // Formatted with Constant.YMD, as the user info keeps it.
                            map.put("dateBirth", TimeUtils.date2String(date, Constant.YMD));
                            mPresenter.updateUser(map, 4, TimeUtils.date2String(date, Constant.YMD));
                        }
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .build();

                }
                pvTime.show();
                break;
        }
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
        // Rows change only in updateSuccess, so after a failure they keep their old values.
        dismissLoading();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void updateSuccess(int flag, String value) {
        // The tip is shown before the flag is checked, so it also appears for a flag outside 0–4,
        // which changes nothing else.
        ToastBuilder.showSuccessTip(this, "修改成功");
        switch (flag) {
            case 0:

                // The raw value goes to preferences, while the converted form is used only for
                // display.
                GlideImgManager.loadImage(this, TransUtils.transUrlByShow(value), imgPersonalHead);

                PreferencesUtil.putString("headPortrait", value);
                break;
            case 1:
                stvPersonalAccount.setRightString(value);
                PreferencesUtil.putString("userName", value);
                break;
            case 2:
                stvPersonalNickname.setRightString(value);
                PreferencesUtil.putString("nickName", value);
                break;
            case 3:
                stvPersonalSex.setRightString(value);
                PreferencesUtil.putString("sex", value);
                break;
            case 4:
                stvPersonalBrith.setRightString(value);
                PreferencesUtil.putString("dateOfBirth", value);
                break;
            default:
                break;
        }

    }

    @Override
    public void onUpdateFileSuccess(BaseFileModel fileModel) {
        HashMap<String, String> params = new HashMap<>();
        // Takes the first entry of the upload result's data list. The list must be non-empty, or
        // get(0) throws. That same value is both the request parameter and the value later shown.
        params.put("headPortrait", fileModel.getData().get(0));
        mPresenter.updateUser(params, 0, fileModel.getData().get(0));
    }
}
