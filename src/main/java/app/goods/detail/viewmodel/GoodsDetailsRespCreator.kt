/*
 * Parcelable.Creator that rebuilds GoodsDetailsResp from its Parcel constructor; newArray returns
 * an all-null array of the requested size.
 */
package app.goods.detail.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.cymerio.howugo.ui.goods.model.GoodsDetailsResp

class GoodsDetailsRespCreator : Parcelable.Creator<GoodsDetailsResp> {

    override fun createFromParcel(source: Parcel): GoodsDetailsResp {
        return GoodsDetailsResp(source)
    }

    override fun newArray(size: Int): Array<out GoodsDetailsResp?> {
        return arrayOfNulls<GoodsDetailsResp>(size)
    }
}
