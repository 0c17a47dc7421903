/*
 * Receives the question whose row was tapped in QuestionAdapter.
 */
package app.goods.adapter

import com.cymerio.howugo.ui.goods.model.QuestionInfo

interface OnQuestionClickListener {
    fun onQuestionClick(question: QuestionInfo)
}
