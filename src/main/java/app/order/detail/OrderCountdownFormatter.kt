/*
 * Turns a count of seconds left into the unpaid-order countdown text, showing hours only when they
 * are nonzero.
 */
package app.order.detail

import com.cymerio.ui.widget.CountDownText

object OrderCountdownFormatter : CountDownText.CountDownTextFormatter {

    override fun format(timeLeft: Long): CharSequence {
        val anHour: Long = 60
        // For 3725 this gives hour 1, minute 2 and second 5, so the text reads 01:02:05; 125 gives
        // 02:05.
        val hour = timeLeft / anHour / anHour
        val minute = (timeLeft - hour * anHour * anHour) / anHour
        val second = timeLeft % anHour
        return if (hour > 0){
             String.format("剩余%02d:%02d:%02d未付款 自动关闭", hour, minute, second)
        }else{
            String.format("剩余%02d:%02d未付款 自动关闭", minute, second)
        }
    }

}
