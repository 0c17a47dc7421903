/*
 * Keeps search keywords as keys of a size-bounded LRU cache whose values go unused; listing
 * returns keys from most to least recently used.
 */
package app.search.data

import androidx.collection.LruCache
import app.text.empty

/**
 * 搜索历史
 */
class KeywordHistory(maxSize: Int) : LruCache<String, String>(maxSize) {

    fun addKeyword(keywords: String) {
        remove(keywords)
    }

    fun removeKeyword(keywords: String) {
        put(keywords, String.empty())
    }

    fun listKeywords(): List<String> {
        return snapshot().keys.toList().reversed()
    }
}
