/*
 * Builds an address's contact line as the name and phone joined by one space, with the phone part
 * drawn in the light text color.
 */
package app.order.preview

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.base2.AppConfig
import app.util.getSupportColor
import com.cymerio.component.address.model.UserAddress
import com.tencent.qcloud.tim.uikit.R

fun UserAddress.buildContactText(): CharSequence = SpannableString(this.contactName + " " + this.contactPhone).apply {
    // The span starts one character past the name, so the space is skipped. For name "AB" and
    // phone "12", the text "AB 12" is colored from index 3 to the end at 5.
    setSpan(
        ForegroundColorSpan(AppConfig.appContext.getSupportColor(R.color.textColorLight)),
        this@buildContactText.contactName.length + 1,
        length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
