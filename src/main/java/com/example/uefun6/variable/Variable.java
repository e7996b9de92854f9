/*
 * Holds the server endpoint URLs as static strings, built once when the class loads by appending a
 * path to the base from ConstUrl.getMAIN_URL(). Request code such as the introduction popup reads
 * these fields directly and passes them to its HTTP client. Apart from accessaddress the fields
 * are not final, so any code can reassign a URL, and every reader sees the change. The class also
 * holds one shared mutable data field for the current community.
 */
package com.example.uefun6.variable;

import com.example.uefun6.entity.CommunityMyInfoData;
import com.jalvilia.uedata.net.ConstUrl;

public class Variable {
    /**
     * It is read once at class initialization, and since the paths below have no leading slash,
     * the base must end with one. It is declared first so it is set before the fields that use it.
     * Fields placed above it would read null and produce strings like "nullself/info".
     */
    public static final String accessaddress = ConstUrl.getMAIN_URL();
    /**
     * Uses its own base: the JVM system property "ue.server", or a fixed default when that
     * property is unset, followed by "upload".
     */
    public static String address_upload = System.getProperty("ue.server", "http://203.0.113.10:3001/") + "upload";
    public static String sendSmsCode = accessaddress + "index/send_sms_code";
    public static String smsCodeLogin = accessaddress + "index/sms_code_login";
    public static String address_login = accessaddress + "index/aurora_login";
    public static String address_getShequlist = accessaddress + "community/near_me_index";
    public static String address_getShequinfo = accessaddress + "community/info";
    public static String address_switch_residential = accessaddress + "self/switch_residential";
    public static String address_residential_info = accessaddress + "self/residential_info";
    public static String address_getXiaoquinfo = accessaddress + "residential/info";
    public static String address_get_user_info = accessaddress + "self/info";
    /**
     * The introduction popup posts its "introduce" field to this URL.
     */
    public static String address_update_user_info_fields = accessaddress + "self/update_user_info_fields";
    /**
     * Resolves to the same URL as address_activity_list below.
     */
    public static String address_getactivity_list = accessaddress + "index/activity_index";
    public static String address_get_userinfo = accessaddress + "user/info";
    public static String address_follow = accessaddress + "self/follow";
    public static String address_cancel_follow = accessaddress + "self/cancel_follow";

    public static String address_get_system_avatar_list = accessaddress + "self/system_avatar_list";
    public static String address_classify_index = accessaddress + "activity/classify_index";
    /**
     * Resolves to the same URL as address_activity_create below.
     */
    public static String address_add_create = accessaddress + "activity/create";
    public static String address_getmyactivity_list = accessaddress + "self/activity_management/index";
    public static String address_activity_list = accessaddress + "index/activity_index";
    public static String address_index_activity_info = accessaddress + "index/activity_info";
    public static String address_activity_info = accessaddress + "activity/info";
    public static String address_activity_collection = accessaddress + "activity/collection";
    public static String address_activity_cancel_collection = accessaddress + "activity/cancel_collection";


    /**
     * The fields from here on mostly share the "self/activity_management/" segment and differ only
     * in the final path.
     */
    public static String address_activity_management = accessaddress + "self/activity_management/check_in_index";
    public static String address_activity_managementnot_check = accessaddress + "self/activity_management/not_check_in_index";
    public static String address_activity_managementncheck_in_statistics = accessaddress + "self/activity_management/check_in_statistics";
    public static String address_activity_managementncheck_administrator = accessaddress + "self/activity_management/administrator_index";
    public static String address_activity_authorize_select = accessaddress + "self/activity_management/authorize_select";
    public static String address_activity_apply = accessaddress + "activity/apply";
    public static String address_activity_user_index = accessaddress + "index/activity_apply_user_index";
    public static String address_activity_surplus_apply_quantity = accessaddress + "index/activity_surplus_apply_quantity";
    public static String address_activity_create = accessaddress + "activity/create";
    public static String address_activity_statistics = accessaddress + "self/activity_management/statistics";

    public static String statics_graph_data_list = accessaddress + "self/activity_management/statistics_graph_data_list";
    public static String address_activity_ticket = accessaddress + "self/activity/ticket";
    public static String address_activity_check_in = accessaddress + "self/activity_management/check_in";
    public static String address_activity_authorize = accessaddress + "self/activity_management/authorize";
    public static String address_activity_cancel_authorize = accessaddress + "self/activity_management/cancel_authorize";
    public static String address_activity_get_baidu_face_url = accessaddress + "self/identity_authentication/get_baidu_face_url";
    public static String address_baidu_face_authentication_result_select = accessaddress + "baidu_face_authentication_result_select";
    public static String address_activity_cancel = accessaddress + "self/activity_management/cancel";
    public static String address_activity_cancel_apply = accessaddress + "self/activity/cancel_apply";
    public static String address_activity_update = accessaddress + "self/activity_management/update";
    public static String address_activity_schedule = accessaddress + "self/activity_management/schedule";
    public static String address_activity_carousel_list = accessaddress + "dashboard/carousel_list";

    /**
     * Built like every other entry, by joining the base with the "index/" path.
     */
    public static String address_activity_app_update = accessaddress + "index/app_update";

    /**
     * Static and mutable, shared app-wide; it is null until some code assigns it.
     */
    public static CommunityMyInfoData communityMyInfoData;//我的小区
}
