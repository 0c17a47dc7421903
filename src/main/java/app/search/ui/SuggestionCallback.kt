/*
 * Single-method callback for reporting which suggestion word was selected.
 */
package app.search.ui

interface SuggestionCallback {
    fun onWordSelected(word: String)
}
