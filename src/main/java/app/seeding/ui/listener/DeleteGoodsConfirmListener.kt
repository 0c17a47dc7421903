/*
 * On confirm, removes the chosen goods from the editor's picture adapter. It then refreshes the
 * send button so the button matches the shorter list.
 */
package app.seeding.ui.listener

import android.content.DialogInterface
import app.dialog.DialogClickListener
import com.cymerio.seeding.ui.CreateSeedingActivity
import com.cymerio.seeding.ui.model.PlantGoods

class DeleteGoodsConfirmListener(private val presenter: CreateSeedingCallback, private val goods: PlantGoods) : DialogClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        presenter.activity.picAdapter.removePic(goods)
        presenter.activity.updateSendButton()
    }

}
