/*
 * Orders CouponActive items by money, largest first, through swapped compareValues arguments;
 * other types fail the cast.
 */
package app.coupon

import com.cymerio.component.coupon.CouponActive
import java.util.Comparator

class CouponMoneyComparator<T> : Comparator<T> {

    override fun compare(o: T, o1: T): Int {
        return compareValues((o1 as CouponActive).money, (o as CouponActive).money)
    }
}
