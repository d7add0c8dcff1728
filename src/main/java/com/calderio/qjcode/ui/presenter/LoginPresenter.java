/*
 * Handles the login screen's network work: requesting a verification code, logging in by code or
 * by password, and registering. Each public method checks its inputs first. On a bad input it
 * shows a warning toast and returns without sending anything. Otherwise it passes an API call and
 * a BaseSubscriber to addSubscription. Both login paths go through setBaseInfo on success, which
 * writes the session into GlobalConfig statics and preferences and posts EventBus events. register
 * chains into doLoginByPwd, so a successful registration ends with the user logged in.
 */
package com.calderio.qjcode.ui.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BasePresenter;
import com.calderio.qjcode.base.BaseSubscriber;
import com.calderio.qjcode.config.GlobalConfig;
import com.calderio.qjcode.event.LoginStatusEvent;
import com.calderio.qjcode.http.ExceptionHandle;
import com.calderio.qjcode.ui.iview.ILoginView;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.model.LoginBean;
import com.calderio.qjcode.ui.model.LoginModel;
import com.calderio.qjcode.ui.model.RegisterBean;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.calderio.qjcode.utils.ToastBuilder;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter extends BasePresenter<ILoginView> {
  /**
   * Shared serializer; register turns its RegisterBean into the JSON request body with it.
   */
  private Gson gson = new Gson();

  public LoginPresenter(ILoginView view) {
    super(view);
  }

  /*
  * 获取验证码
  * */
  public void getMobileCode(String mobile, Integer type) {
    // The only check is the simple mobile pattern. An invalid number still calls
    // getMobileCodeFail, with a null message, so the view learns of the failure even though no
    // request went out.
    if (!RegexUtils.isMobileSimple(mobile)) {
      ToastBuilder.showShortWarning("请输入正确的手机号码");
      mView.getMobileCodeFail(null);
      return;
    }

    LoginBean loginBean = new LoginBean();
    loginBean.setMobile(mobile);
    loginBean.setType(type);

    // Both fields go as strings. String.valueOf on a null Integer type gives the text "null", not
    // an empty value.
    HashMap<String, String> map = new HashMap<>();
    map.put("mobile", mobile);
    map.put("type", String.valueOf(type));
    addSubscription(mApiService.getMobileCode(map), new BaseSubscriber<BaseModel<Object>>() {
      @Override
      public void onResult(BaseModel<Object> model) {
        // A result that is not successful passes its message to getMobileCodeFail.
        if (model.isSuccess()) {
          mView.getMobileCodeSuccess(model.getMsg());
        } else {
          mView.getMobileCodeFail(model.getMsg());
        }
      }

      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        mView.getMobileCodeFail(e.message);
      }
    });
  }

  /*
  * 登录
  * */
  public void doLogin(String mobile, String mobileCode) {
    // An empty field only shows a toast. The view gets no callback and no progress is shown.
    if (TextUtils.isEmpty(mobile)) {
      ToastBuilder.showShortWarning("手机号码不能为空");
      return;
    }
    if (TextUtils.isEmpty(mobileCode)) {
      ToastBuilder.showShortWarning("验证码不能为空");
      return;
    }

    // Progress is shown only after validation passes. Both callbacks hide it again.
    mView.showProgress("正在登陆...");

    LoginBean loginBean = new LoginBean();
    loginBean.setMobile(mobile);
    loginBean.setMobileCode(mobileCode);

    addSubscription(mApiService.doLogin(loginBean), new BaseSubscriber<BaseModel<LoginModel>>() {
      @Override
      public void onResult(BaseModel<LoginModel> baseModel) {
        mView.hideProgress();
        if (baseModel.isSuccess()) {
          //保存用户信息
          setBaseInfo(baseModel.getObj());
          mView.onLoginSuccess(baseModel.getObj());
        } else {
          ToastBuilder.showShortError(baseModel.getMsg());
        }

      }

      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        mView.onError(e);
        mView.hideProgress();
      }
    });

  }

  /**
   * 保存登录用户信息
   */
  private void setBaseInfo(LoginModel result) {
    // A null token leaves the previously stored token and GlobalConfig.TOKEN as they were.
    // getUser() is used below without a check, so a successful response must carry a user.
    if (null != result.getToken()) {
      PreferencesUtil.putString("token", result.getToken());
      GlobalConfig.TOKEN = result.getToken();
    }
    // With no default card, the global card is reset to an empty CardModel rather than kept from
    // an earlier login. That empty card is what gets persisted and posted.
    if (result.getUser().getDefaultCasCode() != null) {
      GlobalConfig.GAS_CARD = result.getUser().getDefaultCasCode();
    } else {
      GlobalConfig.GAS_CARD = new CardModel();
    }
    PreferencesUtil.putCard(GlobalConfig.GAS_CARD);
    // domainId is overwritten only when the response has one. Otherwise the earlier value stays in
    // both places.
    if (null != result.getUser().getDomainId()) {
      GlobalConfig.DOMAINID = String.valueOf(result.getUser().getDomainId());
      PreferencesUtil.putString("domainId", GlobalConfig.DOMAINID);
    }

    PreferencesUtil.putUserInfo(result.getUser());
    // A null mobile is stored as "" so the preference never holds null.
    PreferencesUtil.putString("user_name", result.getUser().getMobile() != null ? result.getUser().getMobile() : "");
    // The card object is posted first, then LoginStatusEvent(true). Subscribers to either type are
    // told in that order.
    EventBus.getDefault().post(GlobalConfig.GAS_CARD);
    EventBus.getDefault().post(new LoginStatusEvent(true));
  }

  public void register(String mobile, final String pwd, String mobileCode) {
    // Mobile, password and code are checked in that order. Only the first missing one is reported.
    if (TextUtils.isEmpty(mobile)) {
      ToastBuilder.showShortWarning("手机号码不能为空");
      return;
    }
    if (TextUtils.isEmpty(pwd)) {
      ToastBuilder.showShortWarning("密码不能为空");
      return;
    }
    if (TextUtils.isEmpty(mobileCode)) {
      ToastBuilder.showShortWarning("验证码不能为空");
      return;
    }
    mView.showProgress("正在注册");

    RegisterBean registerBean = new RegisterBean();
    registerBean.setMobile(mobile);
    registerBean.setMobileCode(mobileCode);
    registerBean.setPwd(pwd);

    // Unlike the login calls, which pass the bean, registration sends a hand-built RequestBody
    // with an explicit JSON media type.
    String jsonString = gson.toJson(registerBean);

    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
    addSubscription(mApiService.register(body), new BaseSubscriber<BaseModel>() {
      @Override
      public void onResult(BaseModel model) {
        mView.hideProgress();
        if (model.isSuccess()) {
          ToastBuilder.showShort(model.getMsg());
          // The same mobile and password are reused to log in right away. doLoginByPwd shows its
          // own progress and runs its own validation and setBaseInfo path.
          doLoginByPwd(mobile, pwd);
        } else {
          ToastBuilder.showShortError(model.getMsg());
        }
      }

      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        mView.onError(e);
        mView.hideProgress();
      }
    });
  }

  /**
   * 密码登录
   */
  public void doLoginByPwd(String mobile, String pwd) {
    if (TextUtils.isEmpty(mobile)) {
      ToastBuilder.showShortWarning("手机号码不能为空");
      return;
    }
    if (TextUtils.isEmpty(pwd)) {
      ToastBuilder.showShortWarning("密码不能为空");
      return;
    }
    mView.showProgress("正在登陆...");
    LoginBean reqModel = new LoginBean();
    reqModel.setMobile(mobile);
    reqModel.setPassword(pwd);

    gson.toJson(reqModel);

    // Success and failure handling match doLogin exactly. Only the request differs: it sends a
    // password instead of a code.
    addSubscription(mApiService.doLoginByPwd(reqModel), new BaseSubscriber<BaseModel<LoginModel>>() {
      @Override
      public void onResult(BaseModel<LoginModel> baseModel) {
        mView.hideProgress();
        if (baseModel.isSuccess()) {
          //保存用户信息
          setBaseInfo(baseModel.getObj());
          mView.onLoginSuccess(baseModel.getObj());
        } else {
          ToastBuilder.showShortError(baseModel.getMsg());
        }

      }

      @Override
      public void onError(ExceptionHandle.ResponeThrowable e) {
        mView.onError(e);
        mView.hideProgress();
      }
    });

  }

}
