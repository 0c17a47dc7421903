/*
 * Shows picked goods pictures followed by one add cell, in a list capped at maxCount items. View
 * type 0 is a picture and type 1 is the add cell, so with maxCount 8 and three pictures, positions
 * 0 to 2 are pictures and position 3 is the add cell. Taps on a picture, its close button and the
 * add cell go to separate listener classes that call the shared PictureSelectListener. Every
 * change redraws the whole list.
 */
package search.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.model.PlantGoods

class PicAdapter(private val maxCount: Int = 8) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val pics = mutableListOf<PlantGoods>()

    var listener: PictureSelectListener? = null

    /**
     * Returns a copy, so callers cannot change the adapter's list.
     */
    fun getPics(): List<PlantGoods> {
        return pics.toList()
    }

    fun appendPics(pics: List<PlantGoods>) {
        this.pics += pics
        notifyDataSetChanged()
    }

    fun addPics(pics: List<PlantGoods>) {
        this.pics.addAll(pics)
        notifyDataSetChanged()
    }

    fun getPicCount() = pics.size

    override fun getItemCount(): Int {
        // Count is pictures plus the add cell, capped at maxCount; with maxCount or more
        // pictures the add cell disappears.
        return (pics.size + 1).coerceAtMost(maxCount)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < pics.size) 0 else 1
    }

    /**
     * The add cell needs no binding, because its click handler is attached once in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            bindPic(holder as PicViewHolder, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val itemView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_seeding_pic, parent, false)
            PicViewHolder(itemView)
        } else {
            val itemView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_seeding_add, parent, false)
            EmptyViewHolder(itemView).apply {
                itemView.setOnClickListener(AddClickListener(this@PicAdapter))
            }
        }
    }

    /**
     * The result is maxCount minus the stored count; it is 0 once the add cell has disappeared.
     */
    fun getRemainingCount(): Int {
        return maxCount - getPicCount()
    }

    /**
     * Removes the first equal entry and redraws only if something was removed.
     */
    fun removePic(picData: PlantGoods) {
        if (pics.remove(picData)) {
            notifyDataSetChanged()
        }
    }

    private fun bindPic(holder: PicViewHolder, position: Int) {
        val picData = pics[position]
        Glide.with(holder.picImg)
            .load(picData.imageUrl)
            .centerCrop()
            .into(holder.picImg)
        // The position is captured at bind time; it stays correct because each list change redraws
        // every row.
        holder.itemView.setOnClickListener(PicClickListener(this, position))
        holder.closeBtn.setOnClickListener(GoodsClickListener(this, picData))
    }
}
