/*
 * Collects a contact form (name, phone, address, email and message) and submits it as a
 * consultation, complaint or feedback message through FeedBackPresenter. The typeId intent extra
 * chooses the prompt text, title, reminder key and typeCode; any value other than COMPLAINT or
 * FEEDBACK is handled as a consultation. initData requests a busy token and a reminder text, whose
 * results arrive in getBusyToken and getReminder. The submit click in onViewClicked sends that
 * token along with the form.
 */
package com.calderio.qjcode.ui.home;

import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.custom.MaxLengEdiText;
import com.calderio.qjcode.custom.SuperEditText;
import com.calderio.qjcode.ui.iview.IFeedBackView;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.ui.presenter.FeedBackPresenter;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description:在线留言
 */

public class OnlineMessageActivity extends BaseActivity<FeedBackPresenter> implements IFeedBackView {
    public static int CONSULTATION = 1;   //留言咨询
    public static int COMPLAINT = 13;  //投诉建议
    public static int FEEDBACK = 14;  //意见反馈

    /**
     * These views are assigned by OnlineMessageActivity_ViewBinding; they are null until binding
     * runs and again after unbind.
     */
    SuperEditText stMessageName;
    SuperEditText stMessagePhone;
    SuperEditText stMessageAddress;
    SuperEditText stMessageEmail;
    TextView tvMessageType;
    MaxLengEdiText etMessageContent;
    TextView tvOnlineReminder;
    TextView title;
    private int typeId;

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Fields are prefilled only for a signed-in user, and the phone comes from the stored
        // "user_name" preference rather than from USER_INFO.
        if (GlobalConfig.USER_INFO != null) {
            stMessageName.setText(GlobalConfig.USER_INFO.getUserName());
            stMessagePhone.setText(PreferencesUtil.getString("user_name"));
            stMessageAddress.setText(GlobalConfig.USER_INFO.getGasAddress());
        }


        stMessagePhone.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        // Defaults to -1 when the extra is absent, which falls through to the consultation
        // branches below.
        typeId = getIntent().getIntExtra("typeId", -1);

        tvMessageType.setText(typeId == COMPLAINT ? "请填写投诉(建议)内容" : typeId == FEEDBACK ? "意见反馈" :
                "请填写水厂业务留言咨询内容");
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getBusyToken();

        // Complaints fetch the reminder with key "APP028"; feedback and consultation both use
        // "advice".
        if (typeId == COMPLAINT) {
            mPresenter.getReminder("APP028");
        } else {
            mPresenter.getReminder("advice");
        }


    }

    @Override
    protected String getTitleText() {

        if (typeId == COMPLAINT) {
            return "我的建议";
        } else if (typeId == FEEDBACK) {
            return "意见反馈";
        } else {
            return "留言咨询";
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_online_message;
    }

    public void onViewClicked() {
        // Email is the only optional field; any other empty field stops the submit with a warning.
        if (TextUtils.isEmpty(stMessageName.getText())
                || TextUtils.isEmpty(stMessagePhone.getText()) || TextUtils.isEmpty(stMessageAddress.getText() )
                || TextUtils.isEmpty(etMessageContent.getText())) {
            ToastBuilder.showShortWarning("请完善信息");
            return;
        }

        // The phone must match RegexUtils' exact mobile pattern, so landline or formatted numbers
        // are refused.
        if (!RegexUtils.isMobileExact(stMessagePhone.getText())) {

            ToastBuilder.showShortWarning("请输入正确联系方式");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // typeId is sent as given, so a missing extra sends "-1" with typeCode "001". Example:
        // typeId 13 sends "13" with typeCode "013".
        params.put("typeId", typeId + "");
        if (typeId == COMPLAINT) {
            params.put("typeCode", "013");
        } else if (typeId == FEEDBACK) {
            params.put("typeCode", "014");
        } else {
            params.put("typeCode", "001");
        }
        // The account number is added only when a user is signed in; otherwise the key is absent
        // from the request.
        if (GlobalConfig.USER_INFO != null) {
            params.put("consNo", GlobalConfig.USER_INFO.getConsNo());
        }
        params.put("name", stMessageName.getText());
        params.put("phone", stMessagePhone.getText());
        params.put("email", stMessageEmail.getText());
        params.put("address", stMessageAddress.getText());
        params.put("content", etMessageContent.getText());

        // busy_Token holds whatever getBusyToken last stored; if the token response has not
        // arrived yet, the field keeps its prior value.
        mPresenter.complaint( busy_Token ,params);
    }

    @Override
    public void showProgress(String s) {
        showLoading(s);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onError(Exception e) {
        // Only the loading dialog is closed; the form keeps its input so the user can submit
        // again.
        dismissLoading();
    }

    @Override
    public void onSuccess() {
        // The screen closes after a successful submit.
        ToastBuilder.showShort("提交成功");
        finish();
    }

    @Override
    public void getReminder(ReminderModel data) {
        // Nothing changes when the model or its info text is empty, so the reminder title keeps
        // the visibility the layout gives it.
        if (ObjectUtils.isEmpty(data)) {
            return;
        }

        if (StringUtils.isTrimEmpty(data.getInfo())) {
            return;
        }

        title.setVisibility(View.VISIBLE);
        tvOnlineReminder.setText(Html.fromHtml(data.getInfo()));
    }

    @Override
    public void getBusyToken(String data) {
        // An empty token is ignored so it cannot overwrite one already stored.
        if (ObjectUtils.isNotEmpty(data)) {
            this.busy_Token = data;
        }
    }

}
