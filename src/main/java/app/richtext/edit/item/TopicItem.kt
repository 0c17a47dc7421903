package app.richtext.edit.item

/**
 * A topic written as "#name#" in a RichEditText: the name as shown in the text and the topic's id.
 */
class TopicItem(val topicName: String, val topicId: String)
