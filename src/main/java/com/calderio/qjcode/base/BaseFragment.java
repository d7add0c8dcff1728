package com.calderio.qjcode.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calderio.qjcode.R;
import com.calderio.qjcode.custom.SimpleToolbar;
import com.calderio.qjcode.custom.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the pages: the layout goes under a title bar when getTitleText gives a title; once the
 * view is made, the presenter is created and initView, initData, initListener and loadData run
 * in that order. A page with @Subscribe methods is registered with EventBus while its view lives.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    protected P mPresenter;
    protected Activity mActivity;
    /**
     * The title bar, bound by BaseFragment_ViewBinding; null when the page has none.
     */
    protected SimpleToolbar titleToolbar;
    /**
     * For list pages: the refresh layout (bound when the layout has one) and the state view the
     * page injects.
     */
    protected SmartRefreshLayout refreshCommont;
    protected StateView mStateView;
    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ProgressDialog loadingDialog;

    protected abstract int provideContentViewId();

    /**
     * @return the title, or null for a page without the title bar
     */
    protected abstract String getTitleText();

    protected abstract P createPresenter();

    protected abstract void loadData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String title = getTitleText();
        View view;
        if (title == null) {
            view = inflater.inflate(provideContentViewId(), container, false);
        } else {
            view = inflater.inflate(R.layout.base_title, container, false);
            inflater.inflate(provideContentViewId(), (ViewGroup) view.findViewById(R.id.base_content));
        }
        unbinder = ButterKnife.bind(this, view);
        if (title != null) {
            titleToolbar.setMainTitle(title);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (BaseActivity.hasSubscribers(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = createPresenter();
        initView(view);
        initData();
        initListener();
        loadData();
    }

    public void initView(View view) {
    }

    public void initData() {
    }

    public void initListener() {
    }

    /**
     * Keeps an rx 2 subscription until the view goes.
     */
    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(mActivity);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Defaults for the BaseView methods a page does not implement itself.
     */
    public void showProgress() {
        showLoading();
    }

    public void showProgress(String msg) {
        showLoading(msg);
    }

    public void hideProgress() {
        dismissLoading();
    }

    public void onSuccess() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
}
