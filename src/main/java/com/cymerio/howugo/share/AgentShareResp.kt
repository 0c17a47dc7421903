/*
 * Agent share response whose inviteStr colors the tail of code for display.
 */
package com.cymerio.howugo.share

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.annotation.Keep

import app.text.empty

@Keep
data class AgentShareResp(
    val qrcodeurl: String,
    val code: String,
    val uinfo: ShareUser,
    val agentname: String,
    val agentLogo: String = String.empty()
) {
    val inviteStr: CharSequence
        get() {
            return SpannableString("$code").apply {
                // Colors characters from index 4 to the end, e.g. "ABCD1234" colors "1234"; a code
                // shorter than four characters makes start exceed length, which setSpan rejects.
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF4A4A")),
                    4, length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
}
