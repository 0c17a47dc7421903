/*
 * Handles taps in the search screen's picture strip. Position -1 is the add-picture button: it
 * starts an image pick limited to the adapter's remaining slots, or shows a limit toast when none
 * are left. Any other position opens the picture preview route with the current pictures and the
 * tapped index, and onGoodsPicked removes the given picture from the adapter.
 */
package app.seeding.ui.listener

import com.alibaba.android.arouter.launcher.ARouter
import app.util.toast
import search.adapter2.PictureSelectListener
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.SearchActivity
import com.cymerio.seeding.ui.model.PlantGoods

class SearchPictureCallback(private val activity: SearchActivity) : PictureSelectListener {

    override fun onPictureClick(position: Int) {
        if (position == -1) {
            //如果点击的是图片选择按钮
            val avaCount = activity.pictureAdapter.getRemainingCount()
            if (avaCount > 0) {
                activity.mViewModel.pickImages(activity, activity.pictureAdapter.getRemainingCount())
            } else {
                activity.toast(R.string.seeding_pic_reach_limit)
            }
        } else {
            //如果点击的是图片，跳转到图片预览界面
            val pictures = arrayListOf<PlantGoods>().apply { addAll(activity.pictureAdapter.getPics()) }
            ARouter.getInstance().build("/seeding/pictures")
                .withParcelableArrayList("list", pictures)
                .withInt("position", position)
                .navigation()
        }
    }

    override fun onGoodsPicked(picData: PlantGoods) {
        activity.pictureAdapter.removePic(picData)
    }
}
