/*
 * Updates the signed-in user's profile and uploads a profile image, reporting back to the
 * IPersonalView. updateUser runs through addSubscription and checks isSuccess before it notifies
 * the view. uploadImg goes through RetorfitUtils.updateFiles and passes the returned file model
 * straight on. Both show a progress indicator while they run.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.http.OnUpdateFileBackListener;
import com.calderio.qjcode.http.RetorfitUtils;
import com.calderio.qjcode.ui.iview.IPersonalView;
import com.calderio.qjcode.ui.model.CardUserInfo;
import com.calderio.qjcode.utils.ToastBuilder;

import java.util.HashMap;

public class PersonalPresenter extends BasePresenter<IPersonalView> {
    public PersonalPresenter(IPersonalView iView) {
        super(iView);
    }


    /**
     * 修改用户信息
     * @param paramsMap
     * */
    public void updateUser(HashMap<String, String> paramsMap, final int type,final String data) {
        mView.showProgress();
        addSubscription(mApiService.updateUser(paramsMap), new BaseSubscriber<BaseModel<CardUserInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable error) {
                mView.onError(error);
            }

            @Override
            public void onResult(BaseModel<CardUserInfo> cardUserInfoBaseModel) {
                mView.hideProgress();
                // A delivered response that fails isSuccess shows the server message as an error
                // toast, and updateSuccess is not called.
                if (cardUserInfoBaseModel.isSuccess()){
                    mView.updateSuccess(type,data);
                }else {
                    ToastBuilder.showShortError(cardUserInfoBaseModel.getMsg());
                }

            }
        });
    }

    /**
     * 上传图片
     *
     */
   public void uploadImg(String path){
       mView.showProgress("图片上传中...");
       // The path is uploaded with the constant 1. The listener's position is ignored because this
       // screen has one image.
       RetorfitUtils.updateFiles(path, 1, new OnUpdateFileBackListener() {
           @Override
           public void onFailure(String errorMsg) {
               mView.hideProgress();
               // The failure carries only a message, so the view gets onError(null) and then an
               // error toast.
               mView.onError(null);
               ToastBuilder.showShortError(errorMsg);
           }

           @Override
           public void onUpdateFileSuccess(BaseFileModel baseFileModel, int position) {
               mView.hideProgress();
               mView.onUpdateFileSuccess(baseFileModel);
           }
       });

   }

}
