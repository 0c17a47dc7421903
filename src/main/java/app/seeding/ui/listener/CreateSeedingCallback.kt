/*
 * Handles taps in the post editor's picture list. Index -1 opens the image picker, limited to the
 * picture adapter's remaining count. Any other index opens the picture viewer at that position.
 * Picking goods asks for confirmation before they are removed.
 */
package app.seeding.ui.listener

import app.dialog.CommonAlertDialog
import search.adapter2.PictureSelectListener
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.CreateSeedingActivity
import com.cymerio.seeding.ui.model.PlantGoods
import java.util.ArrayList

class CreateSeedingCallback(val activity: CreateSeedingActivity) : PictureSelectListener {

    override fun onPictureClick(index: Int) {
        // -1 marks the picker slot, not a picture, so it must be checked before the index is used
        // as a position.
        if (index == -1) {
            activity.viewModel.openImagePicker(activity, activity.picAdapter.getRemainingCount())
        } else {
            // The viewer gets a copy of the current pictures plus the tapped index, so it starts
            // on that picture.
            ARouter.getInstance().build("/seeding/pictures")
                .withParcelableArrayList("list", ArrayList(activity.picAdapter.getPics()))
                .withInt("position", index)
                .navigation()
        }
    }

    override fun onGoodsPicked(picData: PlantGoods) {
        val builder = CommonAlertDialog.Builder(activity)
        builder.setTitle(R.string.seeding_rm_pic_title)
        builder.setMessage(R.string.seeding_rm_pic_msg)
        // Removal happens only in DeleteGoodsConfirmListener, after the user confirms.
        builder.setPositiveButton(R.string.seeding_rm_pic_ok, DeleteGoodsConfirmListener(this, picData))
        builder.setNegativeButton(R.string.seeding_rm_pic_cancel, null)
        builder.show()
    }

}
