/*
 * Formats a remaining-seconds count as zero-padded hours, minutes and seconds for the countdown
 * widget.
 */
package coupon.newcomer

import com.cymerio.ui.widget.CountDownText

internal object CountdownFormatter : CountDownText.CountDownTextFormatter {
    override fun format(seconds: Long): String {
        val hours = seconds / 60 / 60
        val minutes = (seconds - hours * 60 * 60) / 60
        // For 3725 seconds this gives 1 hour, 2 minutes and 5 seconds, shown as 01 : 02 : 05.
        val secs = seconds % 60
        return String.format(
            "%02d : %02d : %02d",
            hours,
            minutes,
            secs
        )
    }
}
