/*
 * Declares the app's HTTP API as a Retrofit interface, so a proxy built from it by RequestAPI
 * turns each call into a POST to its path under the base URL. Every method returns an Observable
 * of Result that wraps the parsed payload, and as with RxJava-adapted Retrofit calls, no request
 * is sent until that Observable is subscribed. Form-encoded methods send their @Field arguments as
 * name=value pairs. Int and Float arguments are turned into text with toString, so an amount of
 * 100f goes out as "100.0" and 10.5f as "10.5".
 */
package com.jalvilia.uedata.net

import cn.meldaTec.common.model.Result

import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.ActivityInfoBean
import com.jalvilia.uedata.bean.ActivityRealnameData
import com.jalvilia.uedata.bean.ActivitySurplusBean
import com.jalvilia.uedata.bean.BannerBean
import com.jalvilia.uedata.bean.CorrectBean
import com.jalvilia.uedata.bean.LeaveMsgBean
import com.jalvilia.uedata.bean.MyCommunityBean
import com.jalvilia.uedata.bean.MyPartyBean
import com.jalvilia.uedata.bean.NoticeActBean
import com.jalvilia.uedata.bean.NoticeMainBean
import com.jalvilia.uedata.bean.NoticeMsgBean
import com.jalvilia.uedata.bean.NoticeUpdateBean
import com.jalvilia.uedata.bean.PayBean
import com.jalvilia.uedata.bean.PosterItemBean
import com.jalvilia.uedata.bean.PosterTypeBean
import com.jalvilia.uedata.bean.PurseListBean
import com.jalvilia.uedata.bean.ResidentialBean
import com.jalvilia.uedata.bean.SMSBean
import com.jalvilia.uedata.bean.SignBean
import com.jalvilia.uedata.bean.SignSuccessBean
import com.jalvilia.uedata.bean.UpdateData
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.bean.UserInfoDetail
import com.jalvilia.uedata.bean.VestBean

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL's own path.
 * Three notice methods post to the same self/notice/index path and differ only in the bean their
 * list is parsed into, which is set by the method the caller picks along with the type field. In
 * the same way, the two reset methods share one path and the two unbind methods share another, and
 * each pair differs in its fields. One method of each pair sends the id card number and real name,
 * the other sends msg_id and code, and the caller supplies verify_type. uploadFile is the only
 * multipart call and sends the file part plus a part named uid.
 */
interface IUEService {

    /**
     * 获取当前用户信息
     POST : self/info
     */
    @POST("self/info")
    fun getSelfInfo(): Observable<Result<UserInfoDetail>>

    /**
     * 查询活动剩余报名数量
     POST :/index/activity_surplus_apply_quantity
     */
    @FormUrlEncoded
    @POST("index/activity_surplus_apply_quantity")
    fun getActivitySurplus(@Field("activity_id") activityId: String
    ): Observable<Result<ActivitySurplusBean>>

    /**
     * 活动评论点赞
     POST : activity/comment/comment_praise
     */
    @FormUrlEncoded
    @POST("activity/comment/comment_praise")
    fun commentPraise(
        @Field("comment_id") commentId: String
    ): Observable<Result<String>>

    /**
     * 活动评论取消点赞
     POST : activity/comment/comment_cancel_praise
     */
    @FormUrlEncoded
    @POST("activity/comment/comment_cancel_praise")
    fun commentCancelPraise(
        @Field("comment_id") commentId: String
    ): Observable<Result<String>>


    /**
     * 验证支付密码是否正确
     POST :/self/wallet/check_pay_password_correct
     */
    @FormUrlEncoded
    @POST("self/wallet/check_pay_password_correct")
    fun checkPayPwdCorrect(@Field("pay_password") payPassword: String
    ): Observable<Result<CorrectBean>>


    /**
     * 取消活动报名
     POST : self/activity/cancel_apply
     */
    @FormUrlEncoded
    @POST("self/activity/cancel_apply")
    fun cancelActivityApply(
        @Field("activity_id") activityId: String
    ): Observable<Result<String>>


    /**
     * 我管理的活动列表
     POST : self/activity_management/index
     */
    @FormUrlEncoded
    @POST("self/activity_management/index")
    fun getActivityManagementList(
        @Field("page") page: Int
    ): Observable<Result<ArrayList<MyPartyBean>>>

    /**
     * 我的社区
     POST : self/residential_info
     */
    @POST("self/residential_info")
    fun getResidentialInfoList(): Observable<Result<MyCommunityBean>>

    /**
     * 切换社区
     POST /self/switch_residential
     */
    @FormUrlEncoded
    @POST("self/switch_residential")
    fun switchResidential(
        @Field("residential_id") residentialId: Int
    ): Observable<Result<MyCommunityBean>>

    /**
     * 获取百度人脸认证地址
     POST : self/identity_authentication/get_baidu_face_url
     */
    @POST("self/identity_authentication/get_baidu_face_url")
    fun getBaiduAuthorize(): Observable<Result<ActivityRealnameData.ActivityDetails>>

    /**
     * 创建活动支付订单
     POST : self/pay/create_activity_order
     */
    @FormUrlEncoded
    @POST("self/pay/create_activity_order")
    fun getPayOrder(
        @Field("pay_type") payType: Int,
        @Field("activity_id") activityId: Int,
        @Field("platform") platform: Int,
        @Field("vest_id") vestId: Int
    ): Observable<Result<PayBean>>

    /**
     * 创建充值订单
     POST : self/pay/create_recharge_order
     */
    @FormUrlEncoded
    @POST("self/pay/create_recharge_order")
    fun payRechargeOrder(
        @Field("pay_type") payType: Int,
        @Field("platform") platform: Int,
        @Field("amount") amount: Float
    ): Observable<Result<PayBean>>

    /**
     * 通知类型列表
     POST : self/notice/type_list
     */
    @POST("self/notice/type_list")
    fun getNoticeTypeList(): Observable<Result<ArrayList<NoticeMainBean>>>

    /**
     * 活动海报分类
     POST : activity/thumb_classify_index
     */
    @POST("activity/thumb_classify_index")
    fun getThumbClassifyIndex(): Observable<Result<ArrayList<PosterTypeBean>>>

    /**
     * 活动海报
     POST : activity/thumb_index
     */
    @FormUrlEncoded
    @POST("activity/thumb_index")
    fun getThumbIndex(
        @Field("classify_id") classifyId: Int,
        @Field("page") page: Int
    ): Observable<Result<ArrayList<PosterItemBean>>>

    /**
     * 活动报名
     POST : activity/apply
     */
    @FormUrlEncoded
    @POST("activity/apply")
    fun getActivityApply(
        @Field("activity_id") activityId: String,
        @Field("platform") platform: String,
        @Field("vest_id") vestId: String
    ): Observable<Result<String>>

    /**
     * 获取用户信息
     POST : user/info
     */
    @FormUrlEncoded
    @POST("user/info")
    fun getUserInfo(
        @Field("user_id") userId: Int
    ): Observable<Result<UserInfo>>

    /**
     * 用户的活动列表
     POST : user/activity/index
     */
    @FormUrlEncoded
    @POST("user/activity/index")
    fun getUserActivityList(
        @Field("user_id") userId: Int,
        @Field("page") page: Int
    ): Observable<Result<ArrayList<ActivityInfoBean>>>

    /**
     * 获取活动详情
     POST : index/activity_info
     */
    @FormUrlEncoded
    @POST("index/activity_info")
    fun getActivityInfo(
        @Field("activity_id") activityId: String
    ): Observable<Result<ActivityDetailBean>>

    /**
     * 取消活动
     POST : self/activity_management/cancel
     */
    @POST("self/activity_management/cancel")
    @FormUrlEncoded
    fun cancelActivityManagement(
        @Field("activity_id") activityId: String
    ): Observable<Result<String>>


    /**
     * 获取app更新信息
     POST : index/app_update
     */
    @POST("index/app_update")
    fun appUpdate(): Observable<Result<UpdateData>>

    /**
     * 轮播图列表
     POST : dashboard/carousel_list
     */
    @POST("dashboard/carousel_list")
    @FormUrlEncoded
    fun getBannerList(
        @Field("class_type") classType: Int
    ): Observable<Result<ArrayList<BannerBean>>>

    /**
     * 验证码登录
     POST : index/sms_code_login
     */
    @FormUrlEncoded
    @POST("index/sms_code_login")
    fun sendCodeLogin(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("device_id") deviceId: String,
        @Field("msg_id") msgId: String
    ): Observable<Result<UserInfoDetail>>

    /**
     * 签到周统计
     POST : self/sign/week_statistics
     */
    @POST("self/sign/week_statistics")
    fun getWeekStatistics(): Observable<Result<SignBean>>


    /**
     * 关注
     POST: self/follow
     */
    @FormUrlEncoded
    @POST("self/follow")
    fun follow(
        @Field("to_user_id") toUserId: String
    ): Observable<Result<String>>

    /**
     * 活动评论
     POST : activity/comment/comment
     */
    @FormUrlEncoded
    @POST("activity/comment/comment")
    fun actComment(
        @Field("activity_id") activityId: String,
        @Field("content") content: String,
        @Field("reply_id") replyId: String
    ): Observable<Result<String>>

    /**
     * 获取验证码
     POST :  index/send_sms_code
     */
    @FormUrlEncoded
    @POST("index/send_sms_code")
    fun sendSMSCode(
        @Field("phone") phone: String
    ): Observable<Result<SMSBean>>

    /**
     * 通知列表（消息）
     POST:   self/notice/index
     */
    @FormUrlEncoded
    @POST("self/notice/index")
    fun getNoticeMsgIndex(
        @Field("type") type: Int
    ): Observable<Result<ArrayList<NoticeMsgBean>>>

    /**
     *通知列表（动态）
     POST:   self/notice/index
     */
    @FormUrlEncoded
    @POST("self/notice/index")
    fun getNoticeUpdateIndex(
        @Field("type") type: Int
    ): Observable<Result<ArrayList<NoticeUpdateBean>>>


    /**
     * 通知列表（活动）
     POST:   self/notice/index
     */
    @FormUrlEncoded
    @POST("self/notice/index")
    fun getNoticeActIndex(
        @Field("type") type: Int
    ): Observable<Result<ArrayList<NoticeActBean>>>

    /**
     * 签到
     POST : self/sign/sign
     */
    @POST("self/sign/sign")
    fun onSign(): Observable<Result<SignSuccessBean>>


    /**
     * 查询我的小马甲
     POST :  /self/vest/vest_list
     */
    @POST("self/vest/vest_list")
    fun getVestList(
    ): Observable<Result<ArrayList<VestBean>>>

    /**
     * 修改小马甲
     POST :  /self/vest/update_vest
     */
    @FormUrlEncoded
    @POST("self/vest/update_vest")
    fun updateVest(
        @Field("avatar") avatar: String,
        @Field("nickname") nickname: String,
        @Field("vest_id") vestId: String
    ): Observable<Result<String>>

    /**
     * 添加小马甲
     POST :  /self/vest/add_vest
     */
    @FormUrlEncoded
    @POST("self/vest/add_vest")
    fun addVest(
        @Field("avatar") avatar: String,
        @Field("nickname") nickname: String
    ): Observable<Result<VestBean>>


    /**
     * token 登录
     POST:   index/aurora_login
     */
    @FormUrlEncoded
    @POST("index/aurora_login")
    fun auroraLogin(
        @Field("token") token: String,
        @Field("device_id") deviceId: String

    ): Observable<Result<UserInfoDetail>>


    /**
     * 反馈
     POST :  /self/feedback/store
     */
    @FormUrlEncoded
    @POST("self/feedback/store")
    fun selfFeedBack(
        @Field("images") images: String,
        @Field("content") content: String,
        @Field("phone") phone: String
    ): Observable<Result<String>>

    /**
     * 取消关注
     POST :  /self/cancel_follow
     */
    @FormUrlEncoded
    @POST("self/cancel_follow")
    fun cancelFollow(
        @Field("to_user_id") toUserId: String
    ): Observable<Result<String>>

    /**
     * 设置支付密码
     POST :  self/wallet/set_pay_password
     */
    @FormUrlEncoded
    @POST("self/wallet/set_pay_password")
    fun setPayPassword(
        @Field("pay_password") payPassword: String,
        @Field("old_pay_password") oldPayPassword: String
    ): Observable<Result<String>>

    /**
     * 绑定第三方支付信息
     POST :  self/wallet/bind_pay_platform_account
     */
    @FormUrlEncoded
    @POST("self/wallet/bind_pay_platform_account")
    fun bindPayPlatformAccount(
        @Field("account_type") accountType: Int,
        @Field("account") account: String,
        @Field("alipay_account_real_name") aliPayAccountRealName: String
    ): Observable<Result<String>>


    /**
     * 短信验证码+身份证重置支付密码
     POST :  /self/wallet/verify_sms_or_identity/reset_pay_password
     */
    @FormUrlEncoded
    @POST("self/wallet/verify_sms_or_identity/reset_pay_password")
    fun resetPayPwd(
        @Field("pay_password") payPassword: String,
        @Field("verify_type") verifyType: String,
        @Field("idcard_number") idCardNumber: String,
        @Field("real_name") realName: String
    ): Observable<Result<String>>

    /**
     * 短信验证码重置支付密码
     POST :  /self/wallet/verify_sms_or_identity/reset_pay_password
     */
    @FormUrlEncoded
    @POST("self/wallet/verify_sms_or_identity/reset_pay_password")
    fun resetPayPwdSMS(
        @Field("pay_password") payPassword: String,
        @Field("verify_type") verifyType: String,
        @Field("msg_id") msgId: String,
        @Field("code") code: String
    ): Observable<Result<String>>


    /**
     * 短信验证码+身份证解绑第三方
     POST :  /self/wallet/verify_sms_or_identity/unbind_pay_platform_account
     */
    @FormUrlEncoded
    @POST("self/wallet/verify_sms_or_identity/unbind_pay_platform_account")
    fun unbindPayAccountIDCard(
        @Field("account_type") accountType: Int,
        @Field("verify_type") verifyType: String,
        @Field("idcard_number") idCardNumber: String,
        @Field("real_name") realName: String
    ): Observable<Result<String>>

    /**
     * 短信验证码+身份证解绑第三方
     POST :  /self/wallet/verify_sms_or_identity/unbind_pay_platform_account
     */
    @FormUrlEncoded
    @POST("self/wallet/verify_sms_or_identity/unbind_pay_platform_account")
    fun unbindPayAccountSMS(
        @Field("account_type") accountType: Int,
        @Field("verify_type") verifyType: String,
        @Field("msg_id") msgId: String,
        @Field("code") code: String
    ): Observable<Result<String>>


    /**
     * 验证支付密码提现
     POST :  /self/wallet/verify_pay_password/withdrawal
     */
    @FormUrlEncoded
    @POST("self/wallet/verify_pay_password/withdrawal")
    fun getWithover(
        @Field("account_type") account_type: String,
        @Field("amount") amount: String,
        @Field("pay_password") pay_password: String
    ): Observable<Result<PurseListBean>>

    /**
     * 钱包日志
     POST :  /self/wallet/money_record_index
     */
    @FormUrlEncoded
    @POST("self/wallet/money_record_index")
    fun getPurseList(
        @Field("start_time") start_time: String,
        @Field("end_time") end_time: String,
        @Field("trade_type") trade_type: String,
        @Field("page") page: Int
    ): Observable<Result<ArrayList<PurseListBean>>>

    /**
     * 附近的社区
     POST :  /community/near_me_index
     */
    @FormUrlEncoded
    @POST("community/near_me_index")
    fun getNearMeIndex(
        @Field("page") page: Int,
        @Field("city_id") cityId: String
    ): Observable<Result<ArrayList<ResidentialBean>>>

    /**
     * 获取评论内容
     POST :  /activity/comment/comment_index
     */
    @FormUrlEncoded
    @POST("activity/comment/comment_index")
    fun getCommentIndex(
        @Field("activity_id") activityId: String,
        @Field("page") page: Int
    ): Observable<Result<ArrayList<LeaveMsgBean>>>


    /**
     *  评论内容详情
     POST :  /activity/comment/comment_info
     */
    @FormUrlEncoded
    @POST("activity/comment/comment_info")
    fun getCommentInfo(
        @Field("comment_id") commentId: String
    ): Observable<Result<LeaveMsgBean>>

    /**
     *  评论回复列表
     POST :  /activity/comment/comment_reply_index
     */
    @FormUrlEncoded
    @POST("activity/comment/comment_reply_index")
    fun getCommentReplyIndex(
        @Field("reply_id") replyId: String,
        @Field("page") page: Int
    ): Observable<Result<ArrayList<LeaveMsgBean>>>

    /**
     *  文件上传
     POST :  /upload
     */
    @Multipart
    @POST("upload")
    fun uploadFile(
        @Part file: MultipartBody.Part,
        @Part("uid") uidBody: RequestBody
    ): Observable<Result<String>>

}
