/*
 * Prepares a card view that is never on screen. call loads each picture into it, one call per
 * picture, and loadViewBitmap lays the view out at a fixed size and draws it.
 */
package app.share.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import io.reactivex.Observable

/**
 * Fills the pictures of a card view that is drawn off screen, then draws that view into a bitmap.
 */
class PosterImageLoader {

    /**
     * Loads url into imageView and emits the card view; a blank url or a failed load shows the
     * placeholder.
     */
    fun call(view: View, imageView: ImageView, placeholder: Int, url: String): Observable<View> =
        Observable.fromCallable {
            // Glide's submit().get() blocks until the image is ready, so the Observable must be
            // subscribed on a background thread; any load error falls back to the placeholder.
            val drawable = if (url.isBlank()) null else try {
                Glide.with(view.context.applicationContext).load(url).submit().get()
            } catch (e: Exception) {
                null
            }
            if (drawable != null) imageView.setImageDrawable(drawable) else imageView.setImageResource(placeholder)
            view
        }

    /**
     * Lays the view out at the 5:4 size of a mini program card and draws it.
     */
    fun loadViewBitmap(view: View): Bitmap {
        // A view drawn off screen is never laid out by a parent, so it is measured and laid out by
        // hand at exactly 500x400 px before drawing.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(CARD_WIDTH, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(CARD_HEIGHT, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, CARD_WIDTH, CARD_HEIGHT)
        val bitmap = Bitmap.createBitmap(CARD_WIDTH, CARD_HEIGHT, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    companion object {
        private const val CARD_WIDTH = 500
        private const val CARD_HEIGHT = 400
    }
}
