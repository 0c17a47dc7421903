/*
 * Collects an edit text, topic and at-user lists, a jump listener and two color strings. build
 * then hands them all to the edit text and returns it.
 */
package app.richtext.edit

import app.richtext.edit.item.AtUserItem
import app.richtext.edit.item.TopicItem
import app.richtext.edit.listener.AtTopicListener
import com.shuyu.textutillib.RichEditText

class RichTextHelper() {
    var editText: RichEditText? = null;
    var topicList: List<TopicItem>? = null;
    var atUserList: List<AtUserItem>? = null;
    var jumpListener: AtTopicListener? = null;
    var topicColor: String = "#0000FF";
    var atUserColor: String = "#f77521"


    fun setEditText(editText: RichEditText): RichTextHelper {
        this.editText = editText;
        return this;
    }


    fun build(): RichEditText {
        editText?.setEditTextAtUtilJumpListener(jumpListener);
        editText?.a(topicList, atUserList);
        editText?.setColorAtUser(atUserColor);
        editText?.setColorTopic(topicColor);
        // Throws NullPointerException if editText is still null. In that case the safe calls above
        // did nothing.
        return editText!!;
    }
}
