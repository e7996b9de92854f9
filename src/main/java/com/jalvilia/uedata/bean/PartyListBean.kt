/*
 * Holds one party listing as an immutable data class. Its property names are written in
 * snake_case, and, unlike Tribe and User, it has no SerializedName annotations. The organiser is
 * nested as a User.
 */
package com.jalvilia.uedata.bean

/**
 * Every property is non-null and has no default, so each one must be supplied at construction.
 * description is typed Any, so callers must cast it before use.
 */
data class PartyListBean(
    val address: String,
    val address_city_code: Int,
    val address_district_code: Int,
    val address_point: String,
    val address_province_code: Int,
    val apply_end_time: Int,
    val apply_limit: String,
    val apply_max_number: Int,
    val apply_min_number: Int,
    val apply_price: Double,
    val apply_seed: Int,
    val apply_start_time: Int,
    val apply_type: Int,
    val apply_users_total: Int,
    val can_apply: Int,
    val classify_id: Int,
    val comment_total: Int,
    val community_id: Int,
    val created_at: Int,
    val customer_service_contact: String,
    val description: Any,
    val detail: String,
    val distance: Double,
    val end_time: Int,
    val help_apply_number: Int,
    val id: Int,
    val is_cancelled: Int,
    val name: String,
    val share_money_status: Int,
    val start_day_of_week: Int,
    val start_time: Int,
    val status: Int,
    val thumb: String,
    val updated_at: Int,
    val user: User,
    val user_id: Int,
    val verify_status: Int,
    val view_total: Int
)
