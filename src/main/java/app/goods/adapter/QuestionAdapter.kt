/*
 * Lists question categories followed by one trailing end-space row. View type 0 is a question row,
 * bound with its category label and a click listener. Type 1 is the spacer, used only at the
 * position equal to questions.size. Clicks go through QuestionClickListener2 to whichever listener
 * is set when the click happens.
 */
package app.goods.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.model.QuestionInfo

class QuestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var questions: List<QuestionInfo> = listOf()
    var listener: OnQuestionClickListener? = null

    /**
     * Keeps the caller's list reference rather than a copy, then redraws every row.
     */
    fun setQuestions(questionList: List<QuestionInfo>) {
        questions = questionList
        notifyDataSetChanged()
    }

    fun setOnQuestionClickListener(listener: OnQuestionClickListener) {
        this.listener = listener
    }

    // one extra item for the end space
    override fun getItemCount(): Int = questions.size + 1

    /**
     * Example: with 3 questions the count is 4, so position 3 gets type 1 and positions 0 to 2 get
     * type 0.
     */
    override fun getItemViewType(position: Int): Int {
        if(questions.size == position) {
            return 1
        }

        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            // The spacer row has nothing to bind.
            1 -> {

            }

            else -> {
                // onCreateViewHolder always builds type 0 holders as QuestionViewHolder, which is
                // what this cast relies on.
                val vh = holder as QuestionViewHolder
                val info = questions[position]
                vh.categoryLabel.text = info.qCategroy
                vh.itemView.setOnClickListener(QuestionClickListener2(this, info))
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_goods_question, parent, false)
                 QuestionViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_end_space, parent, false)
                EndSpaceViewHolder(view)
            }
        }
    }
}
