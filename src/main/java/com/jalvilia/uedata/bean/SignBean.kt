package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * This week's sign-in state: the streak and the seven days.
 */
class SignBean {
    @SerializedName("continuity_sign_days")
    var continuitySignDays: Int? = null
    @SerializedName("week_days")
    var weekDays: ArrayList<WeekDay>? = null

    /**
     * One day; isToday 1 marks today, signRecord is null until the day is signed, seed is what
     * the day gives.
     */
    class WeekDay {
        @SerializedName("is_today")
        var isToday: Int? = null
        @SerializedName("sign_record")
        var signRecord: SignRecord? = null
        var seed: Int? = null
    }
}
