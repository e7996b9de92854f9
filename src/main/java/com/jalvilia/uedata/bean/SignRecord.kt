package com.jalvilia.uedata.bean

/**
 * The record of a signed day: the seeds it earned.
 */
class SignRecord {
    var seed: Int? = null
}
