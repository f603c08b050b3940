/*
 * Declares the Retrofit service for the app's backend. Each method maps to one HTTP call and
 * returns an RxJava Observable, so the request runs when it is subscribed and a new one runs on
 * each subscription. Most endpoints are POSTs whose JSON body is built from a request model, many
 * of them sharing the generic SendMoerModel, and responses deserialize into the listed model
 * classes. Two GETs use absolute URLs for WeChat's OAuth service, which Retrofit calls directly.
 * Every other path resolves against the base URL of the Retrofit instance that creates this
 * interface.
 */
package com.ld.shandian.base.http;

import com.ld.shandian.model.AddressListModel;
import com.ld.shandian.model.CityListModel;
import com.ld.shandian.model.DanWeiModel;
import com.ld.shandian.model.DinDanShListModel;
import com.ld.shandian.model.FileModel;
import com.ld.shandian.model.GetAddressInfoModel;
import com.ld.shandian.model.GetCityModel;
import com.ld.shandian.model.GetOrderNumModel;
import com.ld.shandian.model.GetOrderNumberMode;
import com.ld.shandian.model.HttpResStringModel;
import com.ld.shandian.model.KuaiDiModel;
import com.ld.shandian.model.KuaiDiUserModel;
import com.ld.shandian.model.MessageModel;
import com.ld.shandian.model.MoRenQDModel;
import com.ld.shandian.model.OrderInfoModel;
import com.ld.shandian.model.OrderListNumModel;
import com.ld.shandian.model.OrderUserListModel;
import com.ld.shandian.model.QuDaoModel;
import com.ld.shandian.model.RePhoneModel;
import com.ld.shandian.model.RegisterModel;
import com.ld.shandian.model.SendVcodeModel;
import com.ld.shandian.model.ShInfoModel;
import com.ld.shandian.model.ShangPingModel;
import com.ld.shandian.model.WuLiuModel;
import com.ld.shandian.model.WxModel;
import com.ld.shandian.model.WxUserModel;
import com.ld.shandian.model.YunfeiListModel;
import com.ld.shandian.model.senHttp.SendAddCityModel;
import com.ld.shandian.model.senHttp.SendAddOrderModel;
import com.ld.shandian.model.senHttp.SendAddRessModel;
import com.ld.shandian.model.senHttp.SendCityModel;
import com.ld.shandian.model.senHttp.SendDelectAddressModel;
import com.ld.shandian.model.senHttp.SendEditUserInfoModel;
import com.ld.shandian.model.senHttp.SendFankuiModel;
import com.ld.shandian.model.senHttp.SendInfoModel;
import com.ld.shandian.model.senHttp.SendLoginModel;
import com.ld.shandian.model.senHttp.SendMoerModel;
import com.ld.shandian.model.senHttp.SendOrderId;
import com.ld.shandian.model.senHttp.SendRegisterModel;
import com.ld.shandian.model.senHttp.SendSetPwdModel;
import com.ld.shandian.model.senHttp.SendWxModel;
import com.ld.shandian.model.senHttp.SendXiuGaiMiMaModel;
import com.ld.shandian.model.senHttp.SendYunFeiListModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Several methods share a name and differ only by body type. save takes SendAddOrderModel for
 * orders and SendFankuiModel for feedback. deliverUser takes SendAddRessModel for a new contact
 * and SendMoerModel for the contact list, each on its own path. getUserInfo and
 * jbrorderinfo/jbrorderinfo2 each post to one shared path with two response models, so the caller
 * chooses how the reply is parsed. getDefault and getOrderNum carry no explicit JSON Content-Type
 * header, and getOrderNum sends no body. setOrderTranNum takes GetOrderNumModel, the type
 * getOrderTranNum returns, so a fetched number can be posted back unchanged.
 */
public interface Api {
    /**
     * 微信 access_token
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Observable<WxModel> access_token(@Query("appid") String appid, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grant_type);

    /**
     * As with access_token, the full URL replaces the base URL. In the WeChat OAuth flow the
     * access token and openid come from a successful access_token exchange, so that call must
     * complete first. Both values travel in the query string, so no JSON header or body is
     * involved, and the reply maps into WxUserModel.
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<WxUserModel> userinfo(@Query("access_token") String access_token, @Query("openid") String openid);

    /**
     * 系统消息列表
     */
    @Headers("Content-Type:application/json")
    @POST("sysinfo/list")
    Observable<MessageModel> sysinfo(@Body SendMoerModel sendMoerModel);


    /**
     * 保存订单
     */
    @Headers("Content-Type:application/json")
    @POST("jbrorderinfo/save")
    Observable<HttpResStringModel> save(@Body SendAddOrderModel sendAddOrderModel);

    /**
     * 商品单位
     */
    @GET("jbrorderinfo/getProUnit")
    Observable<DanWeiModel> getProUnit();



    /**
     * 快递业务员渠道
     */
    @Headers("Content-Type:application/json")
    @POST("business/getChannelList")
    Observable<QuDaoModel> getChannelList(@Body SendMoerModel sendMoerModel);


    /**
     * 微信相关操作
     */
    @Headers("Content-Type:application/json")
    @POST("optionWechat")
    Observable<HttpResStringModel> optionWechat(@Body SendWxModel sendWxModel);


    /**
     * 用户手机号操作
     */
    @Headers("Content-Type:application/json")
    @POST("opUserMobile")
    Observable<HttpResStringModel> opUserMobile(@Body SendMoerModel sendMoerModel);

    /**
     * 查询快递公司
     */
    @Headers("Content-Type:application/json")
    @POST("jbrorderinfo/queryExCompany")
    Observable<KuaiDiModel> queryExCompany(@Body SendMoerModel sendMoerModel);

    /**
     * 添加联系人
     */
    @Headers("Content-Type:application/json")
    @POST("deliverUser/save")
    Observable<HttpResStringModel> deliverUser(@Body SendAddRessModel sendAddRessModel);


    /**
     * 通讯录联系人
     */
    @Headers("Content-Type:application/json")
    @POST("deliverUser/list")
    Observable<AddressListModel> deliverUser(@Body SendMoerModel sendMoerModel);

    /**
     * 删除联系人
     */
    @Headers("Content-Type:application/json")
    @POST("deliver/delete")
    Observable<HttpResStringModel> deliver(@Body SendDelectAddressModel sendDelectAddressModel);

    /**
     * 编辑联系人 显示联系人信息
     */
    @Headers("Content-Type:application/json")
    @POST("deliverUser/info/")
    Observable<GetAddressInfoModel> deliverUser_info(@Body SendDelectAddressModel sendDelectAddressModel);


    /**
     * 获取默认渠道
     */
    @POST("jbrsendchannel/getDefault")
    Observable<MoRenQDModel> getDefault(@Body SendMoerModel sendMoerModel);

    /**
     * 获取订单数量
     */
    @POST("jbrorderinfo/getOrderNum")
    Observable<GetOrderNumberMode> getOrderNum();

    /**
     * 获取审核信息
     */
    @Headers("Content-Type:application/json")
    @POST("business/getUserInfo")
    Observable<ShInfoModel> getUserInfo(@Body SendInfoModel sendInfoModel);


    @Headers("Content-Type:application/json")
    @POST("busOrderInfo/list")
    Observable<DinDanShListModel> busOrderInfo(@Body SendMoerModel sendMoerModel);

    /**
     * Posts busOrderInfo/getCountList with the same SendMoerModel body type as the list call above
     * and parses OrderListNumModel. It differs from getOrderNum, which posts
     * jbrorderinfo/getOrderNum with no body and returns GetOrderNumberMode.
     */
    @Headers("Content-Type:application/json")
    @POST("busOrderInfo/getCountList")
    Observable<OrderListNumModel> getCountList(@Body SendMoerModel sendMoerModel);

    /**
     * 图片上传
     */
    @Multipart
    @POST("uploads")
    Observable<FileModel> uploads(@Part List<MultipartBody.Part> picList);

    /**
     * 展示用户信息
     */
    @Headers("Content-Type:application/json")
    @POST("business/getUserInfo")
    Observable<KuaiDiUserModel> getUserInfo(@Body SendMoerModel sendMoerModel);


    /**
     * 设置收货地址和寄件地址（个人中心）
     */
    @Headers("Content-Type:application/json")
    @POST("customer/editUserInfo")
    Observable<HttpResStringModel> editUserInfo(@Body SendEditUserInfoModel sendEditUserInfoModel);


    /**
     * 订单提交
     */
    @Headers("Content-Type:application/json")
    @POST("business/optionOrder")
    Observable<HttpResStringModel> optionOrder(@Body SendMoerModel sendMoerModel);


    /**
     * 订单列表
     */
    @Headers("Content-Type:application/json")
    @POST("cusOrderInfo/list")
    Observable<OrderUserListModel> cusOrderInfo(@Body SendMoerModel sendMoerModel);


    /**
     * 订单详情
     */
    @Headers("Content-Type:application/json")
    @POST("jbrorderinfo/info")
    Observable<WuLiuModel> jbrorderinfo(@Body SendMoerModel sendMoerModel);

    /**
     * 订单详情
     */
    @Headers("Content-Type:application/json")
    @POST("jbrorderinfo/info")
    Observable<OrderInfoModel> jbrorderinfo2(@Body SendMoerModel sendMoerModel);


    /**
     * 历史订单运费列表
     */
    @Headers("Content-Type:application/json")
    @POST("business/getHistoryOrderPriceList")
    Observable<YunfeiListModel> getHistoryOrderPriceList(@Body SendYunFeiListModel sendYunFeiListModel);

    /**
     * 货物列表
     */
    @Headers("Content-Type:application/json")
    @POST("business/getProductList")
    Observable<ShangPingModel> getProductList(@Body SendMoerModel sendMoerModel);

    /**
     * 获取运单编号
     */
    @Headers("Content-Type:application/json")
    @POST("jbrorderinfo/getOrderTranNum")
    Observable<GetOrderNumModel> getOrderTranNum(@Body SendOrderId sendOrderId);

    /**
     * 设置运单编号
     */
    @Headers("Content-Type:application/json")
    @POST("jbrorderinfo/setOrderTranNum")
    Observable<HttpResStringModel> setOrderTranNum(@Body GetOrderNumModel getOrderNumModel);


    /**
     * 意见反馈
     */
    @Headers("Content-Type:application/json")
    @POST("jbrsuggestinfo/save")
    Observable<HttpResStringModel> save(@Body SendFankuiModel sendFankuiModel);


    /**
     * 登录
     */

    @Headers("Content-Type:application/json")
    @POST("login")
    Observable<RegisterModel> login(@Body SendLoginModel sendLoginModel);

    /**
     * 手机号是否注册
     */

    @Headers("Content-Type:application/json")
    @POST("mobileExist")
    Observable<RePhoneModel> mobileExist(@Body SendRegisterModel sendRegisterModel);

    /**
     * 验证码是否正确
     */

    @Headers("Content-Type:application/json")
    @POST("valiVcode")
    Observable<RePhoneModel> valiVcode(@Body SendRegisterModel sendRegisterModel);


    /**
     * 验证码发送
     */

    @Headers("Content-Type:application/json")
    @POST("sendVcode")
    Observable<HttpResStringModel> sendVcode(@Body SendVcodeModel sendVcodeModel);

    /**
     * 设置密码
     */

    @Headers("Content-Type:application/json")
    @POST("setPassword")
    Observable<HttpResStringModel> setPassword(@Body SendSetPwdModel sendSetPwdModel);
    /**
     * 注册
     */

    @Headers("Content-Type:application/json")
    @POST("register")
    Observable<RegisterModel> register(@Body SendRegisterModel sendRegisterModel);

    /**
     * 修改密码
     */

    @Headers("Content-Type:application/json")
    @POST("editPassword")
    Observable<HttpResStringModel> editPassword(@Body SendXiuGaiMiMaModel sendXiuGaiMiMaModel);
    /**
     * 城市区省列表
     */

    @Headers("Content-Type:application/json")
    @POST("area/list")
    Observable<GetCityModel> area(@Body SendCityModel sendCityModel);

    /**
     * 添加城市
     */

    @Headers("Content-Type:application/json")
    @POST("area/create")
    Observable<HttpResStringModel> create(@Body SendAddCityModel sendAddCityModel);


    /**
     * 国家
     */

    @GET("topnummobile/list")
    Observable<CityListModel> topnummobile();


}
