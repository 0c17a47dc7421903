/*
 * Formats price and award through formatPrice, fills the seeding_salary_text string with them, and
 * colours the award's last occurrence in the result.
 */
package app.seeding.salary

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.goods.detail.viewmodel.formatPrice
import app.util.getSupportColor
import com.cymerio.seeding.R

/**
 * Shows a goods price and the award the seller earns on it, e.g. "¥12.5  赚¥1.2", the award in the
 * primary colour.
 */
fun TextView.setSalarySpan(price: Int, salary: Int) {
    showSalary(formatPrice(price), formatPrice(salary))
}

/**
 * The same for several goods: the lowest to the highest price and award, e.g. "¥10-¥30  赚¥1-¥3";
 * a range of one value shows that value.
 */
fun TextView.setSalarySpan(price: IntRange, salary: IntRange) {
    showSalary(formatRange(price), formatRange(salary))
}

private fun formatRange(range: IntRange): String {
    // Equal ends print once; otherwise both ends are joined with a dash.
    return if (range.first == range.last) formatPrice(range.first)
    else "${formatPrice(range.first)}-${formatPrice(range.last)}"
}

private fun TextView.showSalary(price: String, salary: String) {
    // Both values go in as already formatted strings.
    val text = context.getString(R.string.seeding_salary_text, price, salary)
    val span = SpannableString(text)
    // The last occurrence is taken, so when the price and award texts are equal the later one is
    // coloured.
    val start = text.lastIndexOf(salary)
    span.setSpan(
        ForegroundColorSpan(context.getSupportColor(R.color.colorPrimary)),
        start, start + salary.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(span)
}
