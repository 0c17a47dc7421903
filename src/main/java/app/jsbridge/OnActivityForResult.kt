/*
 * Gets the request code and result data of a page-started activity.
 */
package app.jsbridge

import android.content.Intent

/**
 * Takes the result of an activity that a page started, such as the file chooser.
 */
interface OnActivityForResult {
    fun onActivityResult(requestCode: Int, data: Intent)
}
