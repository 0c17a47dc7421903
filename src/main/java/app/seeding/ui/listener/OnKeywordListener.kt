/*
 * Callback that receives one keyword string when it is chosen.
 */
package app.seeding.ui.listener

interface OnKeywordListener {
    fun onKeyword(keyword: String)
}
