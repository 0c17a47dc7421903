/*
 * Keeps up to 10 search keywords in memory and mirrors them to shared preferences as a JSON list
 * under one key. Each method does its work only when subscribed, emits one list and completes. A
 * parse failure thrown inside create reaches the subscriber's onError. The cache starts empty, so
 * loadHistory has to run before the other calls can see stored keywords.
 */
package app.search.data

import app.json.JsonHelper
import d.i.h.prefs.CommonPref
import io.reactivex.Observable

class SearchRepository {
    private val history = KeywordHistory(10)

    fun loadHistory(): Observable<List<String>> = Observable.create {
        // A missing or blank stored value yields an empty list instead of reaching the parser.
        val list = CommonPref.getInstance().getString(SEARCH_HISTORY_KEY).let { json ->
            if (json.isNullOrBlank())
                emptyList<String>()
            else JsonHelper.parseList(json, String::class.java)
        }
        // oldest first, so the newest keyword ends up as the most recent cache entry
        list.reversed().forEach { k -> history.removeKeyword(k) }
        // Emits the list as stored, so a stored list longer than 10 is emitted whole while the
        // cache keeps only 10.
        it.onNext(list)
        it.onComplete()
    }

    fun addKeyword(words: String): Observable<List<String>> = Observable.create {
        history.addKeyword(words)
        val list = history.listKeywords()
        CommonPref.getInstance().putString2(SEARCH_HISTORY_KEY, JsonHelper.toJson(list))
        it.onNext(list)
        it.onComplete()
    }

    fun removeKeyword(words: String): Observable<List<String>> = Observable.create {
        history.removeKeyword(words)
        val list = history.listKeywords()
        CommonPref.getInstance().putString2(SEARCH_HISTORY_KEY, JsonHelper.toJson(list))
        it.onNext(list)
        it.onComplete()
    }

    fun clearHistory(): Observable<List<String>> = Observable.create {
        // Iterates a separate list built from the snapshot, so removing entries does not touch the
        // collection being iterated.
        history.listKeywords().forEach { k -> history.remove(k) }
        // Dropping the key makes the next loadHistory read nothing and emit an empty list.
        CommonPref.getInstance().remove2(SEARCH_HISTORY_KEY)
        it.onNext(emptyList())
        it.onComplete()
    }

    companion object {
        const val SEARCH_HISTORY_KEY = "search_history"
    }
}
