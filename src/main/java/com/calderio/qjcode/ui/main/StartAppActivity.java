/*
 * Runs the launch screen: it posts the app's public key to the server, stores the returned key
 * material in GlobalConfig, then opens either the guide or the main screen. addClick is the retry
 * loop. A network error or an unsuccessful result calls it again, and the request counter caps the
 * attempts at three before the app is shut down. The first-launch flag is read once in initView,
 * before the first request, and decides which screen follows.
 */
package com.calderio.qjcode.ui.main;

import android.content.Intent;
import android.os.Handler;

import com.blankj.utilcode.util.ActivityUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.http.RetrofitManager;
import com.calderio.qjcode.interfaces.OnSimpleConfirmListener;
import com.calderio.qjcode.security.DataEncryptInterceptor;
import com.calderio.qjcode.security.ReqRsaKeyBean;
import com.calderio.qjcode.ui.home.GuidanceActivity;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.calderio.qjcode.utils.TransformUtils;
import com.calderio.qjcode.utils.UIUtils;

public class StartAppActivity extends BaseActivity {

    /**
     * Read with a default of true, so a missing preference counts as a first launch and leads to
     * the guide.
     */
    boolean isFirstIn = false;

    /**
     * Counts requests sent. It is raised before each request and never reset, so addClick sees 0,
     * 1 and 2 on the three tries and 3 on the fourth call.
     */
    private int serverNumber = 0;

    @Override
    public void initView() {
        isFirstIn = PreferencesUtil.getBoolean("isFirstIn", true);

        addClick();
    }

    /**
     * 重复发起请求
     */
    public void addClick() {
        // After three failed tries the user gets a dialog, and a 10000 ms timer ends the app
        // either way. Both paths clear the stored server values and finish every activity.
        if (serverNumber >= 3) {
            UIUtils.showSimpleNoCanleDialog(this,"提示","网络不给力，请稍后重试",new OnSimpleConfirmListener(){
                @Override
                public void onSimpleConfirm() {
                    GlobalConfig.SERVER_PUBLIC_KEY = "";
                    GlobalConfig.SERVER_SECRET = "";
                    ActivityUtils.finishAllActivities();
                }
            });

            new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GlobalConfig.SERVER_PUBLIC_KEY = "";
                            GlobalConfig.SERVER_SECRET = "";
                            ActivityUtils.finishAllActivities();
                        }
                    }
                    , 10000);

            return;
        }
        serverNumber++;


        ReqRsaKeyBean reqRsaKeyBean = new ReqRsaKeyBean("", DataEncryptInterceptor.appPublicKeyStr);

        RetrofitManager.getApiService().submitServerKey(reqRsaKeyBean)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<ReqRsaKeyBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {

                        // Reports the failure through the base class, then retries; the counter
                        // check in addClick bounds this recursion.
                        baseOnFailure(throwable);

                        addClick();
                    }

                    @Override
                    public void onResult(BaseModel<ReqRsaKeyBean> bean) {

                        if (bean.isSuccess()) {
                            // The reply's data field becomes SERVER_PUBLIC_KEY and its key field
                            // becomes SERVER_SECRET, for use by later requests.
                            GlobalConfig.SERVER_PUBLIC_KEY = bean.getObj().getData();
                            GlobalConfig.SERVER_SECRET = bean.getObj().getKey();


                            // Both branches wait 1000 ms before leaving, and finish this activity
                            // so Back does not return to it.
                            if (!isFirstIn) {
                                new Handler().postDelayed(() -> {
                                    startActivity(new Intent(StartAppActivity.this, MainActivity.class));
                                    finish();
                                }, 1000);
                            } else {
                                new Handler().postDelayed(() -> {
                                    startActivity(new Intent(StartAppActivity.this, GuidanceActivity.class));
                                    finish();
                                }, 1000);
                            }
                        } else {
                            addClick();
                        }
                    }
                });


    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_start_app;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
