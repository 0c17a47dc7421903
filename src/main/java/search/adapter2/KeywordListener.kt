/*
 * Callback that receives a selected keyword as a plain string.
 */
package search.adapter2

interface KeywordListener {
    fun onKeywordSelected(keyword: String)
}
