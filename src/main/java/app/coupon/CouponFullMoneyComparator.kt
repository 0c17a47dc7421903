/*
 * Orders items by fullMoney, largest first, by swapping the compareValues arguments; a T that is
 * not CouponActive throws ClassCastException.
 */
package app.coupon

import com.cymerio.component.coupon.CouponActive
import java.util.Comparator

class CouponFullMoneyComparator<T> : Comparator<T> {

    /**
     * 大 -> 小 排序
     */
    override fun compare(o: T, o1: T): Int {
        // 大 -> 小 排序
        return compareValues((o1 as CouponActive).fullMoney, (o as CouponActive).fullMoney)
    }
}
