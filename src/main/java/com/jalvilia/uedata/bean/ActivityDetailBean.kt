/*
 * Holds the details of one activity as parsed from JSON by Gson, with nested ClassifyInfo and User
 * values for the category, the owner and the recent applicants. The @SerializedName annotations
 * map the snake_case JSON keys onto camelCase properties, and properties without one must match
 * their key exactly. Every property is a nullable var, so a key missing from the payload leaves
 * that property null rather than failing the parse.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check each property, since nothing here supplies defaults. Flags such as
 * canApply, isCancelled and isMeApply are Ints, not Booleans, so compare them against concrete
 * values. Because description is typed Any?, Gson fills it with whatever JSON shape arrives, such
 * as a String, a Double, a list or a map.
 */
data class ActivityDetailBean(
    var address: String?,
    @SerializedName("address_city_code")
    var addressCityCode: Int?,
    @SerializedName("address_district_code")
    var addressDistrictCode: Int?,
    @SerializedName("address_point")
    var addressPoint: String?,
    @SerializedName("address_point_text")
    var addressPointText: String?,
    @SerializedName("address_province_code")
    var addressProvinceCode: Int?,
    @SerializedName("apply_end_time")
    var applyEndTime: Long?,
    @SerializedName("apply_limit")
    var applyLimit: String?,
    @SerializedName("apply_max_number")
    var applyMaxNumber: Int?,
    @SerializedName("apply_min_number")
    var applyMinNumber: Int?,
    @SerializedName("apply_price")
    var applyPrice: Float?,
    @SerializedName("apply_seed")
    var applySeed: Int?,
    @SerializedName("apply_start_time")
    var applyStartTime: Long?,
    @SerializedName("apply_type")
    var applyType: Int?,

    @SerializedName("apply_users_total")
    var applyUsersTotal: Int?,
    @SerializedName("can_apply")
    var canApply: Int?,
    @SerializedName("classify_id")
    var classifyId: Int?,

    @SerializedName("classify_info")
    var classifyInfo: ClassifyInfo?,

    @SerializedName("comment_total")
    var commentTotal: Int?,
    @SerializedName("community_id")
    var communityId: Int?,
    @SerializedName("created_at")
    var createdAt: Int?,
    @SerializedName("customer_service_contact")
    var customerServiceContact: String?,
    var description: Any?,
    var detail: String?,
    @SerializedName("end_time")
    var endTime: Long?,
    @SerializedName("help_apply_number")
    var helpApplyNumber: Int?,
    var id: Int?,
    @SerializedName("is_cancelled")
    var isCancelled: Int?,
    @SerializedName("is_me_apply")
    var isMeApply: Int?,
    @SerializedName("is_me_collection")
    var isMeCollection: Int?,
    var name: String?,
    @SerializedName("recent_apply_user_list")
    var recentApplyUserList: ArrayList<User>?,
    @SerializedName("start_day_of_week")
    var startDayOfWeek: Int?,
    @SerializedName("start_time")
    var startTime: Long?,
    var status: Int?,
    var thumb: String?,
    @SerializedName("updated_at")
    var updatedAt: Int?,
    var user: User?,
    @SerializedName("user_id")
    var userId: Int?,
    @SerializedName("verify_status")
    var verifyStatus: Int?,
    @SerializedName("view_total")
    var viewTotal: Int?


)
