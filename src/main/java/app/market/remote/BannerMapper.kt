package app.market.remote

import com.cymerio.howugo.ui.market.model.QueryBannerRes
import f.a.d.e_2

/**
 * Returns the banner response unchanged so it fits the same mapper chain.
 */
object BannerMapper : e_2<QueryBannerRes, QueryBannerRes> {

    override fun apply(it: QueryBannerRes) = passThrough(it)

    fun passThrough(it: QueryBannerRes) = it
}
