/*
 * Fills a RecyclerView of show rows, each with a GridLayout of image cells laid out by
 * bindShowImages. setShowList stores a list of ShowInfo and redraws, while onBindViewHolder builds
 * the cell list from the row position alone. Cell size comes from ShowViewHolder.imageSize.
 */
package seller.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppConfig
import app.text.empty
import app.util.dp2Px
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.seller.model.ShowInfo

class ShowAdapter : RecyclerView.Adapter<ShowViewHolder>() {

    private val showList = mutableListOf<ShowInfo>()

    private val imageSize = dp2Px(AppConfig.appContext, 5f)

    fun setShowList(showList: List<ShowInfo>) {
        this.showList.clear()
        this.showList.addAll(showList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowViewHolder {
        return ShowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.seller_item_show, parent, false))
    }

    /**
     * Row n gets n copies of the string n: position 0 gives no cells and hides the grid, and
     * position 4 gives four cells, which triggers the four-image case.
     */
    override fun onBindViewHolder(holder: ShowViewHolder, position: Int) {
        val temp = mutableListOf<String>()
        for (i in 0 until position) {
            temp.add(position.toString())
        }
        bindShowImages(holder, temp)
    }

    /**
     * Blank strings are dropped before layout, but visibility checks the unfiltered list, so a
     * list holding only blanks shows an empty grid.
     */
    fun bindShowImages(holder: ShowViewHolder, images: List<String>) {
        val temp = images.filterNot {
            it.isBlank()
        }.toMutableList()
        // With exactly four images an empty cell is inserted at index 2
        if (temp.size == 4) {
            // The fourth and fifth entries follow the spacer, so [a, b, c, d] becomes [a, b, "",
            // c, d].
            temp.add(2, String.empty())
        }
        holder.imagesLayout.run {
            isVisible = images.isNotEmpty()
            // Cleared first because holders are recycled and still carry the previous row's cells.
            removeAllViews()
            temp.forEach {
                if (it.isNotEmpty()) {
                    val imageView = ImageView(context)
                    // Each cell is a square a third of imageSize wide, using integer division: an
                    // imageSize of 1032 px gives 344 px cells.
                    addView(imageView, holder.imageSize / 3, holder.imageSize / 3)
                    imageView.background = ContextCompat.getDrawable(context, R.drawable.seller_show_image_bg)
                }else {
                    // The empty spacer becomes a bare View added with the grid's default layout
                    // params.
                    addView(View(context))
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return 30
    }

}
