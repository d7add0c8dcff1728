/*
 * Runs the report-gas screens of the app. It loads the form's base data, business types, report
 * lists and dictionary groups, then validates and submits an application with a server-issued
 * token. Every submission attempt, successful or not, requests a fresh token that is delivered to
 * the view through getBusyToken, so the next submit must use that latest value. It also loads a
 * report list and a single report's detail, and sends supplementary data. It shows HTML
 * explanation text in a dialog that is built once and then reused.
 */
package com.calderio.qjcode.ui.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.custom.ProgressWebView;
import com.calderio.qjcode.entity.PaperPackReqVo;
import com.calderio.qjcode.entity.ReportBaseData;
import com.calderio.qjcode.entity.ReportBusyData;
import com.calderio.qjcode.entity.ReportData;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IPaperPackView;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.ui.model.TradeCodeModel;
import com.calderio.qjcode.ui.model.UpdateModel;
import com.calderio.qjcode.utils.ToastBuilder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.HashMap;
import java.util.List;

public class PaperPackPresenter extends BasePhotoPresenter<IPaperPackView> {
    public PaperPackPresenter(IPaperPackView iView) {
        super(iView);
    }

    /**
     * 报气 页面数据
     */
    public void reportBaseData() {

        // No indicator is shown here, but onResult calls hideProgress, which closes whatever
        // indicator the caller opened. On error only a toast with error.message is shown.
        addSubscription(mApiService.reportBaseData(), new BaseSubscriber<BaseModel<List<ReportBaseData>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable error) {
                ToastBuilder.showShortError(error.message);
            }

            @Override
            public void onResult(BaseModel<List<ReportBaseData>> reportBaseDataBaseModel) {
                mView.hideProgress();
                mView.getReportBaseData(reportBaseDataBaseModel.getObj());
            }
        });
    }


    /**
     * Created lazily by the first showExplain call and reused afterwards, so it stays bound to the
     * Context passed on that first call.
     */
    DialogPlus dialog;
    /**
     * Body view of the dialog, found when the dialog is inflated. It is only valid after the first
     * showExplain.
     */
    private ProgressWebView tv_body;

    public void getReminder(String type) {
        HashMap<String, String> map = new HashMap<>();
        // String.valueOf on a String returns the same text. A null type becomes the text "null"
        // rather than throwing.
        map.put("type", String.valueOf(type));
        map.put("status", "1");// 0停用1正常
        addSubscription(mApiService.getReminder(map), new BaseSubscriber<BaseModel<ReminderModel>>() {


            @Override
            public void onError(ExceptionHandle.ResponeThrowable error) {
                mView.onError(error);
            }

            @Override
            public void onResult(BaseModel<ReminderModel> reminderModelBaseModel) {
                mView.getReminder(reminderModelBaseModel.getObj());
            }
        });
    }


    public void reportData() {

        // Same pattern as reportBaseData: the caller opens the indicator, onResult closes it, and
        // onError only toasts.
        addSubscription(mApiService.reportData(), new BaseSubscriber<BaseModel<List<ReportData>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable error) {
                ToastBuilder.showShortError(error.message);
            }

            @Override
            public void onResult(BaseModel<List<ReportData>> reportDataBaseModel) {
                mView.hideProgress();
                mView.getReportData(reportDataBaseModel.getObj());
            }
        });
    }

    public void reportBusyData() {

        // The busy-type list is loaded without opening an indicator. The result hides progress and
        // goes to getReportBusyData.
        addSubscription(mApiService.reportBusyData(), new BaseSubscriber<BaseModel<List<ReportBusyData>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable error) {
                ToastBuilder.showShortError(error.message);
            }

            @Override
            public void onResult(BaseModel<List<ReportBusyData>> reportDataBaseModel) {
                mView.hideProgress();
                mView.getReportBusyData(reportDataBaseModel.getObj());
            }
        });
    }

    /**
     * 报气申请提交
     *
     * @param token
     * @param paperPackReqVo
     */
    public void reportApply(String token, PaperPackReqVo paperPackReqVo) {
        // The checks run in order and stop at the first failure with a warning and no request. For
        // example, a busy type id of 0 stops here even if the phone is also wrong. After that come
        // client name, contact name, and a phone that RegexUtils.isMobileSimple must accept.
        if (paperPackReqVo.getBusyTypeId() <= 0) {
            ToastBuilder.showShortWarning("请选择业务类型");
            return;
        }
        if (TextUtils.isEmpty(paperPackReqVo.getClientName())) {
            ToastBuilder.showShortWarning("请填写客户名称");
            return;
        }
        if (TextUtils.isEmpty(paperPackReqVo.getContactName())) {
            ToastBuilder.showShortWarning("请填写联系人");
            return;
        }
        if (!RegexUtils.isMobileSimple(paperPackReqVo.getContactPhone())) {
            ToastBuilder.showShortWarning("请填写正确的电话号码");
            return;
        }

        mView.showProgress("正在提交");
        addSubscription(mApiService.reportApply(token, paperPackReqVo), new BaseSubscriber<BaseModel>() {
            @Override
            public void onResult(BaseModel baseModel) {
                // The token is refreshed before the view hears the outcome, in both callbacks. The
                // next reportApply call must pass the token the view receives from getBusyToken,
                // not the one just used.
                getBusyToken();
                mView.hideProgress();
                // onResult calls onSuccess without inspecting the response body.
                mView.onSuccess();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable error) {
                getBusyToken();
                mView.hideProgress();
                ToastBuilder.showShortError(error.message);
            }
        });
    }

    /**
     * 报气中心 数据
     */
    public void myReportGas(boolean isShow) {
        // isShow lets a caller refresh without an indicator. hideProgress is still called in both
        // callbacks, even when nothing was shown.
        if (isShow)
            mView.showProgress();
        addSubscription(mApiService.myReportGas(), new BaseSubscriber<BaseModel<List<PaperPackReqVo>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable error) {
                mView.hideProgress();
                ToastBuilder.showShortError(error.message);
            }

            @Override
            public void onResult(BaseModel<List<PaperPackReqVo>> reportBaseDataBaseModel) {
                mView.hideProgress();
                mView.getMyReportGas(reportBaseDataBaseModel.getObj());
            }
        });
    }

    /**
     * 报气单详情
     */
    public void reportgasDetail(int reportId) {
        mView.showProgress();
        HashMap<String, String> map = new HashMap<>();
        // The id is sent as its decimal string, so a reportId of 42 gives the entry reportId=42.
        map.put("reportId", String.valueOf(reportId));
        addSubscription(mApiService.reportgasDetail(map), new BaseSubscriber<BaseModel<PaperPackReqVo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable error) {
                mView.hideProgress();
                ToastBuilder.showShortError(error.message);
            }

            @Override
            public void onResult(BaseModel<PaperPackReqVo> reportBaseDataBaseModel) {
                mView.hideProgress();
                mView.getReportgasDetail(reportBaseDataBaseModel.getObj());
            }
        });
    }

    /**
     * 获取报气申请 token
     */
    public void getBusyToken() {
        // No indicator is used. A new token reaches the view only through getBusyToken, and a
        // failure goes to onError.
        addSubscription(mApiService.getBusyToken(), new BaseSubscriber<BaseModel<String>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable error) {
                mView.onError(error);
            }

            @Override
            public void onResult(BaseModel<String> reportDataBaseModel) {
                mView.getBusyToken(reportDataBaseModel.getObj());
            }
        });
    }


    /**
     * 按分组编码获取字典数据
     */
    public void getDicByGroupCode() {
        mView.showProgress();
        UpdateModel updateModel = new UpdateModel();
        // All three group codes go out in one UpdateModel, and the reply is a single
        // TradeCodeModel list covering every requested group.
        String[] arrays = {"YSLB", "tradeType", "SBKJ"};
        updateModel.setGroupCodes(arrays);
        addSubscription(mApiService.getDicByGroupCode(updateModel), new BaseSubscriber<BaseModel<List<TradeCodeModel>>>() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable error) {
                mView.hideProgress();
                ToastBuilder.showShortError(error.message);
            }

            @Override
            public void onResult(BaseModel<List<TradeCodeModel>> tradeCodeModelBaseModel) {
                mView.hideProgress();
                mView.getDicByGroupCode(tradeCodeModelBaseModel.getObj());
            }
        });
    }

    /**
     * 补填资料
     *
     * @param paperPackReqVo
     */
    public void supplemendata(final PaperPackReqVo paperPackReqVo) {
        mView.showProgress();

        // The whole request object is posted as is. Any delivered response counts as success and
        // calls onSuccess.
        addSubscription(mApiService.supplemendata(paperPackReqVo), new BaseSubscriber<BaseModel>() {


            @Override
            public void onResult(BaseModel baseModel) {
                mView.hideProgress();
                mView.onSuccess();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable error) {
                mView.hideProgress();
                ToastBuilder.showShortError(error.message);
            }
        });


    }



    /*用户展示说明信息*/
    public void showExplain(Context context,String message) {
        // The dialog is built only once. Later calls skip this block and reuse the existing dialog
        // and tv_body with new content.
        if (dialog == null) {
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null);
            tv_body = dialogView.findViewById(R.id.tv_dialog_body);
            dialog = DialogPlus.newDialog(context)
                    .setGravity(Gravity.CENTER)
                    .setMargin(100, 0, 100, 0)
                    .setContentHolder(new ViewHolder(dialogView))
                    .setOnClickListener((dialog, view) -> {
                        dialog.dismiss();
                    })
                    .setContentBackgroundResource(R.drawable.sold_white_5r)
                    .create();
        }

        // This check runs after the dialog is built, so an empty or null message still creates the
        // dialog but only toasts and never shows it.
        if (TextUtils.isEmpty(message)) {
            ToastBuilder.showShortError("未获取到说明信息");
            return;
        }
        if (!TextUtils.isEmpty(message)) {
            // Turning off the wide viewport and overview mode makes the HTML lay out at the view's
            // own width instead of being zoomed out to fit a wider page.
            tv_body.getSettings().setUseWideViewPort(false);
            tv_body.getSettings().setLoadWithOverviewMode(false);
            // The encoding is passed explicitly, so the text is decoded as UTF-8.
            tv_body.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
        }

        // The dialog is shown with whatever HTML was loaded last.
        dialog.show();
    }
}
