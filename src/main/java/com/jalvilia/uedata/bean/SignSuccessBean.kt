package com.jalvilia.uedata.bean

/**
 * Answer of a sign-in: the seeds earned.
 */
class SignSuccessBean {
    var seed: Int = 0
}
