/*
 * The callbacks carry no arguments; implementers open the matching picker.
 */
package app.richtext.edit.listener

/**
 * Told when '@' or '#' has just been typed into a RichEditText, to open a user or topic picker.
 */
interface AtTopicListener {
    fun onAtUser()
    fun onTopic()
}
