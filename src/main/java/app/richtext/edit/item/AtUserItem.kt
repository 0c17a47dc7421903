package app.richtext.edit.item

/**
 * A user mentioned with '@' in a RichEditText: the name as shown in the text and the user's id.
 */
class AtUserItem(val userName: String, val userId: String)
