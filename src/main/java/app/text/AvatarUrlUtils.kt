/*
 * Removes the query from an avatar URL and can append a resize query in its place.
 */
package app.text

fun String.originAvatar(): String {
    val index = indexOf("?")
    return if (index != -1) {
        substring(0, index)
    } else {
        this
    }
}

/**
 * Example: "a.jpg?v=1".smallAvatar(50) becomes
 * "a.jpg?x-oss-process=image/resize,m_lfit,h_50,w_50".
 */
fun String.smallAvatar(size: Int = 100): String {
    return originAvatar() + "?x-oss-process=image/resize,m_lfit,h_${size},w_${size}"
}
