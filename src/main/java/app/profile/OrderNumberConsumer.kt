/*
 * Turns raw counts keyed by order status into badge strings through formatCount and posts them to
 * orderNumbers.
 */
package app.profile

import android.util.ArrayMap
import app.log.LogUtils
import io.reactivex.functions.Consumer

class OrderNumberConsumer(val viewModel: OrderViewModel) : Consumer<ArrayMap<Int, Int>> {
    override fun accept(map: ArrayMap<Int, Int>) {
        val orderNumbers = ArrayMap<Int, String>()
        // For example {1=3, 2=0, 3=150} becomes {1="3", 2="", 3="99+"}, and the fragment hides the
        // badge for key 2.
        for (entry in map.entries) {
            orderNumbers.put(entry.key, viewModel.formatCount(entry.value))
        }
        viewModel.orderNumbers.postValue(orderNumbers)
        LogUtils.instance.logInfo("ProfileViewModel", "requestOrderNumber $map")
    }
}
