/*
 * String helpers for checking digits and phone-number shape, parsing numbers with a zero fallback,
 * masking a range of characters, colouring keyword matches and an empty-string factory.
 */
package app.text

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

/**
 * An empty string returns true, because the loop never runs.
 */
fun String.isAllDigits(): Boolean {
    for (c in this) {
        if (c < '0' || c > '9') {
            return false
        }
    }
    return true
}

fun String.isMobileNumber(): Boolean {
    return length == 11 && startsWith("1") && isAllDigits()
}

fun String.longValue(): Long {
    return try {
        toLong()
    } catch (e: NumberFormatException) {
        // A parse failure gives 0, so the caller cannot tell it apart from the input "0".
        0
    }
}

fun String.privateTxt(hideChar: String = "*", start: Int, end: Int): String {
    // The range is inclusive. Example: "13812345678".privateTxt(start = 3, end = 6) gives
    // "138****5678". A range that is out of bounds returns the string unchanged.
    if (start < 0 || end < start || end >= length) {
        return this
    }

    val ret = StringBuilder()
    var i = 0
    this.toCharArray().forEach {
        if ((start > i) || (end < i)) {
            ret.append(it.toString())
        } else {
            // The hideChar string is added once per masked character, so a longer hideChar makes
            // the result longer.
            ret.append(hideChar)
        }
        i++
    }
    return ret.toString()
}


fun String.getHighLightText(
    keyword: String,
    color: Int
): SpannableString {
    val spanned = SpannableString(this)
    //正则表达式，CASE_INSENSITIVE代表忽略大小写（有些语种大小写的字符代表不同的音）需要注意
    try {
        // The keyword is compiled as a regex, so its metacharacters take effect. An invalid
        // pattern is caught below and the text comes back with no spans.
        val p = Pattern.compile(
            keyword,
            Pattern.CASE_INSENSITIVE
        )
        val m = p.matcher(spanned)
        while (m.find()) {
            val start = m.start()
            val end = m.end()
            // Each match gets its own span object.
            spanned.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    } catch (e: PatternSyntaxException) {
    }
    return spanned
}

fun String.intValue(): Int {
    return try {
        toInt()
    } catch (e: NumberFormatException) {
        0
    }
}

fun String.Companion.empty(): String {
    return ""
}
