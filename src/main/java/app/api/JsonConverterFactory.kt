package app.api

import com.google.gson.Gson
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Request and response bodies as JSON through the app's Gson.
 */
object JsonConverterFactory {
    fun create(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)
}
