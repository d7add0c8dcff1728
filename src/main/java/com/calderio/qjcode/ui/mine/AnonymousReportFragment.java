/*
 * Collects free text for an anonymous report. When the submit button is tapped (the click is wired
 * in the view binding), the text is sent through ReportPresenter.doReport. On success a toast is
 * shown and the hosting activity closes. On error only the loading dialog is dismissed.
 */
package com.calderio.qjcode.ui.mine;

import android.text.TextUtils;
import android.widget.EditText;

import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseFragment;
import com.calderio.qjcode.ui.iview.IReportView;
import com.calderio.qjcode.ui.presenter.ReportPresenter;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.HashMap;

public class AnonymousReportFragment extends BaseFragment<ReportPresenter> implements IReportView {

    EditText etAnonymousContent;

    @Override
    protected ReportPresenter createPresenter() {
        return new ReportPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_anonymous;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected String getTitleText() {
        return null;
    }


    public void onViewClicked() {
        // Null or zero-length text shows a warning and sends nothing. Text made only of spaces
        // still counts as filled and is sent.
        if (TextUtils.isEmpty(etAnonymousContent.getText())) {
            ToastBuilder.showShortWarning("请完善信息");
            return;
        }

        HashMap<String, String> hashMap = new HashMap<>();
        // The request map holds a single "content" entry.
        hashMap.put("content", etAnonymousContent.getText().toString());

        mPresenter.doReport(hashMap);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void onError(Exception e) {
        dismissLoading();
    }

    @Override
    public void onSuccess() {
        ToastBuilder.showShort("举报成功");
        // Finishing the host activity closes the whole report screen, not just this fragment.
        getActivity().finish();
    }
}
