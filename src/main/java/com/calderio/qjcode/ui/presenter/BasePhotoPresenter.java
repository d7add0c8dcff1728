/*
 * Generic presenter for any view type extending BasePhotoView, so other presenters can inherit its
 * upload. uploadImg sends a local file through RetorfitUtils.updateFiles with a progress message
 * shown. It returns the upload result to the view along with the caller's mark, unchanged.
 */
package com.calderio.qjcode.ui.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.http.OnUpdateFileBackListener;
import com.calderio.qjcode.http.RetorfitUtils;
import com.calderio.qjcode.ui.iview.BasePhotoView;
import com.calderio.qjcode.utils.ToastBuilder;

public class BasePhotoPresenter<V extends BasePhotoView> extends BasePresenter<V>  {
    public BasePhotoPresenter(V view) {
        super(view);
    }

    public void uploadImg(String filePath,int mark){
        mView.showProgress("图片上传中...");
        RetorfitUtils.updateFiles(filePath, 1, new OnUpdateFileBackListener() {
            @Override
            public void onFailure(String message) {
                mView.hideProgress();
                // On failure the view gets onError with null instead of a throwable, and the
                // listener's message is shown as an error toast.
                mView.onError(null);
                ToastBuilder.showShortError(message);
            }

            @Override
            public void onUpdateFileSuccess(BaseFileModel updateFileModel,int check) {
                LogUtils.v(updateFileModel.toString());
                mView.hideProgress();
                // A response whose data is null or empty counts as a failure: the server message
                // is toasted and the view is not notified.
                if(updateFileModel.getData() == null||updateFileModel.getData().isEmpty()){
                    ToastBuilder.showShortError(updateFileModel.getMsg());
                    return;
                }
                mView.onUpdateFileSuccess(updateFileModel,mark);
            }
        });
    }
}
