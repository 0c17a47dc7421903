/*
 * Wraps the inflated view_number_editor layout and forwards number reads, writes and range changes
 * to the NumberEditorView inside it, which holds the actual state.
 */
package app.service.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.widget.NumberEditorView

class NumberEditorLayout(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var numberEditor: NumberEditorView
    var number: Int
        get() {return numberEditor.number}
        set(value) {
            numberEditor.setNumber(value)
        }

    fun setNumberRange(range: IntRange) {
        numberEditor.setNumberRange(range)
    }

    /**
     * The inflated layout must contain number_editor, since numberEditor is non-null and every
     * accessor goes through it.
     */
    init {
        View.inflate(context, R.layout.view_number_editor, this)
        numberEditor = findViewById(R.id.number_editor)
    }

}
