/*
 * Provides a RecyclerView adapter base that shows the rows of a backing list or, when that list is
 * empty, a single placeholder row with configurable text, optional keyword-highlighted HTML,
 * image, colour, size, gravity and top margin. getItemCount decides emptiness and caches it in
 * isDataNull, which getItemViewType then reads to return NULL_DATA or HAVE_DATA.
 * onCreateViewHolder turns that type into either a DataNullHolder or a subclass holder from
 * newHolder. onBindViewHolder either fills the placeholder through setValue or hands the row's
 * data to the subclass. None of the data mutators notify the RecyclerView, so callers must trigger
 * a refresh themselves.
 */
package cn.meldaTec.lib.adapter

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.adapter.listener.ItemClickListener
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.adapter.listener.ItemLongClickListener
import cn.meldaTec.lib.adapter.listener.ItemLongClickListenerIMPL
import net.kantan.lib.R
import net.kantan.lib.databinding.LayoutNullDataBinding

/**
 * 数据为空时显示占位布局的RecyclerAdapter
 */
abstract class NullDataRecAdapter<HOLDER : RecViewHolder<*>, BD>
/**
 * 构造函数
 * @param context
 */
(context: Context,
        private var itemLayout: Int) : RecyclerView.Adapter<RecViewHolder<*>>() {

    //数据是否为空
    private var isDataNull = false

    //HTML或不是HMTL
    var isHTML: Boolean = false

    //数据为空时布局高度
    @JvmField var recViewHeight: Int = 0
    /**
     * Only newly created placeholder holders use a changed height, because DataNullHolder reads it
     * once in its init block.
     */
    fun setRecViewHeight(height: Int) { recViewHeight = height }
    protected var context: Context
    private val inflater: LayoutInflater

    //数据集合
    @JvmField var data: MutableList<BD>

    //当查询不到数据时显示的文字，如果有则替换
    @JvmField var nullText: String
    fun setNullText(text: String) { nullText = text }

    //当为暂无数据时放置的文字颜色
    var nullTextColor: Int

    //当为暂无数据时放置的文字大小
    var nullTextSize: Float

    //当为暂无数据时放置的图片
    @JvmField var nullImageRes: Int
    fun setNullImageRes(res: Int) { nullImageRes = res }

    //数据为空时内容的显示位置
    @JvmField var gravity: Int = 0
    fun setGravity(gravity: Int) { this.gravity = gravity }

    //当为HTML时，需要高亮的关键字
    var htmlKeyText: String

    //当为HTML时，需要设置默认的显示文字
    var htmlDefaultText: String

    /**
     * 当数据为空时，显示内容的margin
     * @return
     */
    var marginTop: Int

    init {
        this.isDataNull = false
        this.context = context
        // The default placeholder height is the screen height minus the status bar minus 50dp, so
        // an empty list fills roughly the visible area below a 50dp bar.
        recViewHeight = (BodeLib.SCREEN_HEIGHT - ScreenUtils.getStatusHeight(context) - UIUtil.dp2px(50f)).toInt()
        inflater = LayoutInflater.from(context)
        data = ArrayList()
        this.nullText = ""
        this.nullTextColor = Color.parseColor("#FF585858")
        this.nullTextSize = 15f
        // A value of -1 means no image is set and the layout's own image is kept.
        this.nullImageRes = -1
        this.gravity = Gravity.CENTER
        this.htmlKeyText = ""
        this.htmlDefaultText = ""
        // This margin is only applied when gravity is not Gravity.CENTER.
        this.marginTop = UIUtil.dp2px(100f).toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecViewHolder<*> {
        val holder: RecViewHolder<*>
        if (viewType == NULL_DATA) {
            // The placeholder always uses the library's own layout, not itemLayout.
            val inflate = inflater.inflate(R.layout.layout_null_data, parent, false)
            holder = DataNullHolder(inflate, context)
        } else {
            val view = inflater.inflate(itemLayout, parent, false)
            // The literal 1 is passed as the view type whatever viewType was.
            holder = newHolder(view, 1)
            // Listeners are attached only when a holder is created, so they must be set before the
            // RecyclerView creates its holders.
            if (mItemClickListener != null) {
                holder.setItemClickListener(mItemClickListener!!)
            }

            if (mItemLongClickListener != null) {
                holder.setItemLongClickListener(mItemLongClickListener!!)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecViewHolder<*>, position: Int) {
        val itemViewType = getItemViewType(position)
        when (itemViewType) {
            // The unchecked cast to HOLDER relies on newHolder returning the subclass's HOLDER
            // type.
            NULL_DATA -> (holder as NullDataRecAdapter<*, *>.DataNullHolder).setValue()
            else -> onBindViewHolder(holder as HOLDER, data[position], position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This relies on getItemCount having run first to refresh isDataNull.
        return if (this.isDataNull) NULL_DATA else HAVE_DATA
    }

    override fun getItemCount(): Int {
        val count = data.size
        // For example, an empty list gives a count of 1 (the placeholder row), while three items
        // give 3.
        this.isDataNull = count == 0
        return if (this.isDataNull) 1 else count
    }

    fun getInfo(): List<BD> {
        return data
    }

    open fun setData(data: MutableList<BD>) {
        // This swaps in the given list object itself rather than copying it.
        this.data = data
    }

    /**
     * 添加单条数据
     * @param bd
     */
    fun addData(bd: BD) {
        data.add(bd)
    }

    /**
     * 在指定位置添加数据
     * @param bd
     * @param p
     */
    fun addData(p: Int, bd: BD) {
        data.add(p, bd)
    }

    /**
     * 设置指定位置的数据
     * @param p
     * @param bd
     */
    fun setData(p: Int, bd: BD) {
        data[p] = bd
    }

    /**
     * 添加所有的数据
     * @param data
     */
    fun setDataALL(data: List<BD>) {
        // Appends to the current list; nothing is cleared first.
        this.data.addAll(data)
    }

    fun setALL(data: List<BD>) {
        // Keeps the passed list itself, so later addData and setData calls write into the caller's
        // list.
        this.data = data as MutableList<BD>
    }

    /**
     * 获取指定位置的数据
     * @param position
     * @return
     */
    fun getDataItem(position: Int): BD {
        return data[position]
    }

    abstract fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*>

    protected abstract fun onBindViewHolder(holder: HOLDER, data: BD, pos: Int)

    private var mItemClickListener: ItemClickListener? = null
    /**
     * 设置点击事件
     * @param itemClickListener
     */
    fun setItemClickListener(itemClickListener: ItemClickListenerIMPL) {
        mItemClickListener = itemClickListener
    }

    private var mItemLongClickListener: ItemLongClickListener? = null
    /**
     * 设置长按事件
     * @param itemLongClickListener
     */
    fun setItemLongClickListener(itemLongClickListener: ItemLongClickListenerIMPL) {
        mItemLongClickListener = itemLongClickListener
    }

    inner class DataNullHolder
    (  //设置默认高度
            mItemView: View, context: Context) : RecViewHolder<LayoutNullDataBinding>(mItemView, context) {

        init {
            // The placeholder root gets a fixed height here so that the gravity applied in
            // setValue positions content within that area.
            mBD.nullDataParent.layoutParams.height = recViewHeight
            mBD.nullDataParent.requestLayout()
        }

        fun setValue() {
            mBD.nullDataTV.textSize = nullTextSize
            mBD.nullDataTV.setTextColor(nullTextColor)
            // An empty nullText keeps whatever text the layout defines.
            if (!TextUtils.isEmpty(nullText)) {
                mBD.nullDataTV.text = nullText
            }
            // Runs after the plain text is set, so in HTML mode a non-empty htmlDefaultText
            // replaces nullText.
            if (isHTML && !TextUtils.isEmpty(htmlDefaultText)) {
                onNotFound(htmlDefaultText, htmlKeyText)
            }
            if (nullImageRes != -1) {
                mBD.nullDataIV.setImageDrawable(ContextCompat.getDrawable(context, nullImageRes))
            }
            mBD.nullDataParent.gravity = gravity
            //如果不是中间的，则可以直接设置marginTop
            if (gravity != Gravity.CENTER && marginTop > 0) {
                (mBD.nullDataIV.layoutParams as ViewGroup.MarginLayoutParams).topMargin = marginTop
            }
        }

        private fun onNotFound(data: String, key: String) {
            var data = data
            if (!TextUtils.isEmpty(key)) {
                // Every occurrence of key is wrapped in a font tag, with case-sensitive matching;
                // for example, "no abc found" with key "abc" becomes "no <font …>abc</font>
                // found".
                data = data.replace(key, "<font color = '#F2C827'>$key</font>", false)
            }
            // The flags overload of Html.fromHtml exists only from API 24 onward; older versions
            // use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mBD.nullDataTV.text = Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY)
            } else {
                mBD.nullDataTV.text = Html.fromHtml(data)
            }
        }
    }

    companion object {

        //暂无数据
        const val NULL_DATA = 1001
        //有数据
        const val HAVE_DATA = 1002
    }

}
