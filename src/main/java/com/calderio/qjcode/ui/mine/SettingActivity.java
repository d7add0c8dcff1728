/*
 * Settings screen that dispatches taps on its rows by view id. Three rows open other screens, one
 * opens the app's store page, the logout button asks for confirmation and then logs out through
 * LoginOutPresenter, and one row shows a custom dialog. A server logout ends in onSuccess, which
 * clears the stored login state and closes the screen. The dialog path clears the same state
 * locally without calling the presenter.
 */
package com.calderio.qjcode.ui.mine;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allen.library.SuperButton;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.interfaces.OnSimpleConfirmListener;
import com.calderio.qjcode.ui.iview.ILoginOutView;
import com.calderio.qjcode.ui.presenter.LoginOutPresenter;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.UIUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

/**
 * 描述：设置
 */
public class SettingActivity extends BaseActivity<LoginOutPresenter> implements ILoginOutView {
    SuperButton btnSettingLogout;
    /**
     * Built on first use in showLoginOut and reused for later taps.
     */
    private DialogPlus loginOutDialog;

    @Override
    protected LoginOutPresenter createPresenter() {
        return new LoginOutPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected String getTitleText() {
        return "设置";
    }


    /**
     * All six bound views share this handler and pass themselves in; an id with no case does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_personal:
                startActivity(new Intent(this, PersonalCenterActivity.class));
                break;
            case R.id.tv_setting_changepass:
                startActivity(new Intent(this, ChangePassActivity.class));
                break;
            case R.id.tv_setting_about:
                startActivity(new Intent(this, AboutWeActivity.class));
                break;
            case R.id.tv_setting_score:
                // The market scheme asks an installed app store to open this app's own page, found
                // by package name.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastBuilder.showShortWarning("未安装应用市场");
                }
                break;
            case R.id.btn_setting_logout:
                // The presenter is called only after confirmation; progress and the result come
                // back through showProgress(String), hideProgress, onSuccess or onError.
                UIUtils.showSimpleDialog(this, "提示", "确定退出登录?", new OnSimpleConfirmListener() {
                    @Override
                    public void onSimpleConfirm() {
                        mPresenter.logOUt();
                    }
                });
                break;
            case R.id.tv_setting_unsubscribe:
                showLoginOut();
                break;
        }
    }

    /**
     * The layout is inflated without a parent, so its root layout parameters are not applied; the
     * dialog sets wrap-content width and height itself.
     */
    private void showLoginOut() {
        if (loginOutDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_dlg_loginout, null);
            loginOutDialog = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(view))
                    .setGravity(Gravity.CENTER)
                    .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOnClickListener((dialog, clickView) -> {
                        // Only the confirm button clears the login state and closes the screen;
                        // any click the dialog reports dismisses it.
                        if (clickView.getId() == R.id.btn_common_submit) {//确定
                            PreferencesUtil.cleanLoginStatus(true);
                            finish();
                        }
                        dialog.dismiss();
                    })
                    .setContentBackgroundResource(0)
                    .create();
        }
        loginOutDialog.show();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String meg) {
        showLoading(meg);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onSuccess() {
        dismissLoading();
        // Same local cleanup as the dialog's confirm path, done after the server call succeeds.
        PreferencesUtil.cleanLoginStatus(true);
        finish();
    }

    @Override
    public void onError(Exception ex) {
        // A failed logout only hides the progress; the stored login state is left as is and no
        // message is shown.
        dismissLoading();
    }
}
