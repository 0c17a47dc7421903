/*
 * Posted by checkLogin after a return from login while still logged out; moves MainActivity to its
 * initial tab.
 */
package app.shopping.cart.ui

import com.cymerio.howugo.MainActivity

class LoginReturnRunnable(private val fragment: ShoppingCartMainFragment) : Runnable {
    override fun run() {
        val activity = fragment.activity
        if (activity is MainActivity) {
            activity.selectInitialTab()
        }
    }
}
