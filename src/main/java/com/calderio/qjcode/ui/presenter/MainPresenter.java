/*
 * Backs the main screen. Each method sends one API request through addSubscription and forwards
 * the result, or the error, to IMainView. Only getNoticeByCode and getCarData look at the response
 * status before acting. The other handlers pass on whatever comes back and leave success checks to
 * the view. getCarData also updates the shared GlobalConfig.GAS_CARD and posts it on EventBus, the
 * same channel LoginPresenter uses after login.
 */
package com.calderio.qjcode.ui.presenter;

import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseModelData;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.IMainView;
import com.calderio.qjcode.ui.model.AccountInfo;
import com.calderio.qjcode.ui.model.BusinessTypeList;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.model.FristNoticeModel;
import com.calderio.qjcode.ui.model.ResourceModel;
import com.calderio.qjcode.ui.model.ServiceSite;
import com.calderio.qjcode.update.AppVersionBean;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainPresenter extends BasePresenter<IMainView> {

  public MainPresenter(IMainView view) {
    super(view);
  }

  public void getSerList() {
  }

  /*告示----前三条*/
  public void getNoticeByCode(String code, final int tag) {
    // The request size is fixed: num is always "3", so at most the first three notices for the
    // code are asked for.
    mView.showProgress();
    HashMap<String, String> map = new HashMap<>();
    map.put("num", "3");
    map.put("code", code);
    addSubscription(mApiService.getFristNoticeByCode(map), new BaseSubscriber<BaseModelData<List<FristNoticeModel>>>() {
      @Override
      public void onResult(BaseModelData<List<FristNoticeModel>> model) {
        // The code is compared as the string "200". Any other code hides the progress and
        // delivers no data to the view.
        mView.hideProgress();
        if (model.getCode().equals("200")) {
          mView.getNoticePage(model.getData());
        }
      }

      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        // Progress is hidden before the error is reported, matching onResult, which also hides it
        // first.
        mView.hideProgress();
        mView.onError(e);
      }
    });
  }

  public void getAccountInfo(final String consNo) {
    HashMap<String, String> map = new HashMap<>();
    map.put("consNo", consNo);
    addSubscription(mApiService.getAccountInfo(map), new BaseSubscriber<BaseModel<AccountInfo>>() {

      @Override
      public void onResult(BaseModel<AccountInfo> baseModel) {
        // getObj() is forwarded whatever the success flag, so a failed response reaches the view
        // as its payload.
        mView.getAccountInfo(baseModel.getObj());
      }

      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        mView.onError(e);
      }
    });
  }

  public void getCarData() {
    addSubscription(mApiService.getCarData(), new BaseSubscriber<BaseModel<List<CardModel>>>() {

      @Override
      public void onResult(BaseModel<List<CardModel>> baseModel) {
        if (baseModel.isSuccess()) {
          // Every card with isOften == 1 is assigned and posted in list order. If cards A and B
          // are both marked, subscribers get two events and GAS_CARD ends as B. If none is marked,
          // nothing changes and nothing is posted.
          for (CardModel one : baseModel.getObj()) {
            if (one.getIsOften() == 1) {
              GlobalConfig.GAS_CARD = one;
              EventBus.getDefault().post(one);
            }
          }
        }

      }

      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        mView.onError(e);
      }
    });
  }


  public void getAppreciationTypeList() {
    addSubscription(mApiService.getAppreciationTypeList(), new BaseSubscriber<BaseModel<List<BusinessTypeList>>>() {

      @Override
      public void onResult(BaseModel<List<BusinessTypeList>> baseModel) {
        mView.getAppreciationTypeList(baseModel);
      }

      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        mView.onError(e);
      }
    });
  }

  public void getDomainMenu() {
    HashMap<String, String> map = new HashMap<>();
    // resCode is fixed to "QJCODE". The whole BaseModel, success flag included, goes to the view.
    map.put("resCode", "QJCODE");
    addSubscription(mApiService.getResourceP(map), new BaseSubscriber<BaseModel<List<ResourceModel>>>() {

      @Override
      public void onResult(BaseModel<List<ResourceModel>> baseModel) {

        mView.getDomainMenu(baseModel);

      }

      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        mView.onError(e);
      }
    });
  }

  public void getAppInfo() {
    HashMap<String, String> map = new HashMap<>();
    // type is fixed to "WATER_WT". The view receives the full response and decides what to do with
    // the version data.
    map.put("type", "WATER_WT");
    addSubscription(mApiService.getAppInfo(map), new BaseSubscriber<BaseModel<AppVersionBean>>() {
      @Override
      public void onResult(BaseModel<AppVersionBean> baseModel) {
        mView.getAppInfo(baseModel);
      }

      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        mView.onError(e);
      }
    });
  }

  public void locationDomain() {
    addSubscription(mApiService.locationDomain(), new BaseSubscriber<BaseModel<List<ServiceSite>>>() {
      @Override
      public void onResult(BaseModel<List<ServiceSite>> model) {
        mView.getLocationDomain(model);
      }

      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        mView.onError(e);
      }
    });
  }

  public void logOUt() {
    addSubscription(mApiService.logOUt(), new BaseSubscriber<BaseModel<Object>>() {
      @Override
      public void onResult(BaseModel<Object> baseModel) {
        // onSuccess fires on any parsed response, whatever its success flag. Nothing stored
        // locally, such as the token or card, is cleared here.
        mView.onSuccess();
      }

      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        mView.onError(e);
      }
    });
  }
}
