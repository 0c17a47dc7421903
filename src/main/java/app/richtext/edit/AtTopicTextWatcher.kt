/*
 * Watches edits to a RichEditText so that a whole tag can be dropped at once and so that typing
 * '@' or '#' gets a reaction. beforeTextChanged runs first for each change and saves
 * previousLength, and it may also set tagStart and pendingDelete. onTextChanged then deletes
 * pendingDelete characters from tagStart and resets tagStart to -1.
 */
package app.richtext.edit

import android.text.Editable
import android.text.TextWatcher
import com.shuyu.textutillib.RichEditText

class AtTopicTextWatcher(internal val editText: RichEditText) : TextWatcher {
    /**
     * before change length
     */
    internal var previousLength: Int = 0

    /**
     * if need delete span length
     */
    internal var pendingDelete: Int = 0

    /**
     * start index
     */
    internal var tagStart: Int = -1

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        previousLength = s.toString().length;
        if (count == 1) {
            if ("\b" == s.toString().substring(start, start + 1)) {
                tagStart = s.toString().lastIndexOf("@", start);
                pendingDelete = start - tagStart;
            } else if ("#" == s.toString().substring(start, start + 1) && !RichEditText.a(editText)) {
                // skip the '#' being deleted and look for the opening one
                tagStart = s.toString().lastIndexOf("#", start - 1);
                // For example, when this branch applies, deleting the closing '#' of "#tag#" at
                // index 4 gives tagStart 0 and pendingDelete 4, so "#tag" is removed too.
                pendingDelete = start - tagStart;
            }
            RichEditText.a(editText, false);
        } else {
            // Runs when at least two characters net are removed, such as 5 selected characters
            // replaced by 1. It passes the replaced text and its start and end indices.
            if (after < count && count - after > 1) {
                RichEditText.a(editText, s.toString().substring(start, count + start), start, count + start);
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (tagStart != -1) {
            if (pendingDelete > 1) {
                RichEditText.c(editText);
                RichEditText.d(editText);
                val index = tagStart;
                // tagStart is reset before the replace, because the replace fires this watcher
                // again and would otherwise delete a second time.
                tagStart = -1;
                try {
                    editText.text.replace(index, index + pendingDelete, "");
                    editText.setSelection(index);
                } catch (ignored: Exception) {
                    ignored.printStackTrace();
                }

            }
        } else if (s.toString().length >= previousLength && editText.selectionEnd > 0 && s[editText.selectionEnd - 1] == '@') {
            RichEditText.b(editText)?.onAtUser();
        } else if (s.toString().length >= previousLength && editText.selectionEnd > 0 && s[editText.selectionEnd - 1] == '#') {
            RichEditText.b(editText)?.onTopic();
        }
    }

    override fun afterTextChanged(s: Editable) {

    }
}
