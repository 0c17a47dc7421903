/*
 * Pages through a list of goods pictures for preview, one inflated zoomable view per page with its
 * image loaded by Glide. setPictures replaces the list and refreshes the pager; since every item
 * reports POSITION_NONE, all pages are rebuilt on each refresh. A tap on a picture goes to
 * PictureClickListener with that picture's spuId.
 */
package search.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.model.PlantGoods

class PicturePreviewAdapter : PagerAdapter() {
    private val pictures = mutableListOf<PlantGoods>()

    fun setPictures(list: List<PlantGoods>) {
        pictures.clear()
        pictures.addAll(list)
        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Each page's key object is its root view, as returned by instantiateItem.
        return view == `object`
    }

    override fun getCount(): Int {
        return pictures.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layout =
            LayoutInflater.from(container.context).inflate(R.layout.picture_preview_layout, container, false)
        val pictureId = pictures[position].spuId

        layout.findViewById<PhotoView>(R.id.preview_image).apply {
            com.bumptech.glide.Glide.with(container.context)
                .load(pictures[position].imageUrl)
                .into(this)
            setOnClickListener(PictureClickListener(pictureId))
        }
        container.addView(layout, 0)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    fun getPicture(position: Int): PlantGoods? {
        val count = getCount()
        // Out-of-range positions give null, e.g. with 3 pictures, position 3 or -1 returns null.
        if (position < 0 || count <= position) {
            return null
        }
        return pictures[position]
    }
}
