/*
 * Lets the user edit the request address and the file/image address, which are stored in
 * preferences. Both fields are filled from their stored values on open. Any of the three buttons
 * first requires both fields to be non-blank, then asks for confirmation. After confirmation it
 * clears two GlobalConfig values and relaunches the app; only the settings button stores the new
 * addresses first.
 */
package com.calderio.qjcode.ui.main;

import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.UIUtils;

public class NetAddressSetActivity extends BaseActivity {

    EditText setHost;
    EditText setFileHost;

    @Override
    public void initView() {
        // Shows the currently stored values so an unchanged save writes the same addresses back.
        setHost.setText(PreferencesUtil.getString("request_address"));
        setFileHost.setText(PreferencesUtil.getString("image_service_address"));
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_net_address_set;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "设置";
    }

    /**
     * Receives clicks from all three buttons. The blank checks run for every one of them, so even
     * the two buttons that only relaunch are blocked while either field is blank.
     */
    public void setClick(View view) {
        if(StringUtils.isTrimEmpty(setHost.getText().toString())){
            ToastBuilder.showShortWarning("请输入正确的请求地址");
            return;
        }
        if(StringUtils.isTrimEmpty(setFileHost.getText().toString())){
            ToastBuilder.showShortWarning("请输入正确的文件请求地址");
            return;
        }
        // Nothing is written or relaunched until the user confirms the dialog.
        UIUtils.showSimpleDialog(this,"提示","修改后程序将重新启动",()->{
            // The relaunch keeps the process: the start shakes hands anew, as after StartAppActivity closes
            GlobalConfig.SERVER_PUBLIC_KEY = "";
            GlobalConfig.SERVER_SECRET = "";
            // Only btn_setting persists the edited text; btn_cs and btn_res relaunch without
            // saving it, and any other id only clears the two config values.
            switch (view.getId()){
                case R.id.btn_setting://设置
                    PreferencesUtil.putString("request_address",setHost.getText().toString());
                    PreferencesUtil.putString("image_service_address",setFileHost.getText().toString());
                    AppUtils.relaunchApp();
                    break;
                case R.id.btn_cs:
                    AppUtils.relaunchApp();
                    break;
                case R.id.btn_res:
                    AppUtils.relaunchApp();
                    break;
                default:
                    break;
            }
        });
    }
}
