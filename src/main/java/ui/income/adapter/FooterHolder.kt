/*
 * Holds the footer row view that IncomeRecordAdapter shows after its records; it binds nothing
 * itself.
 */
package ui.income.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
