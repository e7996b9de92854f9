package com.jalvilia.uedata.bean

/**
 * The whole answer of the face verification address request, as the old screens parse it: code
 * is compared as the string "200" and data holds the address.
 */
class ActivityRealnameData {
    var code: String? = null
    var message: String? = null
    var data: ActivityDetails? = null

    class ActivityDetails {
        var url: String = ""
    }
}
