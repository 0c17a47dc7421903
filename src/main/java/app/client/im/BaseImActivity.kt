/*
 * Gives chat screens a window background taken from a colour resource that each subclass names,
 * applied on creation.
 */
package app.client.im

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * Base of the chat screens: a plain window in the screen's background colour.
 */
abstract class BaseImActivity : AppCompatActivity() {

    /**
     * Returns a colour resource id, not a colour value; onCreate resolves it.
     */
    abstract fun getBackgroundColor(): Int

    /**
     * The request code this screen starts its pickers with.
     */
    abstract fun getRequestCode(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, getBackgroundColor()))
    }
}
