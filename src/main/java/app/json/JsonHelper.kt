/*
 * A single Gson instance that keeps HTML characters as they are and parses leniently, with
 * wrappers that turn objects into JSON and JSON text or streams into objects or lists.
 */
package app.json

import app.text.empty
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import java.io.InputStream
import java.io.InputStreamReader

object JsonHelper {
    // callers reach it in the Java style
    val instance: JsonHelper get() = this

    /**
     * Shared by toJson, parseList and fromJson. Only parseListFromStream builds its own instance.
     */
    val gson: Gson = createGson()

    fun createGson(): Gson {
        val builder = GsonBuilder()
        builder.disableHtmlEscaping()
        builder.setLenient()
        return builder.create()
    }

    fun toJson(obj: Any): String {
        return try {
            gson.toJson(obj)
        } catch (e: Exception) {
            // Serialization failures come back as an empty string rather than an exception.
            String.empty()
        }
    }

    fun <T> parseList(json: String, classOfT: Class<T>): List<T> {
        // asJsonArray throws if the top-level value is not an array. Each element is then mapped
        // separately with the shared gson.
        val elements = JsonParser().parse(json).asJsonArray
        return elements.map { gson.fromJson(it, classOfT) }
    }

    fun <T> fromJson(json: String, classOfT: Class<T>): T {
        // Unlike toJson, parse errors here reach the caller.
        return gson.fromJson(json, classOfT)
    }

    fun <T> parseListFromStream(inputStream: InputStream, classOfT: Class<T>): List<T> {
        val reader = InputStreamReader(inputStream)
        // Builds a fresh Gson with the same settings as the shared one instead of reusing it.
        val gson = JsonHelper.createGson()
        val jsonArray = JsonParser().parse(reader).asJsonArray
        return jsonArray.map { gson.fromJson(it, classOfT) }.toList()
    }
}
