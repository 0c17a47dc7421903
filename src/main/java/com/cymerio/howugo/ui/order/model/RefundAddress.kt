/*
 * Holds a refund return address and joins its four fields into a key=value string separated by &.
 */
package com.cymerio.howugo.ui.order.model

import androidx.annotation.Keep

@Keep
data class RefundAddress(
    val address: String,
    val name: String,
    val phone: String,
    val hodld_address: String
) {
    val urlAddress: String
        get() = "address=$address&name=$name&phone=$phone&hodld_address=$hodld_address"
}
