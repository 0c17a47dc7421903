/*
 * Shows one SKU line of an order. The constructor inflates view_order_goods into this
 * ConstraintLayout and caches its child views. After that, bindSku fills in the image, price,
 * quantity, name, spec and refund text, and setPriceNumberVisible shows or hides the price and
 * quantity together.
 */
package com.cymerio.howugo.ui.order.list.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.goods.detail.viewmodel.formatPrice
import app.util.dp2Px
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.model.SkuInfo

class OrderItemGoodsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in initViews during construction, so they are ready before any bind call.
     */
    private lateinit var mGoodsImg: ImageView
    private lateinit var mGoodsNameTv: TextView
    private lateinit var mNumberTv: TextView
    private lateinit var mPriceTv: TextView
    private lateinit var mGoodsSpecTv: TextView
    private lateinit var mRefundStateTv: TextView

    init {
        // Inflation must come before initViews, because findViewById only searches children
        // already added to this view.
        View.inflate(context, R.layout.view_order_goods, this)
        initViews()
    }

    private fun initViews() {
        mGoodsImg = findViewById(R.id.goodsImg)
        mGoodsNameTv = findViewById(R.id.goodsNameTv)
        mNumberTv = findViewById(R.id.number_tv)
        mPriceTv = findViewById(R.id.priceTv)
        mGoodsSpecTv = findViewById(R.id.goodsSpecTv)
        mRefundStateTv = findViewById(R.id.refundState)
    }

    /**
     * A payPricePerPiece of 0 falls back to the SKU's own getPaySum text. Any other value, for
     * example 1999, goes through formatPrice instead.
     */
    fun bindSku(skuInfo: SkuInfo, payPricePerPiece: Int) {
        // 加载商品图片
        Glide.with(mGoodsImg)
                .load(skuInfo.imgurl)
                .placeholder(R.drawable.bg_place_holder_icon)
                .transforms(CenterCrop(), RoundedCorners(dp2Px(context, 4f)))
                .into(mGoodsImg)
        // 显示商品价格
        mPriceTv.text = if (payPricePerPiece == 0) skuInfo.getPaySum() else formatPrice(payPricePerPiece)
        // 显示商品数量
        mNumberTv.text = "共${skuInfo.quant}件"
        // 显示商品名称
        mGoodsNameTv.text = skuInfo.spuname
        // 商品规格
        if (skuInfo.attr != "default") {
            // The spec is only set when attr differs from "default"; otherwise this text view is
            // left untouched.
            mGoodsSpecTv.text = skuInfo.attr
        }
        mRefundStateTv.text = skuInfo.getRefundTitle()
    }

    /**
     * 设置价格数量显示
     */
    fun setPriceNumberVisible(visible: Boolean) {
        // Both views use GONE rather than INVISIBLE, so hiding them also frees their layout space.
        mPriceTv.visibility = if (visible) View.VISIBLE else View.GONE
        mNumberTv.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
