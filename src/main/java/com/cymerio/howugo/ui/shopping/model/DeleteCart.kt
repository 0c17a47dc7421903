/*
 * One cart entry to delete, identified by its SKU id.
 */
package com.cymerio.howugo.ui.shopping.model

import androidx.annotation.Keep

@Keep
data class DeleteCart(val skuid: Int)
