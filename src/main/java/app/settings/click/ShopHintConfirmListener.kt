package app.settings.click

import android.content.DialogInterface
import app.dialog.DialogClickListener
import app.image.ClipboardUtil
import app.util.toast
import com.cymerio.howugo.R

class ShopHintConfirmListener(val owner: FeedbackDialogListener) : DialogClickListener {

    /**
     * Handles the feedback dialog's positive button by copying a fixed text to the clipboard
     * through the owning activity and then toasting a confirmation.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        ClipboardUtil.copyText(owner.activity, "示例小铺")
        owner.activity.toast(R.string.copied_and_shop)
    }
}
