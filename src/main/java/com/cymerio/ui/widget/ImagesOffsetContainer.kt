/*
 * Lays out a row of overlapping circular images, each loaded from a URL with Glide, optionally
 * followed by a "more" icon. Styled attributes are read once at construction and set size,
 * overlap, border, icons and reverse mode. setImages then rebuilds all children. Each child's left
 * margin is computed from how many children exist when its layout params are made, so views must
 * be added one at a time in display order. In reverse mode the list is added backwards and
 * positions count down from the right, putting the first URL leftmost and drawn on top.
 */
package com.cymerio.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import app.util.dp2Px
import com.bumptech.glide.Glide
import com.cymerio.ui.R
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 横向偏移图片容器
 */
class ImagesOffsetContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object

    /**
     * Item count including the more icon. setImages sets it before creating any child, because
     * reverse-mode offsets depend on it.
     */
    private var totalCount = 0
    private var addReverse = false
    private var imageSize = context.dp2Px(50f)
    /**
     * A negative offset makes each image start before the previous one ends. With the defaults
     * each step is 50 + (-25) = 25dp, a half overlap.
     */
    private var imageOffset = context.dp2Px(-25f).toFloat()
    private var borderColor = Color.YELLOW
    private var borderWidth = 0
    private var moreIcon = R.drawable.ic_item_more
    private var placeholderIcon = R.drawable.default_user_icon
    private var failureIcon = R.drawable.default_user_icon

    init {
        loadAttributes(attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun loadAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.ImagesOffset)
            try {
                if (ta.hasValue(R.styleable.ImagesOffset_img_size)) {
                    imageSize =
                        ta.getDimension(R.styleable.ImagesOffset_img_size, imageSize.toFloat())
                            .toInt()
                }
                if (ta.hasValue(R.styleable.ImagesOffset_img_offset)) {
                    imageOffset = ta.getDimension(
                        R.styleable.ImagesOffset_img_offset,
                        context.dp2Px(-25f).toFloat()
                    )
                }
                if (ta.hasValue(R.styleable.ImagesOffset_img_border_color)) {
                    borderColor = ta.getColor(R.styleable.ImagesOffset_img_border_color, Color.YELLOW)
                }
                if (ta.hasValue(R.styleable.ImagesOffset_img_border_width)) {
                    borderWidth = ta.getDimension(R.styleable.ImagesOffset_img_border_width, 0f).toInt()
                }
                if (ta.hasValue(R.styleable.ImagesOffset_guide_more)) {
                    moreIcon = ta.getResourceId(R.styleable.ImagesOffset_guide_more, R.drawable.ic_item_more)
                }
                if (ta.hasValue(R.styleable.ImagesOffset_img_placeholder)) {
                    placeholderIcon = ta.getResourceId(R.styleable.ImagesOffset_img_placeholder, R.drawable.default_user_icon)
                }
                if (ta.hasValue(R.styleable.ImagesOffset_img_failure)) {
                    failureIcon = ta.getResourceId(R.styleable.ImagesOffset_img_failure, R.drawable.default_user_icon)
                }
                if (ta.hasValue(R.styleable.ImagesOffset_img_add_reverse)) {
                    addReverse = ta.getBoolean(R.styleable.ImagesOffset_img_add_reverse, false)
                }
            } finally {
                ta.recycle()
            }
        }
    }

    /**
     * Forward with the defaults, child 0 gets 0, child 1 gets 25dp and child 2 gets 50dp. Reverse
     * with 3 items, the first added gets (3-0-1) = 2 steps = 50dp, then 25dp, then 0.
     */
    private fun getOffsetWidth(totalCount: Int): Int {
        val result = if (addReverse) {
            val maxOffset = totalCount - childCount - 1
            maxOffset * imageSize.toFloat() + maxOffset * imageOffset
        } else {
            (imageSize.toFloat() + imageOffset) * childCount
        }
        return result.toInt()
    }

    fun setImages(urls: List<String>, addMore: Boolean) {
        // An empty list and reverse mode never get the more icon.
        val need2AddMore = addMore && !urls.isNullOrEmpty() && !addReverse
        totalCount = urls.size + if (need2AddMore) 1 else 0
        loadImages(if (addReverse) urls.reversed() else urls)
        if (need2AddMore) {
            val moreView = CircleImageView(context)
            moreView.setImageResource(moreIcon)
            // Its params are created after loadImages, so childCount equals urls.size and the icon
            // sits one step past the last image.
            addView(moreView, createLayoutParams())
        }
    }

    private fun loadImages(urls: List<String>) {
        // Clears the previous children first, so childCount restarts at 0 and offsets begin at the
        // left edge again.
        removeAllViews()
        urls.forEach {
            val childView = createImageView()
            Glide.with(context).load(it).placeholder(placeholderIcon).error(failureIcon)
                .into(childView)
            addView(childView, createLayoutParams())
        }
    }

    private fun createLayoutParams(sizeReduction: Int = 0): LayoutParams {
        val width = imageSize - sizeReduction
        val height = imageSize - sizeReduction
        val lp = LayoutParams(width, height)
        lp.setMargins(getOffsetWidth(totalCount), 0, 0, 0)
        return lp
    }

    private fun createImageView(): ImageView {
        val view = CircleImageView(context)
        view.borderWidth = borderWidth
        view.borderColor = borderColor
        return view
    }
}
