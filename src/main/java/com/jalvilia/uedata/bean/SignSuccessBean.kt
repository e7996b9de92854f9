package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * Answer of a sign-in: the seeds earned, and those that signing in tomorrow gives.
 */
class SignSuccessBean {
    var seed: Int = 0
    @SerializedName("tomorrow_seed")
    var tomorrowSeed: Int = 0
}
