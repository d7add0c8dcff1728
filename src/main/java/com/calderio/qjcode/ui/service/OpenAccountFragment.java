/*
 * The single page of the account-opening form. It shows a reminder text loaded from the presenter
 * and collects name, phone, ID number and address. It also takes three photos through the host
 * activity. A tap on a photo frame sets the activity's idFace and opens its photo dialog. The
 * upload result then comes back as an EventBus BaseFileModel, which setPic uses to show the local
 * file in the matching frame. Submit checks every field and upload URL, then asks the presenter
 * for an account status. A status code of 3 leads, after the user confirms, to the actual
 * openAccount call.
 */
package com.calderio.qjcode.ui.service;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.ui.iview.IOpenAccountView;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.ui.presenter.OpenAccountPresenter;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.UIUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenAccountFragment extends BaseFragment<OpenAccountPresenter> implements IOpenAccountView {

    @BindView(R.id.open_account_name)
    EditText openAccountName;
    @BindView(R.id.open_account_tel)
    EditText openAccountTel;
    @BindView(R.id.open_account_code)
    EditText openAccountCode;
    @BindView(R.id.open_account_address)
    EditText openAccountAddress;
    @BindView(R.id.tv_heat_takephoto_l)
    TextView tvHeatTakephotoL;
    @BindView(R.id.img_heat_takephoto_l)
    ImageView imgHeatTakephotoL;
    @BindView(R.id.rl_heat_takephoto_l)
    RelativeLayout rlHeatTakephotoL;
    @BindView(R.id.tv_heat_takephoto_r)
    TextView tvHeatTakephotoR;
    @BindView(R.id.img_heat_takephoto_r)
    ImageView imgHeatTakephotoR;
    @BindView(R.id.img_heat_takephoto_t)
    ImageView imgHeatTakephotoT;
    @BindView(R.id.rl_heat_takephoto_r)
    RelativeLayout rlHeatTakephotoR;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;
    @BindView(R.id.open_account_reminder)
    TextView openAccountReminder;
    @BindView(R.id.open_account_reminder_title)
    TextView title;

    @BindView(R.id.tv_heat_takephoto_t)
    TextView tvHeatTakephotoT;
    @BindView(R.id.rl_heat_takephoto_t)
    RelativeLayout rlHeatTakephotoT;
    /**
     * The hosting activity, set in initView. Photo state and upload URLs live there, not in this
     * fragment.
     */
    public OpenAccountActivity accountActivity;
    Unbinder unbinder;

    @Override
    public void onUpdateFileSuccess(BaseFileModel response, int flag) {}

    @Override
    protected OpenAccountPresenter createPresenter() {
        return new OpenAccountPresenter(this);
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_open_account;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The cast assumes the fragment is only hosted by OpenAccountActivity; any other host
        // throws ClassCastException.
        accountActivity = (OpenAccountActivity) getActivity();
        // Asks for reminder type 2; the answer comes back through getReminder below.
        mPresenter.getReminder(2);
    }

    @OnClick({R.id.rl_heat_takephoto_l,R.id.rl_heat_takephoto_r,R.id.btn_common_submit,R.id.rl_heat_takephoto_t})
    public void addClick(View view) {
        switch (view.getId()) {
            case R.id.rl_heat_takephoto_r:
                // idFace must be set before showPhotoDialog, because the activity reads it when
                // the photo result arrives. Value 2 sends the right frame's photo to
                // upLoadReversee.
                accountActivity.idFace = 2;
                accountActivity.showPhotoDialog(1);
                break;
            case R.id.rl_heat_takephoto_t:
                accountActivity.idFace = 3;
                accountActivity.showPhotoDialog(1);
                break;
            case R.id.rl_heat_takephoto_l:
                accountActivity.idFace = 1;
                accountActivity.showPhotoDialog(1);
                break;
            case R.id.btn_common_submit:

                // The checks run in a fixed order, and the first failure shows its toast and
                // returns. Fields are checked first, then the certificate photo, then both ID
                // photos.
                if (StringUtils.isTrimEmpty(openAccountName.getText().toString())) {
                    ToastBuilder.showShortWarning("请输入您的姓名");
                    return;
                }


                if (StringUtils.isTrimEmpty(openAccountTel.getText().toString())) {
                    ToastBuilder.showShortWarning("请输入您的联系方式");
                    return;
                }

                // Blank input is caught above, so this check only rejects text that is present but
                // not an exact mobile-number pattern.
                if (!RegexUtils.isMobileExact(openAccountTel.getText())) {
                    ToastBuilder.showShortWarning("请输入正确联系方式");
                    return;
                }


                if (StringUtils.isTrimEmpty(openAccountCode.getText().toString())) {
                    ToastBuilder.showShortWarning("请输入您的身份证号");
                    return;
                }
                // Only 18-character ID numbers pass; shorter older formats are rejected.
                if (!RegexUtils.isIDCard18Exact(openAccountCode.getText())) {
                    ToastBuilder.showShortWarning("请输入正确身份证号");
                    return;
                }

                if (StringUtils.isTrimEmpty(openAccountAddress.getText().toString())) {
                    ToastBuilder.showShortWarning("请输入您的地址");
                    return;
                }

                if (TextUtils.isEmpty(accountActivity.upLoadCqz)) {
                    ToastBuilder.showShortWarning("请完善产权证照片信息!");
                    return;
                }

                // Both the front (flag 1) and back (flag 2) URLs must be present. Either one
                // missing triggers the same warning.
                if (TextUtils.isEmpty(accountActivity.upLoadPositive) || TextUtils.isEmpty(accountActivity.upLoadReversee)) {
                    ToastBuilder.showShortWarning("请完善身份照片信息!");
                    return;
                }

                // The three URLs are those the server returned for the uploads, not local file
                // paths.
                HashMap<String, String> map = new HashMap<>();
                map.put("name", openAccountName.getText().toString());
                map.put("tel", openAccountTel.getText().toString());
                map.put("idCard", openAccountCode.getText().toString());
                map.put("address", openAccountAddress.getText().toString());
                map.put("idCardFrontUrl", accountActivity.upLoadPositive);
                map.put("idCardBackUrl", accountActivity.upLoadReversee);
                map.put("certificateUrl", accountActivity.upLoadCqz);
                // This call only queries the status; the map goes along so openAccountStatus can
                // reuse it for the real request.
                mPresenter.openAccountStatus(map);
                break;
        }
    }

    @Override
    public void openAccountStatus(BaseModel<BaseModel> baseModelBaseModel, HashMap<String, String> map) {
        // A failed response shows the server's message and stops. After that, the inner object's
        // code picks the action.
        if (!baseModelBaseModel.isSuccess()) {
            ToastBuilder.showShortWarning(baseModelBaseModel.getMsg());
            return;
        }
        // Code 1 closes the screen without submitting anything.
        if ("1".equals(baseModelBaseModel.getObj().getCode())) {
            getActivity().finish();
            return;
        }

        if ("2".equals(baseModelBaseModel.getObj().getCode())) {
            ToastBuilder.showShortWarning(baseModelBaseModel.getObj().getMsg());
        } else if ("3".equals(baseModelBaseModel.getObj().getCode())) {
            // Code 3 asks the user to confirm the server's message, and only a confirmation sends
            // the stored map to openAccount. Any code other than 1, 2 or 3 does nothing.
            UIUtils.showXPopupDef(getActivity(), "提示", baseModelBaseModel.getObj().getMsg(), () -> {
                mPresenter.openAccount(map);
            });

        }
    }

    @Override
    public void getReminder(ReminderModel reminderModel) {
        // An empty model or blank info leaves the reminder views at their layout defaults.
        if (ObjectUtils.isEmpty(reminderModel)) {
            return;
        }
        if (StringUtils.isTrimEmpty(reminderModel.getInfo())) {
            return;
        }
        // The info text is rendered as HTML, so markup from the server shows as formatted text.
        openAccountReminder.setText(Html.fromHtml(reminderModel.getInfo()));
        title.setText(reminderModel.getTitle());
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String message) {
        showLoading(message);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onError(Exception e) {
        // Errors are handled by the activity, which passes them to the base failure handler.
        accountActivity.onError(e);
    }

    @Override
    protected void loadData() {

    }


    @Override
    public void onSuccess() {
        // Called by the presenter after a successful request; it closes the host activity.
        getActivity().finish();
    }

    /**
     * Runs on the main thread because it sets ImageViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPic(BaseFileModel baseFileModel) {
        // The flag mapping matches the activity's: 1 is left, 2 is right and anything else is the
        // third frame. Each image is read from the local path the activity saved before uploading.
        if(baseFileModel.getFlag()==1){
            imgHeatTakephotoL.setImageURI(Uri.parse(accountActivity.heatPhotoLocalPathL));
        }else if(baseFileModel.getFlag()==2){
            imgHeatTakephotoR.setImageURI(Uri.parse(accountActivity.heatPhotoLocalPathR));
        }else{
            imgHeatTakephotoT.setImageURI(Uri.parse(accountActivity.heatPhotoLocalPathT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        // Binding happens on the view returned by the superclass. The Unbinder is kept so
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

   @Override
   public void onDestroyView() {
       super.onDestroyView();
       // Unbinding after the view is destroyed clears the field references and the click
       // listeners.
       unbinder.unbind();
   }
}
