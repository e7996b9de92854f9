/*
 * Registers an IWeb with ARouter under /app/web/WebActivity; nextWebActivity hands url and title
 * straight on, and init does nothing, so no setup step comes before use.
 */
package com.example.jalvilia6.router

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.uefun6.ui.webview.WebActivity
import com.jalvilia.uedata.router.IWeb

@Route(path = "/app/web/WebActivity")
class IWebImpl : IWeb {
    /**
     * Forwards to WebActivity.launch, which shows the url under the title.
     */
    override fun nextWebActivity(activity: Activity, url: String, title: String) {
        WebActivity.launch(activity, url, title)
    }

    override fun init(context: Context?) {
    }
}
