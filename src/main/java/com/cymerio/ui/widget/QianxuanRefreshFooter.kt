/*
 * A refresh footer whose only behaviour of its own is its answer to the no-more-data state.
 */
package com.cymerio.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * The lists' pull-up footer, beside [QianxuanRefreshHeader]: a plain bar that takes the end of a
 * list (no more data); the adapters show their own "没有更多了" row.
 */
class QianxuanRefreshFooter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshFooter {

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // Answers true for either value, so the layout takes the no-more-data state as handled and
        // the footer changes nothing.
        return true
    }
}
