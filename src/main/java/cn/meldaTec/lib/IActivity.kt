/*
 * Base activity that satisfies the view contract by returning itself as the intent source, context
 * and activity. It registers itself in BodeLib's shared cache in onCreate and removes itself in
 * onDestroy, so the cache tracks only live activities.
 */
package cn.meldaTec.lib

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.meldaTec.lib.mvp.IContract
import cn.meldaTec.lib.util.ActivityUtil

abstract class IActivity : AppCompatActivity(), IContract.IView<IActivity> {

    abstract override val session: String

    override fun curIntent(): Intent {
        return intent
    }

    override fun curContext(): Context {
        return this
    }

    override fun curActivity(): IActivity? {
        return this
    }

    abstract override fun actCache(): ActivityCache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Depends on BodeLib.onCreate having created the cache, or the !! inside pushActivity
        // throws.
        BodeLib.pushActivity(this)
    }

    override fun onDestroy() {
        // Removed before super.onDestroy, so BodeLib.context no longer returns this activity while
        // it tears down.
        BodeLib.popActivity(this)
        super.onDestroy()
    }

    override fun finishAct() {
        ActivityUtil.goBack(this)
    }

    abstract override fun showToast(message: String)

    abstract override fun showLoading(message: String)

    abstract override fun dismissLoading()

    abstract override fun addAction(vararg actions: String)
}
