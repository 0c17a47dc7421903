/*
 * Shows a toast for each non-null delete result, with one string resource for true and another for
 * false; null shows nothing.
 */
package app.favorite

import androidx.lifecycle.Observer
import app.util.toast

/**
 * 删除商品状态观察者
 */
class ToastObserver(private val fragment: FavoriteFragment) : Observer<Boolean?> {

    override fun onChanged(success: Boolean?) {
        if (success != null) {
            // 成功与失败提示文案资源
            if (success == true) {
                fragment.toast(2131755266)
            } else {
                fragment.toast(2131755265)
            }
        }
    }
}
