/*
 * Lists the goods shown on the newcomer page with a picture, name, lowest price and a coupon price
 * that depends on a value set through setSelectedPosition. Until that value is set it stays -1,
 * and every row shows "?" for the coupon price. Once it is set, every row is rebound and shows
 * lowprice.subtractNonNegative of it. A tap on a row goes through NewcomerGoodsClickListener back
 * to openGoodsDetails, which opens the goods page and reports a click event.
 */
package app.coupon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppConfig
import app.coupon.formatAmount
import coupon.text.subtractNonNegative
import app.statistics.StatisticsReporter
import app.util.dp2Px
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.cymerio.coupon.R
import com.cymerio.coupon.model.CouponGoodsInfo
import com.cymerio.coupon.model.CouponGoodsSumInfo
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 新人首界面商品
 */
class NewcomerGoodsAdapter : RecyclerView.Adapter<NewcomerGoodsHolder>() {
    private val goods = mutableListOf<CouponGoodsSumInfo>()
    /**
     * Corner radius in pixels, converted once from 5dp with the app context and reused as the
     * top-corner radius of every picture.
     */
    private val spacing = dp2Px(AppConfig.appContext, 5f)

    override fun getItemCount() = goods.size

    /**
     * -1 means nothing has been chosen yet; any other value is passed as the amount to
     * subtractNonNegative, so for example 3 gives lowprice.subtractNonNegative(3).
     */
    private var selectedPosition = -1

    fun setGoods(couponGoodsList: List<CouponGoodsSumInfo>) {
        goods.clear()
        goods.addAll(couponGoodsList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NewcomerGoodsHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_exclusive_newcompers, parent, false)
    )

    override fun onBindViewHolder(holder: NewcomerGoodsHolder, position: Int) {
        val couponGoods = goods[position]


        holder.nameView.text = couponGoods.spuinfo.name
        Glide.with(holder.itemView)
            .load(couponGoods.spuinfo.turnUrlFirst)
            .placeholder(R.drawable.pic_defaultgraph2)
            .error(R.drawable.pic_defaultgraph2)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCornersTransformation(
                        spacing, 0,
                        RoundedCornersTransformation.CornerType.TOP
                    )
                )
            )
            .into(holder.goodsImage)

        holder.priceView.text =
            couponGoods.lowprice.formatAmount()
        holder.couponPriceView.text =
            AppConfig.appContext.getString(
                R.string.format_newcomers_coupon,
                if (selectedPosition == -1) "?" else couponGoods.lowprice.subtractNonNegative(
                    selectedPosition
                ).formatAmount("")
            )

        holder.itemView.setOnClickListener(NewcomerGoodsClickListener(this, couponGoods))
    }

    /**
     * Rebinds all rows, since the coupon price text of every row reads this value.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * Routes to /goods/details with the spuid as goodsId, then reports ev_click_newcomer_goods
     * with the spuid as a string and the name.
     */
    fun openGoodsDetails(context: Context, goods: CouponGoodsInfo) {
        ARouter.getInstance().build("/goods/details")
            .withInt("goodsId", goods.spuid)
            .navigation(context)
        StatisticsReporter.report(
            "ev_click_newcomer_goods",
            mapOf("spuid" to goods.spuid.toString(), "name" to goods.name)
        )
    }
}
