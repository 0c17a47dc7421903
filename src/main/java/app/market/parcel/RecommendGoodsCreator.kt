/*
 * Recreates RecommendGoods from a Parcel via its Parcel constructor; newArray returns an all-null
 * array of the requested size.
 */
package app.market.parcel

import android.os.Parcel
import android.os.Parcelable
import com.cymerio.howugo.ui.market.model.RecommendGoods

class RecommendGoodsCreator : Parcelable.Creator<RecommendGoods> {
    override fun createFromParcel(source: Parcel): RecommendGoods = RecommendGoods(source)
    override fun newArray(size: Int) = arrayOfNulls<RecommendGoods?>(size)
}
