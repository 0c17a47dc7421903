/*
 * Callback that receives the suggestion word the user tapped.
 */
package search.adapter

interface SuggestWordListener {

    fun onWordClick(word: String)
}
