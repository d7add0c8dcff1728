package com.calderio.qjcode.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.custom.SimpleToolbar;
import com.calderio.qjcode.custom.StateView;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.interfaces.PermissionListener;
import com.calderio.qjcode.ui.main.LoginActivity;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.utils.ToastBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the screens: sets the layout under a title bar when getTitleText gives a title, binds
 * the views, creates the presenter, then calls initView, initData and initListener in that order.
 * A screen with @Subscribe methods is registered with EventBus while it lives.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    private static final int PERMISSION_REQUEST = 1;
    private static final String LOADING_TEXT = "加载中...";

    protected P mPresenter;
    /**
     * The title bar, bound by BaseActivity_ViewBinding; null when the screen has none.
     */
    protected SimpleToolbar titleToolbar;
    /**
     * For list screens: the refresh layout (bound when the layout has one), the state view the
     * screen injects, and the page asked for with its size.
     */
    protected SmartRefreshLayout refreshLayout;
    protected StateView mStateView;
    protected int page = 1;
    protected int rows = 10;
    /**
     * The number of pages, as far as the screen knows; load more stops there.
     */
    protected int maxPage;
    /**
     * The token of a business form, received before the form is sent.
     */
    protected String busy_Token;
    protected Bundle savedInstanceState;
    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ProgressDialog loadingDialog;
    private PermissionListener permissionListener;

    protected abstract int provideContentViewId();

    /**
     * @return the title, or null for a screen without the title bar
     */
    protected abstract String getTitleText();

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        String title = getTitleText();
        if (title == null) {
            setContentView(provideContentViewId());
        } else {
            setContentView(R.layout.base_title);
            getLayoutInflater().inflate(provideContentViewId(), (ViewGroup) findViewById(R.id.base_content));
        }
        unbinder = ButterKnife.bind(this);
        if (title != null) {
            titleToolbar.setMainTitle(title);
            titleToolbar.setLeftTitleClickListener(v -> finish());
        }
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(layout -> {
                page = 1;
                refresh();
                layout.finishRefresh();
            });
            refreshLayout.setOnLoadMoreListener(layout -> {
                if (page < maxPage) {
                    page++;
                    loadMore();
                    layout.finishLoadMore();
                } else {
                    layout.finishLoadMoreWithNoMoreData();
                }
            });
        }
        if (hasSubscribers(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = createPresenter();
        initView();
        initData();
        initListener();
        // A screen may take its title from what it reads in initView
        if (title != null) {
            titleToolbar.setMainTitle(getTitleText());
        }
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    /**
     * Called when the list is pulled down, with page back at 1. A screen that sets its own
     * listeners on refreshLayout does not get this nor loadMore.
     */
    public void refresh() {
    }

    /**
     * Called when the list is pulled up and page is below maxPage, with page already advanced.
     */
    public void loadMore() {
    }

    /**
     * For a layout that brings its own title bar: the base one is hidden.
     */
    protected void setTitleBar(View titleBar) {
        if (titleToolbar != null) {
            titleToolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the intent's screen, going through LoginActivity first when nobody is logged in;
     * LoginActivity goes on to it after the login.
     *
     * @param type the check level the caller names; only the login is checked here
     */
    public void startActivityAfterLogin(Intent intent, int type) {
        if (TextUtils.isEmpty(GlobalConfig.TOKEN)) {
            String target = intent.getComponent().getClassName();
            intent.putExtra("className", target);
            intent.setClass(this, LoginActivity.class);
        }
        startActivity(intent);
    }

    public void startActivityAfterLogin(Intent intent) {
        startActivityAfterLogin(intent, 1);
    }

    public void showLoading() {
        showLoading(LOADING_TEXT, true);
    }

    public void showLoading(String msg) {
        showLoading(msg, true);
    }

    public void showLoading(boolean cancelable) {
        showLoading(LOADING_TEXT, cancelable);
    }

    /**
     * @param cancelable whether the back key closes the dialog
     */
    public void showLoading(String msg, boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Default for the BaseView method, for a screen that does not implement it itself.
     */
    public void showProgress(String msg) {
        showLoading(msg);
    }

    /**
     * Shows the card's number, holder name and address.
     */
    protected void setCardNum(TextView tvNum, SuperTextView stName, SuperTextView stAddress, CardModel card) {
        tvNum.setText(card.getConsNo());
        stName.setRightString(card.getConsName());
        stAddress.setRightString(card.getConsAddr());
    }

    /**
     * Keeps an rx 2 subscription until the screen goes.
     */
    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Shows the message of a failed request.
     */
    public void baseOnFailure(ExceptionHandle.ResponeThrowable e) {
        ToastBuilder.showShortError(e.message);
    }

    /**
     * Asks for the permissions not granted yet; the listener hears the outcome.
     */
    public void requestRuntimePermission(String[] permissions, PermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
        } else {
            permissionListener = listener;
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST || permissionListener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            permissionListener.onGranted();
        } else {
            permissionListener.onDenied(denied);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
        disposables.clear();
        if (mPresenter != null) {
            mPresenter.detach();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
    }

    static boolean hasSubscribers(Object subscriber) {
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }
}
