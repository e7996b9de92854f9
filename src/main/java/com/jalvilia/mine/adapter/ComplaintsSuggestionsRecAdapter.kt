/*
 * Lists the picked images followed by one add button while fewer than six are held. The base
 * MoreHeaderRecyclerAdapter treats the add button as its header (count 0 or 1) and the images as
 * its items, and each kind is inflated from its own layout. setData, addData and getData work
 * directly on the single image list. These methods only change the list, so redrawing is left to
 * the caller.
 */
package com.jalvilia.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.MoreHeaderRecyclerAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.bumptech.glide.Glide
import com.donkingliang.imageselector.entry.Image
import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ItemComplaintSuggestionsAddBinding
import com.jalvilia.mine.databinding.ItemComplaintSuggestionsImgBinding

class ComplaintsSuggestionsRecAdapter(context: Context) : MoreHeaderRecyclerAdapter<ComplaintsSuggestionsRecAdapter.AddHolder, ComplaintsSuggestionsRecAdapter.ItemHolder>(context) {

    private var list: ArrayList<Image> = arrayListOf()
    private val mInflater: LayoutInflater
    /**
     * Holds 4dp converted to whole pixels. Both holders use it as the corner radius.
     */
    private val dp5 = UIUtil.dp2px(4f).toInt()
    /**
     * The start margin put before every cell except the first.
     */
    private val dp8 = UIUtil.dp2px(8f).toInt()

    init {
        mInflater = LayoutInflater.from(context)
    }

    /**
     * At exactly six images the add button is dropped. For example, 3 images give 1 header plus 3
     * items, 4 cells in all, while 6 images give 6 cells.
     */
    override fun getHeadViewCount() = if (list.size == 6) 0 else 1

    override fun getItemViewCount() = list.size

    // The add button follows the images while fewer than six are picked
    override fun getItemViewType(position: Int): Int {
        return if (list.size < 6) {
            // With 3 images, positions 0 to 2 report type 1 and position 3 reports type 0, so the
            // header's type is reported after the images.
            if (position == list.size) 0 else 1
        } else {
            1
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): AddHolder {
        val view = this.mInflater.inflate(R.layout.item_complaint_suggestions_add, parent, false)
        return AddHolder(view, context)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = this.mInflater.inflate(R.layout.item_complaint_suggestions_img, parent, false)
        return ItemHolder(view, context)
    }

    override fun onBindHeaderViewHolder(holder: AddHolder, position: Int) {
        holder.setValue()
    }

    override fun onBindItemHolderViewHolder(holder: ItemHolder, position: Int) {
        // Indexes list with position exactly as given. An out-of-range position throws.
        val o: Image = this.list[position]
        holder.setValue(o, position)
    }


    fun setData(dataArr: ArrayList<Image>) {
        // Keeps the caller's list itself rather than a copy, so later changes made by either side
        // are shared.
        this.list = dataArr
    }

    fun addData(dataArr: ArrayList<Image>) {
        this.list.addAll(dataArr)
    }

    fun addData(bean: Image, position: Int) {
        // Inserts at position and shifts the later images. position must lie within 0..size, or
        // add throws IndexOutOfBoundsException.
        this.list.add(position, bean)
    }

    fun getData(position: Int): Image {
        return this.list[position]
    }

    fun getData(): ArrayList<Image> {
        // Returns the live list, so edits to it change what the adapter shows.
        return this.list
    }



    inner class AddHolder(itemView: View, context: Context) : RecViewHolder<ItemComplaintSuggestionsAddBinding>(itemView, context) {

        init {
            getMBD().complaintSuggestionsAddIV.setRoundCorner(dp5)
        }

        /**
         * With no images the add button sits first and gets no start margin. Otherwise it is
         * spaced dp8 from the last image.
         */
        fun setValue() {
            (getMBD().complaintSuggestionsAddIV.layoutParams as ViewGroup.MarginLayoutParams).marginStart = if (getItemViewCount() == 0) 0 else dp8
        }

    }

    inner class ItemHolder(itemView: View, context: Context) : RecViewHolder<ItemComplaintSuggestionsImgBinding>(itemView, context) {

        init {
            getMBD().complaintSuggestionsImgIV.setRoundCorner(dp5)
        }

        fun setValue(data: Image, position: Int) {

            // Loads the image from its file path. The image at position 0 gets no start margin and
            // the rest are spaced by dp8.
            Glide.with(context).load(data.path).into(getMBD().complaintSuggestionsImgIV)
            (getMBD().complaintSuggestionsImgIV.layoutParams as ViewGroup.MarginLayoutParams).marginStart = if (position == 0) 0 else dp8
        }

    }

}
