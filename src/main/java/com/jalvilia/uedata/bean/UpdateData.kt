package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * An app version on the server: its version name, the APK's address and whether it is forced.
 */
class UpdateData {
    @SerializedName("android_version")
    var androidVersion: String? = null
    @SerializedName("android_download_url")
    var androidDownloadUrl: String? = null
    @SerializedName("ios_force_update")
    var iosForceUpdate: Int? = null
}
