/*
 * Request body that carries the cart entries to delete as one list.
 */
package com.cymerio.howugo.ui.shopping.model

import androidx.annotation.Keep

@Keep
data class DeleteCartRequest(val cdata: List<DeleteCart>)
