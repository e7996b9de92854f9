/*
 * Provides a base ViewHolder that binds its item view with data binding, sets a background
 * selector or transparency, and caches findViewById results in a SparseArray kept in the item
 * view's tag. The three constructors chain down to the four-argument one, using -1 to mean "no
 * view id" and "no selector". Click and long-click listeners are stored and registered on the item
 * view only when set. Clicks are throttled by timestamp before the listener receives the adapter
 * position.
 */
package cn.meldaTec.lib.adapter

import android.content.Context
import android.graphics.Color
import android.util.SparseArray
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.lib.adapter.listener.ItemClickListener
import cn.meldaTec.lib.adapter.listener.ItemLongClickListener

/**
 * Description：
 * <p/> 基础ViewHolder,提供绑定函数
 */

open class RecViewHolder<DATABIND : ViewDataBinding> : RecyclerView.ViewHolder, View.OnClickListener,
        View.OnLongClickListener {

    //Item点击事件
    private var mItemClickListener: ItemClickListener? = null
    //长按监听
    private var mItemLongClickListener: ItemLongClickListener? = null

    /**
     * Stores the time of the last accepted click, used for the 800ms throttle in onClick.
     */
    private var mOldClickTime: Long = 0
    @JvmField var mBD: DATABIND
    val mbd: DATABIND get() = mBD
    fun getMBD(): DATABIND = mBD

    private var mItemView: View? = null

    val context: Context

    /**
     * Delegates with selectorId -1, which in turn delegates with viewId -1.
     */
    constructor(itemView: View, context: Context) : this(itemView, -1, context) {}

    /**
     * 构造方法
     * @param itemView 直接传入 LayoutInflater.from(context).inflate(R.layout.item, null)
     * @param selectorId 直接传入 R.drawable.selector
     * @param context    直接传入 context
     */
    constructor(itemView: View, selectorId: Int, context: Context) : this(itemView, -1, selectorId, context) {}

    /**
     * @param itemView 直接传入 LayoutInflater.from(context).inflate(R.layout.item, null)
     * @param viewId  Item View Id
     * @param selectorId 直接传入 R.drawable.selector
     * @param context    直接传入 context
     */
    constructor(itemView: View, viewId: Int, selectorId: Int, context: Context) : super(itemView) {
        this.context = context
        mItemView = itemView
        // The non-null assertion requires itemView to be the root of a data-binding layout;
        // otherwise construction throws.
        mBD = DataBindingUtil.bind<DATABIND>(itemView)!!
        if (viewId != -1)
            itemView.id = viewId
        if (selectorId != -1)
            // A selector drawable gives pressed-state feedback; without one the background is
            // forced transparent.
            mItemView!!.setBackgroundResource(selectorId)
        else
            mItemView!!.setBackgroundColor(Color.TRANSPARENT)

    }

    /**
     * 快速控件查找
     * @param id   控件的id
     * @param <T>  控件的类型
     * @return 返回对应控件的实例
     */
    fun <T : View> holder(id: Int): T {
        return holder<T>(id, null)
    }

    /**
     * 快速控件查找
     * @param id   控件的id
     * @param clazz 通过 view.class 返回对应类型view的实例
     * @param <T>  控件的类型
     * @return
     */
    @SuppressWarnings("unchecked")
    fun <T : View> holder(id: Int, clazz: Class<T>?): T {
        // The cache lives in the item view's tag, so each id is looked up with findViewById only
        // once and later calls return the stored view.
        var holderView: SparseArray<View>? = mItemView!!.tag as SparseArray<View>?
        if (holderView == null) {
            holderView = SparseArray()
            mItemView!!.tag = holderView
        }
        var view: View? = holderView.get(id)
        if (view == null) {
            view = mItemView!!.findViewById(id)
            holderView.put(id, view)
        }
        return view as T
    }

    override fun onClick(v: View) {
        // For example, a click at 1000ms followed by one at 1500ms (diff 500) is ignored, while
        // one at 1900ms (diff 900) is delivered; the timestamp updates only for delivered clicks.
        if (Math.abs(mOldClickTime - System.currentTimeMillis()) < 800)
            return
        // adapterPosition can be RecyclerView.NO_POSITION if the holder has been removed from the
        // adapter.
        mItemClickListener!!.onRecyclerItemClick(v, adapterPosition)
        mOldClickTime = System.currentTimeMillis()
    }

    override fun onLongClick(v: View): Boolean {
        // Returning the listener's result lets it decide whether the long press is consumed.
        return mItemLongClickListener!!.onRecyclerItemLongClick(v, adapterPosition)
    }

    /**
     * 设置点击事件
     * @param itemClickListener
     */
    fun setItemClickListener(itemClickListener: ItemClickListener) {
        mItemClickListener = itemClickListener
        // The holder registers itself as the view's click handler only here, so onClick is only
        // reached once a listener exists.
        mItemView?.setOnClickListener(this)
    }

    /**
     * 设置长按事件
     * @param itemLongClickListener
     */
    fun setItemLongClickListener(itemLongClickListener: ItemLongClickListener) {
        mItemLongClickListener = itemLongClickListener
        mItemView?.setOnLongClickListener(this)
    }
}
