/*
 * Identity mapper for banner responses: apply returns the same QueryBannerRes it receives, via
 * passThrough.
 */
package app.market.remote

import com.cymerio.howugo.ui.market.model.QueryBannerRes
import io.reactivex.functions.Function

object BannerMapper : Function<QueryBannerRes, QueryBannerRes> {

    override fun apply(it: QueryBannerRes) = passThrough(it)

    fun passThrough(it: QueryBannerRes) = it
}
