/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, and each method sends one request against the client's base URL, with the reply
 * parsed by the configured converter. Every method except uploadFiles returns an RxJava 1
 * Observable of a BaseModel or BaseModelData envelope, so no request goes out until the caller
 * subscribes. Request data travels as a @Body object or map serialized by the converter, as form
 * fields via @Field or @FieldMap, as @Query or @QueryMap parameters, or as multipart parts.
 * Several paths are declared more than once with different result types, so one endpoint can be
 * read into whichever model a caller needs.
 */
package com.calderio.qjcode.http;

import com.calderio.qjcode.base.BaseFileModel;
import com.calderio.qjcode.base.BaseModel;
import com.calderio.qjcode.base.BaseModelData;
import com.calderio.qjcode.base.BasePageModel;
import com.calderio.qjcode.entity.AppStatus;
import com.calderio.qjcode.entity.InvoiceBean;
import com.calderio.qjcode.entity.PaperDetailLcBean;
import com.calderio.qjcode.entity.PaperPackReqVo;
import com.calderio.qjcode.entity.ReportBaseData;
import com.calderio.qjcode.entity.ReportBusyData;
import com.calderio.qjcode.entity.ReportData;
import com.calderio.qjcode.entity.StaffNo;
import com.calderio.qjcode.security.ReqRsaKeyBean;
import com.calderio.qjcode.ui.model.AccountInfo;
import com.calderio.qjcode.ui.model.ArrearageModel;
import com.calderio.qjcode.ui.model.AuthInfo;
import com.calderio.qjcode.ui.model.BillRecordModel;
import com.calderio.qjcode.ui.model.BusinessIntroduction;
import com.calderio.qjcode.ui.model.BusinessModel;
import com.calderio.qjcode.ui.model.BusinessTypeList;
import com.calderio.qjcode.ui.model.CardModel;
import com.calderio.qjcode.ui.model.CardTypeModel;
import com.calderio.qjcode.ui.model.CityAndDomainBean;
import com.calderio.qjcode.ui.model.CommonBean;
import com.calderio.qjcode.ui.model.CompanyInfo;
import com.calderio.qjcode.ui.model.CustomerServiceModel;
import com.calderio.qjcode.ui.model.DomainModel;
import com.calderio.qjcode.ui.model.ErPhoneBean;
import com.calderio.qjcode.ui.model.EstimatePrice;
import com.calderio.qjcode.ui.model.FeeDetailModel;
import com.calderio.qjcode.ui.model.FootprintModel;
import com.calderio.qjcode.ui.model.FristNoticeModel;
import com.calderio.qjcode.ui.model.GasKnowledgeData;
import com.calderio.qjcode.ui.model.GasKnowledgeDataImg;
import com.calderio.qjcode.ui.model.HdNoticeModel;
import com.calderio.qjcode.ui.model.HeatingStatusModel;
import com.calderio.qjcode.ui.model.HotCityModel;
import com.calderio.qjcode.ui.model.ICCustomerModel;
import com.calderio.qjcode.ui.model.InvoiceDetailModel;
import com.calderio.qjcode.ui.model.LjfInfo;
import com.calderio.qjcode.ui.model.LoginBean;
import com.calderio.qjcode.ui.model.LoginModel;
import com.calderio.qjcode.ui.model.MainModel;
import com.calderio.qjcode.ui.model.MallModel;
import com.calderio.qjcode.ui.model.MessageModel;
import com.calderio.qjcode.ui.model.MeterReadModel;
import com.calderio.qjcode.ui.model.MianConfigModel;
import com.calderio.qjcode.ui.model.NoticeModel;
import com.calderio.qjcode.ui.model.PayBody;
import com.calderio.qjcode.ui.model.PayChannelBean;
import com.calderio.qjcode.ui.model.PayModelGd;
import com.calderio.qjcode.ui.model.PayOrderModel;
import com.calderio.qjcode.ui.model.PaymentRecordBean;
import com.calderio.qjcode.ui.model.PswMeterModel;
import com.calderio.qjcode.ui.model.PswMeterTimeModel;
import com.calderio.qjcode.ui.model.ReadMeterModel;
import com.calderio.qjcode.ui.model.ReminderModel;
import com.calderio.qjcode.ui.model.ResourceModel;
import com.calderio.qjcode.ui.model.RulemeterModel;
import com.calderio.qjcode.ui.model.ScanMeterBean;
import com.calderio.qjcode.ui.model.SecurityCheckOverdueModel;
import com.calderio.qjcode.ui.model.SelfMeterRecordModel;
import com.calderio.qjcode.ui.model.SelfReadModel;
import com.calderio.qjcode.ui.model.SerModel;
import com.calderio.qjcode.ui.model.ServiceSite;
import com.calderio.qjcode.ui.model.ServiceTypeList;
import com.calderio.qjcode.ui.model.StaffsModel;
import com.calderio.qjcode.ui.model.StepFeeDetail;
import com.calderio.qjcode.ui.model.SysMsgModel;
import com.calderio.qjcode.ui.model.SystemMsgModel;
import com.calderio.qjcode.ui.model.TimeSlotModel;
import com.calderio.qjcode.ui.model.TradeCodeBean;
import com.calderio.qjcode.ui.model.TradeCodeModel;
import com.calderio.qjcode.ui.model.TransferModel;
import com.calderio.qjcode.ui.model.TransferRenamEntity;
import com.calderio.qjcode.ui.model.TransferRenameStatus;
import com.calderio.qjcode.ui.model.UpdateModel;
import com.calderio.qjcode.ui.model.UserTopInfoModel;
import com.calderio.qjcode.ui.model.ViewHeaderModel;
import com.calderio.qjcode.ui.model.ViewResourceModel;
import com.calderio.qjcode.update.AppVersionBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit reads each method's annotations and generic return type reflectively. Changing a return
 * type therefore changes how the response body is parsed, and overloads that share a path differ
 * only in that parsing.
 */
public interface ApiService {

  @GET("api/app/busyToken")
  Observable<BaseModel<String>> getBusyToken();

  @POST("api/main/domainPublicConfig")
  Observable<BaseModel<MianConfigModel>> domainPublicConfig();

  @POST("api/app/updateDownloadNum")
  Observable<BaseModel<Object>> updateDownloadNum(@Body Map<String, String> map);

  @POST("api/waterApp/getWaterAppInfo")
  Observable<BaseModel<AppVersionBean>> getAppInfo(@Body HashMap<String, String> body);

  @POST("api/main/getMainresource")
  Observable<BaseModel<MainModel>> getMainresource(@Body HashMap<String, String> body);


  @POST("api/main/getSerList")
  Observable<BaseModel<List<SerModel>>> getSerList();


  @POST("api/main/getHotCity")
  Observable<BaseModel<List<HotCityModel>>> getHotCity();


  /**
   * areaCode is appended as a query parameter; a null value drops the parameter instead of sending
   * it empty.
   */
  @GET("api/main/getDomainList")
  Observable<BaseModel<List<DomainModel>>> getDomainList(@Query("areaCode") String areaCode);

  @GET("api/main/locationDomain")
  Observable<BaseModel<List<ServiceSite>>> locationDomain();

  /**
   * These three methods post to the same resource path with the same map body. They differ only in
   * the element type the returned list is parsed into, so pick the one whose model the caller
   * reads.
   */
  @POST("api/mobileResourceDomain/getResource")
  Observable<BaseModel<List<ViewHeaderModel>>> getHeaderResource(@Body Map<String, String> map);

  @POST("api/mobileResourceDomain/getResource")
  Observable<BaseModel<List<ViewResourceModel>>> getResource(@Body Map<String, String> map);

  @POST("api/mobileResourceDomain/getResource")
  Observable<BaseModel<List<ResourceModel>>> getResourceP(@Body Map<String, String> map);

  /**
   * doLogin and doLoginByPwd both send a LoginBean body and parse the reply into LoginModel. Only
   * the path differs, so the same bean type feeds either.
   */
  @POST("api/login/doLogin")
  Observable<BaseModel<LoginModel>> doLogin(@Body LoginBean loginBean);


  /**
   * This overload issues a GET on a path without the api/ prefix, with mobile and type as query
   * parameters. The overload below POSTs a map to api/login/getMobileCode instead. A null mobile
   * or type is left out of the query string.
   */
  @GET("login/getMobileCode")
  Observable<BaseModel<Object>> getMobileCode(@Query("mobile") String mobile,
      @Query("type") String type);

  @POST("api/login/getMobileCode")
  Observable<BaseModel<Object>> getMobileCode(@Body HashMap<String, String> map);

  /**
   * Takes a prebuilt OkHttp RequestBody, so the converter passes it through and the caller
   * controls content type and encoding. The reply uses the raw BaseModel, so the converter is
   * given no payload type.
   */
  @POST("api/login/register")
  Observable<BaseModel> register(@Body RequestBody body);

  @POST("api/my/updateUser")
  Observable<BaseModel> updateUser(@Body HashMap<String, String> map);


  @FormUrlEncoded
  @POST("api/gasBusiness/gasBusinessApply")
  Observable<BaseModel> gasBusinessApply(@FieldMap HashMap<String, String> params);



  @POST("api/gasBusiness/myServiceBuiness")
  Observable<BaseModel<List<BusinessModel>>> myBusinessApply(@Body HashMap<String, String> map);

  /**
   * Paged result: the list sits inside a BasePageModel inside the envelope. The GET
   * getGasStopNotice overloads below reach the same path but send paging as query parameters
   * instead of a body.
   */
  @POST("api/notice/getGasStopNotice")
  Observable<BaseModel<BasePageModel<List<LoginModel.StopNoticeBean>>>> getNotice(
      @Body HashMap<String, String> map);

  @POST("api/gascard/delGasCard")
  Observable<BaseModel<Object>> delGasCard(@Body HashMap<String, String> map);

  @POST("api/gasBusiness/userInfoApplyStatus")
  Observable<BaseModel<AppStatus>> userInfoApplyStatus(@Body HashMap<String, String> map);

  @POST("api/gasBusiness/userInfoHistory")
  Observable<BaseModel<BasePageModel<List<TransferRenameStatus>>>> userInfoHistory(
      @Body HashMap<String, String> map);

  @POST("api/gascard/getCarData") Observable<BaseModel<List<CardModel>>> getCarData();

  @POST("api/gasBusiness/userInfoApplyWater")
  Observable<BaseModel> userInfoApply(@Header("busyToken") String busyToken,
      @Body TransferRenamEntity map);

  /**
   * getCarType and isIcCustomer post the same map to the same path and read the reply as
   * CardTypeModel or ICCustomerModel respectively.
   */
  @POST("api/gascard/isIcCustomer")
  Observable<BaseModel<CardTypeModel>> getCarType(@Body HashMap<String, String> map);

  @POST("api/gascard/isIcCustomer")
  Observable<BaseModel<ICCustomerModel>> isIcCustomer(@Body HashMap<String, String> map);

  @POST("api/gascard/confirmApply")
  Observable<BaseModel> openAccount(@Body HashMap<String, String> map);

  /**
   * The payload type is itself the raw BaseModel, so the data is parsed as a nested envelope with
   * no further payload type.
   */
  @POST("api/gascard/opening-application")
  Observable<BaseModel<BaseModel>> openAccountStatus(@Body HashMap<String, String> map);

  //==========================================首页================================================
  @FormUrlEncoded
  @POST("api/gascard/addCode") Observable<BaseModel> addCode(@Field("code") String code);

  /**
   * Paging here uses the currentPage query name, while the other paged GETs use pageNo. Both take
   * Strings, so the caller formats the page number.
   */
  @GET("api/mall/getfireplaceList") Observable<BaseModel<BasePageModel<List<MallModel>>>> getGoodsList(
      @Query("currentPage") String currentPage, @Query("type") String type);

  @GET("api/mall/detail") Observable<BaseModel<MallModel>> detail(@Query("id") String id);

  /**
   * Two GET overloads share this path. With only pageNo, items are read as SysMsgModel. With
   * domainId as well, they are read as LoginModel.StopNoticeBean. Java picks the overload by
   * argument count.
   */
  @GET("api/notice/getGasStopNotice") Observable<BaseModel<BasePageModel<List<SysMsgModel>>>>
  getGasStopNotice(@Query("pageNo") String current);

  @GET("api/notice/getGasStopNotice")
  Observable<BaseModel<BasePageModel<List<LoginModel.StopNoticeBean>>>> getGasStopNotice(
      @Query("domainId") String domainId, @Query("pageNo") String current);

  @POST("api//my/logOUt") Observable<BaseModel<Object>> logOUt();

  @POST("api/notice/getNoticeById")
  Observable<BaseModel<LoginModel.StopNoticeBean>> getNoticeById(@Body HashMap<String, String> map);

  @POST("api/main/getNowledgeImg")
  Observable<BaseModel<List<GasKnowledgeDataImg>>> getNowledgeImg();

  @POST("api/main/getNowledge")
  Observable<BaseModel<GasKnowledgeData>> getNowledge(@Body HashMap<String, String> map);

  /**
   * Sends a single productId field. removebathfavorites below sends one productIds string, so
   * several ids must be packed into that one value by the caller.
   */
  @FormUrlEncoded
  @POST("api/mall/favorites") Observable<BaseModel<Object>> favorites(
      @Field("productId") String productId);

  @FormUrlEncoded
  @POST("api/my/removebathfavorites") Observable<BaseModel<Object>> removebathfavorites(
      @Field("productIds") String productIds);

  @GET("api/my/myfavorite") Observable<BaseModel<BasePageModel<List<MallModel>>>> myfavorite(
      @Query("pageNo") String pageNo);

  @GET("api/my/toMyFeet") Observable<BaseModel<FootprintModel>> getMyFeet();

  @POST("api/companyInfo/curentInfo")
  Observable<BaseModel<CustomerServiceModel>> getCustomerServicePhone();

  @GET("api/my/ccb")
  Observable<BaseModel<String>> getCcbPostUrl();

  @GET("bill/sendEmail") Observable<BaseModel> sendEmail(@QueryMap HashMap<String, String> map);

  @FormUrlEncoded
  @POST("api/otherBusiness/doReport") Observable<BaseModel> doReport(
      @FieldMap HashMap<String, String> params);
  //Cis帐单查询
  @POST("api/micro/bill/arrearage")
  Observable<BaseModel<ArrearageModel>> arrearage(@Body HashMap<String, String> map);

  /**
   * Same path, body type and result type as arrearage just above, so callers get identical
   * requests from either name.
   */
  @POST("api/micro/bill/arrearage")
  Observable<BaseModel<ArrearageModel>> getArrearage(@Body HashMap<String, String> map);

  /**
   * Reuses the getHotCity path but parses the list as CityAndDomainBean rather than HotCityModel.
   */
  @POST("api/main/getHotCity")
  Observable<BaseModel<List<CityAndDomainBean>>> getHotCityTo();

  @GET("bill/queryOutRHBill")
  Observable<BaseModel<InvoiceDetailModel>> queryOutRHBill(@QueryMap HashMap<String, String> map);

  /**
   * Body values are Objects, so non-string entries are serialized according to their runtime
   * types. The reply carries only a String payload.
   */
  @POST("api/bill/findElectronicInvoice")
  Observable<BaseModel<String>> ElectronicInvoiceDetail(@Body HashMap<String, Object> map);

  @POST("api/micro/bill/feeRecord")
  Observable<BaseModel<BasePageModel<List<BillRecordModel>>>> feeRecord(
      @Body HashMap<String, String> map);

  @POST("api/micro/consNo/authCode")
  Observable<BaseModel<AuthInfo>> verificationCode(@Body Map<String, String> map);

  @POST("api/micro/bill/accountInfo")
  Observable<BaseModel<AccountInfo>> getAccountInfo(@Body HashMap<String, String> map);

  @POST("api/micro/readMeter/mrInfo")
  Observable<BaseModel<List<BillRecordModel>>> mrInfo(@Body HashMap<String, String> map);

  /**
   * The body is a list of maps, serialized as an array with one element per map. Each map may mix
   * value types because its values are Objects.
   */
  @POST("api/bill/waterOpenBill") Observable<BaseModel> makeOutRHBill(
      @Body List<HashMap<String, Object>> map);

  @POST("api/bill/waterBillList")
  Observable<BaseModel<List<InvoiceBean>>> getCisBillInfo(@Body HashMap<String, String> map);

  @POST("api/serviceType/serviceTypeList")
  Observable<BaseModel<List<ServiceTypeList>>> getServiceTypeList();

  @POST("api/gasBusiness/timeSlot")
  Observable<BaseModel<List<TimeSlotModel>>> getTimeSlot(@Body HashMap<String, String> map);

  @POST("api/waterApi/fee/myRubbishFee")
  Observable<BaseModel<LjfInfo>> myRubbishFee(@Body HashMap<String, String> map);

  /**
   * The body is a typed StaffNo object, so the bean's fields, not map keys, decide what the
   * request contains.
   */
  @POST("api/staff/queryStaffsInfoByNo")
  Observable<BaseModel<StaffsModel>> queryStaffsInfoByNo(@Body StaffNo staffNo);

  @POST("api/gasBusiness/doEvaluate")
  Observable<BaseModel> doEvaluate(@Header("busyToken") String token, @Body HashMap<String, String> map);

  @POST("api/otherBusiness/businessInfo")
  Observable<BaseModel<BusinessIntroduction>> businessInfo(
      @Body HashMap<String, String> map);

  @POST("api/otherBusiness/businessTypeList")
  Observable<BaseModel<List<BusinessTypeList>>> businessTypeList();

  @POST("api/otherBusiness/appreciationTypeList")
  Observable<BaseModel<List<BusinessTypeList>>> getAppreciationTypeList();

  @POST("api/otherBusiness/complaintWater")
  Observable<BaseModel> complaint(@Header("busyToken") String token, @Body HashMap<String, String> map);

  /**
   * GET that turns the map into query parameters. Results come back paged as MessageModel, the
   * same element type myLeaveMsgPage reads.
   */
  @GET("api/otherBusiness/complaintPage")
  Observable<BaseModel<BasePageModel<List<MessageModel>>>> complaintPage(
      @QueryMap HashMap<String, String> map);

  //=====================================
  @POST("api/rulemeter/getByDomainId") Observable<BaseModel<List<RulemeterModel>>> rulemeter();

  @POST("api/reminder/getReminder")
  Observable<BaseModel<ReminderModel>> getReminder(@Body HashMap<String, String> map);

  /**
   * produceBill and selfMeter both yield a MeterReadModel from a form-encoded map. upSelfMeterQj
   * yields the same type from a body map plus the busyToken header.
   */
  @FormUrlEncoded @POST("api/scanqr/produceBill")
  Observable<BaseModel<MeterReadModel>> produceBill(@FieldMap HashMap<String, String> map);

  @FormUrlEncoded @POST("api/scanqr/checkQjDev")
  Observable<BaseModel<ArrearageModel>> checkQjDev(@FieldMap Map<String, String> map);

  @POST("api/readMeter/selfMeterQj") Observable<BaseModel<MeterReadModel>> upSelfMeterQj(
      @Header("busyToken") String token, @Body HashMap<String, String> map);

  /**
   * Posts a typed CommonBean body and reads back a SelfReadModel.
   */
  @POST("api/readMeter/lastNumQj")
  Observable<BaseModel<SelfReadModel>> lastNum(@Body CommonBean bean);

  @POST("api/readMeter/selfReadList")
  Observable<BaseModel<BasePageModel<List<SelfMeterRecordModel>>>> selfReadList(
      @Body HashMap<String, String> map);

  @FormUrlEncoded
  @POST("api/gasBusiness/servicePatBusiness") Observable<BaseModel<SecurityCheckOverdueModel>> getSecurityInfo(
      @FieldMap Map<String, String> map);

  @POST("api/readMeter/checkStatus") Observable<BaseModel<Object>> esPriceStatus(
      @Body HashMap<String, String> map);

  /**
   * upWaterBusiness and upTsWaterBusiness hit the same path with the same header. The second
   * allows Object body values, so entries other than strings keep their own types when serialized.
   */
  @POST("api/gasBusiness/waterBusiness") Observable<BaseModel<Object>> upWaterBusiness(
      @Header("busyToken") String token, @Body HashMap<String, String> map);

  @POST("api/gasBusiness/waterBusiness") Observable<BaseModel<Object>> upTsWaterBusiness(
      @Header("busyToken") String token, @Body HashMap<String, Object> map);

  @POST("api/readMeter/addBusinessReduce")
  Observable<BaseModel<Object>> addBusinessReduce(@Header("busyToken") String token,@Body HashMap<String, String> map);

  @POST("api/readMeter/selfMeterDoEvaluate")
  Observable<BaseModel> doPriceEvaluate(@Header("busyToken") String token, @Body HashMap<String, String> map);

  @POST("api/reportgas/reportGasDoEvaluate")
  Observable<BaseModel> doreportEvaluate(@Header("busyToken") String token, @Body HashMap<String, String> map);


  @POST("api/topInfoShow/findUserTopicInfo")
  Observable<BaseModel<UserTopInfoModel>> findUserTopicInfo(@Body Map<String, String> map);

  //密码表
  @POST("api/scanqr/getIsPwd")
  Observable<BaseModel<PswMeterModel>> getIsPwd(@Body Map<String, String> map);

  /**
   * Reads only a String payload from form fields. getIsPwd just above posts a body map instead, so
   * the two scanqr calls encode their maps differently.
   */
  @FormUrlEncoded @POST("api/scanqr/getAiPwd") Observable<BaseModel<String>> getAiPwd(
      @FieldMap Map<String, String> map);

  @FormUrlEncoded @POST("api/scanqr/showDevDetail")
  Observable<BaseModel<ScanMeterBean>> showDevDetail(@FieldMap Map<String, String> map);

  @FormUrlEncoded
  @POST("api/scanqr/resetTimeCode") Observable<BaseModel<PswMeterTimeModel>> resetTimeCode(
      @FieldMap Map<String, String> map);

  @POST("api/readMeter/getTradeCodeList") Observable<BaseModel<List<TradeCodeBean>>>
  getTradeCodeList();

  @FormUrlEncoded
  @POST("api/gasBusiness/serviceDangerDemind") Observable<BaseModel<HdNoticeModel>>
  getHdNoticeList(@FieldMap Map<String, String> map);

  @FormUrlEncoded @POST("api/gasBusiness/heatingApply") Observable<BaseModel>
  heatingApply(@FieldMap HashMap<String, String> map);

  /**
   * The Java parameter is named companyCode, but the form field actually sent is conNo. Retrofit
   * uses the annotation value, so renaming the parameter changes nothing on the wire.
   */
  @FormUrlEncoded
  @POST("api/gasBusiness/heatingApplyStatus") Observable<BaseModel<HeatingStatusModel>>
  heatingApplyStatus(@Field("conNo") String companyCode, @Field("domainId") String domainId);

  @POST("api/serviceSites/site-list")
  Observable<BaseModel<List<ServiceSite>>> serviceSites();

  @POST("api/micro/bill/feeDetail")
  Observable<BaseModel<FeeDetailModel>> feeDetail(@Body Map<String, String> map);

  /**
   * Posts a map body and reads the reply as a list of StepFeeDetail entries.
   */
  @POST("api/bill/stepFee")
    Observable<BaseModel<List<StepFeeDetail>>> stepFee(@Body Map<String, String> map);

  @FormUrlEncoded
  @POST("api/readMeter/selfMeter")
  Observable<BaseModel<MeterReadModel>> selfMeter(@FieldMap HashMap<String, String> map);

  @POST("api/readMeter/listQj")
  Observable<BaseModel<List<ReadMeterModel>>> readMeterList(@Body HashMap<String, String> map);

  @POST("api/gascard/modifyMsgMobile")
  Observable<BaseModel<LoginModel>> doModify(@Body Map<String, String> map);

  @POST("api/login/doLoginByPwd")
  Observable<BaseModel<LoginModel>> doLoginByPwd(@Body LoginBean loginBean);

  @POST("api/pwdmodify/modifyPassword")
  Observable<BaseModel<Object>> modifyPass(@Header("busyToken") String token, @Body HashMap<String, String> map);

  @POST("api/password/doReset")
  Observable<BaseModel> doReset(@Body HashMap<String, String> map);

  /**
   * GET without the api/ prefix, with mobile and mobileCode as query parameters. A null value
   * omits that parameter.
   */
  @GET("pwdmodify/doMobileAndCode")
  Observable<BaseModel> doMobileAndCode(@Query("mobile") String mobile,
      @Query("mobileCode") String mobileCode);

  @POST("api/password/getMCode")
  Observable<BaseModel<Object>> getMCode(@Header("busyToken") String token, @Body HashMap<String, String> map);

  /**
   * Body values are Objects here, unlike reportgasDetail below, which posts a String map.
   */
  @POST("api/reportgas/reportGasScheduling")
  Observable<BaseModel<List<PaperDetailLcBean>>> reportGasScheduling(@Body HashMap<String, Object> body);

  /**
   * reportgasDetail and reportDetail post to the same detail path and parse the reply as
   * PaperPackReqVo or BusinessModel respectively.
   */
  @POST("api/reportgas/detail")
  Observable<BaseModel<PaperPackReqVo>> reportgasDetail(@Body HashMap<String, String> map);

  //水费账户绑定

  @POST("api/micro/consNo/bindingCode")
  Observable<BaseModel<Object>> authCode(@Body HashMap<String, String> map);

  @POST("api/gascard/setOften")
  Observable<BaseModel<Object>> setOften(@Body HashMap<String, String> map);

  @POST("api/gascard/getOften")
  Observable<BaseModel<TransferModel>> getOften();

//=====================================报装====================================================================================

  @POST("api/reportgas/baseData")
  Observable<BaseModel<List<ReportBaseData>>> reportBaseData();

  /**
   * reportBusyData and reportData send the same bodiless POST. They differ only in reading the
   * list as ReportBusyData or ReportData.
   */
  @POST("api/reportgas/busyData")
  Observable<BaseModel<List<ReportBusyData>>> reportBusyData();

  @POST("api/reportgas/busyData")
  Observable<BaseModel<List<ReportData>>> reportData();



  /**
   * The typed PaperPackReqVo body goes out with the busyToken header. supplemendata posts the same
   * type to a different path without any header.
   */
  @POST("api/reportgas/applyWater")
  Observable<BaseModel> reportApply(@Header("busyToken") String token, @Body PaperPackReqVo map);

  @POST("api/reportgas/getDicByGroupCode")
  Observable<BaseModel<List<TradeCodeModel>>> getDicByGroupCode(@Body UpdateModel map);


  @POST("api/reportgas/myReportGas")
  Observable<BaseModel<List<PaperPackReqVo>>> myReportGas();

  @POST("api/reportgas/detail")
  Observable<BaseModel<BusinessModel>> reportDetail(@Body HashMap<String, String> map);

  @POST("api/reportgas/supplemendata")
  Observable<BaseModel> supplemendata(@Body PaperPackReqVo map);

  //=====================缴费记录===============

  @POST("api/gasfee/getPayChannel")
  Observable<BaseModel<List<PayChannelBean>>> payChannel(@Body Map<String, String> map);

  /**
   * payRecordNew and payRecord share a path. The first allows Object body values and parses
   * PayModelGd; the second sends String values and parses PayOrderModel.
   */
  @POST("api/gasfee/payRecord")
  Observable<BaseModel<PayModelGd>> payRecordNew(@Body Map<String, Object> map);

  @POST("api/gasfee/payRecord")
  Observable<BaseModel<PayOrderModel>> payRecord(@Body Map<String, String> map);

  /**
   * Uses the raw BaseModel, so the converter is given no payload type for the callback reply.
   */
  @POST("api/gasfee/payRecordCallback")
  Observable<BaseModel> payRecordCallback(@Body Map<String, String> map);

  /**
   * The body parameter comes before the header here, the reverse of the other busyToken methods.
   * Only callers see that order, since Retrofit binds each argument by its annotation.
   */
  @POST("api/gasfee/payUrl")
  Observable<BaseModel<String>> payUrl(@Body PayBody payBody,@Header("busyToken") String header);

  @POST("api/micro/bill/payMentRecord")
  Observable<BaseModel<BasePageModel<List<PaymentRecordBean>>>> payMentRecord(@Body Map<String, String> map);

  /**
   * myMsgPage is a GET with pageNo in the query that reads a paged SysMsgModel list. getMsgList
   * below POSTs a map to the same path and reads a single SystemMsgModel.
   */
  @GET("api/my/myMsgPage")
  Observable<BaseModel<BasePageModel<List<SysMsgModel>>>> myMsgPage(@Query("pageNo") String pageNo);

  @POST("api/my/myMsgPage")
  Observable<BaseModel<SystemMsgModel>> getMsgList(@Body Map<String, String> map);

  @POST("api/my/myLeaveMsgPage")
  Observable<BaseModel<BasePageModel<List<MessageModel>>>> myLeaveMsgPage(@Body HashMap<String, String> map);

  //=============设置====================
  @POST("api/otherBusiness/companyInfo")
  Observable<BaseModel<CompanyInfo>> companyInfo();


  @POST("api/gasBusiness/getCompanyConnection")
  Observable<BaseModel<ErPhoneBean>> getCompanyConnection();

  //手动输密
  @FormUrlEncoded @POST("api/scanqr/getEstimatePrice")
  Observable<BaseModel<EstimatePrice>> getEstimatePrice(@Field("userCode") String userCode,
      @Field("rdNum") String rdNum);

  /**
   * The website/portal paths are parsed into BaseModelData rather than BaseModel, so these replies
   * use a different envelope from the api/ endpoints.
   */
  @POST("website/portal/content/getLatestData") Observable<BaseModelData<List<FristNoticeModel>>>
  getFristNotice(@Body HashMap<String, String> map);

  @POST("website/portal/content/list") Observable<BaseModelData<NoticeModel>> getNoticeByCode(
      @Body HashMap<String, String> map);

  @POST("website/portal/content/getLatestDataByCode") Observable<BaseModelData<List<FristNoticeModel>>>
  getFristNoticeByCode(@Body HashMap<String, String> map);

  /**
   * Posts a ReqRsaKeyBean and reads back the same bean type, so request and reply share one model.
   */
  @POST("api/sec/serverKey")
  Observable<BaseModel<ReqRsaKeyBean>> submitServerKey(@Body ReqRsaKeyBean map);

  /**
   * Returns a plain Retrofit Call, not an Observable: nothing is sent until execute or enqueue is
   * called, and a Call runs only once, so a retry needs clone(). The path starts with a slash, so
   * it resolves against the host root and drops any path the base URL carries. Each
   * MultipartBody.Part in the list is added to the multipart body exactly as the caller built it.
   */
  @Multipart
  @POST("/file/upload/hallsite/image")
  Call<BaseFileModel> uploadFiles(@Part List<MultipartBody.Part> parts);


}
