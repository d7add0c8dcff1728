/*
 * Loads and displays one issued electronic invoice. initData reads the chosen bill from the intent
 * and requests its detail with the account number and the bill's serial. The JSON in the response
 * is parsed into InvoiceDetail, and its base64 content becomes a bitmap shown in the image view.
 * The click handler reads those two fields to show the image full screen, save it to the gallery,
 * or copy the PDF address, each guarded against data that has not arrived. Of the presenter
 * callbacks, only onSuccess does anything: it shows a toast.
 */
package com.calderio.qjcode.ui.mine;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.base.BaseActivity;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.entity.InvoiceBean;
import com.calderio.qjcode.entity.InvoiceDetailBean;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.http.RetrofitManager;
import com.calderio.qjcode.ui.iview.IInvoiceView;
import com.calderio.qjcode.ui.model.InvoiceDetailModel;
import com.calderio.qjcode.ui.presenter.InvoicePresenter;
import com.calderio.qjcode.utils.GsonUtils;
import com.calderio.qjcode.utils.ImgUtils;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.TransUtils;
import com.calderio.qjcode.utils.TransformUtils;
import com.calderio.qjcode.utils.UIUtils;

import java.util.HashMap;
import java.util.List;

public class EtcInvoiceDetailActivity extends BaseActivity<InvoicePresenter> implements IInvoiceView {

    @BindView(R.id.img_detail_invoice)
    ImageView imgDetailInvoice;
    /**
     * The InvoiceDetail and bitmap fields stay null until the detail response arrives and parses,
     * which is what the click guards test.
     */
    private InvoiceBean selectInvoice;
    private InvoiceDetailBean InvoiceDetail;
    private Bitmap bitmap;

    @Override
    protected InvoicePresenter createPresenter() {
        return new InvoicePresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_etc_invoice_detail;
    }


    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        // The bill arrives under the key "opendata"; only its serial is used, together with the
        // global account number.
        selectInvoice = getIntent().getParcelableExtra("opendata");
        HashMap<String, Object> map = new HashMap<>();
        map.put("yhbm", GlobalConfig.GAS_CARD.getConsNo());
        map.put("lsh",selectInvoice.getColBrId());
        makeOutRHBill(map);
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
        dismissLoading();
    }

    @Override
    protected String getTitleText() {
        return "发票详情";
    }

    @Override
    public void getCisBillInfo(List<InvoiceBean> invoiceBean) {

    }

    @Override
    public void getMobileCodeSuccess(String msg) {

    }

    @Override
    public void getMobileCodeFail(String Msg) {

    }

    @Override
    public void verifyMobileCodeSuccess(String Msg) {

    }

    @Override
    public void onSuccess() {
        ToastBuilder.showSuccessTip(this, "发送成功");
    }

    @Override
    public void queryOutRHBill(InvoiceDetailModel invoiceDetailModel) {

    }

    @OnClick({R.id.img_detail_invoice, R.id.tv_detail_download, R.id.tv_detail_copy})
    public void onViewClicked(View view) {
        // This guard covers all three clickable views, so nothing runs before a detail object
        // exists.
        if (ObjectUtils.isEmpty(InvoiceDetail)){
            ToastBuilder.showShortWarning("未获取到发票信息");
            return;
        }
        switch (view.getId()) {
            case R.id.img_detail_invoice:
                // The detail can exist without an image, so viewing and saving each check the
                // bitmap separately.
                if (ObjectUtils.isEmpty(bitmap)){
                    ToastBuilder.showShortWarning("未获取到发票文件");
                    return;
                }
                UIUtils.showSingleImage(this,imgDetailInvoice,bitmap);
                break;
            case R.id.tv_detail_download:
                if (ObjectUtils.isEmpty(bitmap)){
                    ToastBuilder.showShortWarning("未获取到发票文件");
                    return;
                }
               // The boolean returned by saveImageToGallery decides whether the success or the
               // failure toast is shown.
               boolean result= ImgUtils.saveImageToGallery(this,bitmap);
                if (result){
                    ToastBuilder.showShort("下载成功，已保存到相册");
                }else {
                    ToastBuilder.showShort( "下载失败");
                }


                break;
            case R.id.tv_detail_copy:
                if (ObjectUtils.isNotEmpty(InvoiceDetail)) {
                    // Copies the PDF URL from the parsed detail, not the image, to the clipboard.
                    UIUtils.copyFromEditText(this, InvoiceDetail.getPdfUrl());
                }else {
                    ToastBuilder.showShortWarning("未获取到发票url");
                }
                break;
        }
    }
    //电子发票详情接口
    public void makeOutRHBill(HashMap<String, Object> params) {
        showProgress("正在获取详情");
        RetrofitManager.getApiService().ElectronicInvoiceDetail(params)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<String>>() {
                    @Override
                    public void onResult(BaseModel<String> model) {
                        hideProgress();
                        // Parsing is attempted only when the server reports success and returns a
                        // non-null JSON string.
                        if (model.isSuccess()&&model.getObj()!=null) {
                            try {
                                // A parse failure is swallowed, leaving InvoiceDetail as it was
                                // (null on the first load), so the buttons then show the not-found
                                // warning.
                                InvoiceDetail = GsonUtils.gsonBuilder.create().fromJson(model.getObj(), InvoiceDetailBean.class);
                            } catch (Exception e) {
                            }
                            if (InvoiceDetail != null) {
                                //转换base64文件
                                bitmap = TransUtils.stringToBitmap(InvoiceDetail.getBase64());
                                imgDetailInvoice.setImageBitmap(bitmap);
                            }
                        }

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Errors only hide the progress indicator; the screen stays empty and the
                        // buttons keep warning.
                        hideProgress();
                    }
                });
    }
}
