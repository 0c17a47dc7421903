/*
 * Formats a timestamp as a relative label and works out the end of the current local day.
 * formatRelativeTime checks its cases in a set order: within ten minutes, then today, yesterday
 * and this year, then a full date. The Calendar extensions compare against a fresh
 * Calendar.getInstance() on every call.
 */
package app.time

import java.util.Calendar
import java.util.TimeZone

const val ONE_MINUTE = 60 * 1000
fun formatRelativeTime(time: Long): CharSequence {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = time
    return when {
        (System.currentTimeMillis() - time) <= ONE_MINUTE * 10 -> "刚刚"
        calendar.isToday() -> String.format(
            "今天%02d:%02d",
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE]
        )
        calendar.isYesterday() -> String.format(
            "昨天%02d:%02d",
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE]
        )
        calendar.isThisYear() -> String.format(
            "%02d-%02d %02d:%02d",
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH],
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE]
        )
        else -> String.format(
            "%d-%02d-%02d %02d:%02d",
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH],
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE]
        )
    }
}

fun Calendar.isToday(): Boolean {
    val now = Calendar.getInstance()
    return (this[Calendar.YEAR] == now[Calendar.YEAR] && this[Calendar.DAY_OF_YEAR] == now[Calendar.DAY_OF_YEAR])
}


fun Calendar.isYesterday(): Boolean {
    val now = Calendar.getInstance()
    // The first clause covers a gap of one day-of-year within the same year. The second covers the
    // year boundary: now is January 1 and the timestamp is December 31 of the year before.
    return this[Calendar.YEAR] == now[Calendar.YEAR] && now[Calendar.DAY_OF_YEAR] - this[Calendar.DAY_OF_YEAR] == 1 || (now[Calendar.YEAR] - this[Calendar.YEAR] == 1 && now[Calendar.DAY_OF_YEAR] == 1 && this[Calendar.MONTH] >= 11 && this[Calendar.DAY_OF_MONTH] == 31)
}

fun getSecondsUntilDayEnd(): Long {
    val curr = System.currentTimeMillis()
    // Integer division drops any part of a second that is left over.
    return (getDayEndMillis() - curr) / 1000
}

fun Calendar.isThisYear(): Boolean {
    return this[Calendar.YEAR] == Calendar.getInstance()[Calendar.YEAR]
}


fun getDayEndMillis(): Long {
    val curr = System.currentTimeMillis()
    val dayTime: Long = 24 * 60 * 60 * 1000
    // Floors the zone-shifted time to a multiple of 86,400,000 ms, a local midnight.
    val dayMillis = (curr + TimeZone.getDefault().rawOffset) / dayTime * dayTime
    val timeZone = TimeZone.getDefault()
    // Adding one day and subtracting the offset gives the UTC millis of the next local midnight,
    // and minus 1 ms makes it 23:59:59.999 local. Example at UTC+8: rawOffset is 28,800,000.
    return dayMillis + dayTime - timeZone.rawOffset - 1 // yyyy年MM月dd日 23:59:59
}
