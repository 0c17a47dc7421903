/*
 * Callback for a selected string. As a fun interface it can be written as a Kotlin lambda.
 */
package app.seeding.ui.listener

fun interface OnStringSelectedListener {
    fun onStringSelected(str: String)
}
