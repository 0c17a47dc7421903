/*
 * Converts Retrofit response bodies by parsing each one into a single JSON tree, checking that
 * tree for a failed server state, then mapping the same tree to the call's declared type; request
 * bodies go through Gson's stock converter.
 */
package app.api

import com.cymerio.http.AppHttpException
import com.cymerio.http.ResultState
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * Request and response bodies as JSON through the app's Gson. A response that carries the server's
 * result state (errcode, errmsg) with an errcode other than 0 fails with AppHttpException.
 */
object JsonConverterFactory {
    fun create(gson: Gson): Converter.Factory = Factory(gson)

    private class Factory(private val gson: Gson) : Converter.Factory() {
        // Consulted only for request bodies.
        private val bodies = GsonConverterFactory.create(gson)

        override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> =
            Converter<ResponseBody, Any> { body ->
                body.use {
                    // use closes the body even when the parse or the error check throws.
                    val json = JsonParser().parse(it.charStream())
                    // Arrays, primitives and objects without errcode skip the check and map
                    // straight to the declared type.
                    if (json.isJsonObject && json.asJsonObject.has("errcode")) {
                        val state = gson.fromJson(json, ResultState::class.java)
                        if (!state.isSuccess) {
                            // Stops before the mapping, so no body of the declared type is
                            // produced.
                            throw AppHttpException(state)
                        }
                    }
                    gson.fromJson<Any>(json, type)
                }
            }

        override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? =
            bodies.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }
}
