/*
 * Receives the text of a suggested question the user taps in ChatAdapter.
 */
package app.goods.adapter

interface QuestionSelectListener {
    fun onQuestionSelected(question: String)
}
