/*
 * Puts each subscription into the view model's CompositeDisposable as it subscribes, so it is held
 * there alongside the view model.
 */
package app.auth.phone

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class DisposableAddConsumer(private val viewModel: LoginPhoneViewModel) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        viewModel.disposables.add(t)
    }
}
