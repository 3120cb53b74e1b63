package com.ixlanex.content.data

import android.content.Context
import com.ixlanex.content.account.AccountSettings
import com.ixlanex.content.models.ContentJson
import com.ixlanex.content.models.Pagination
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.lang.reflect.Type

/**
 * Calls the content server's REST API at the signed-in account's server URL, in the JSON of the app's Moshi.
 */
internal class ContentClient(context: Context) {
    private val settings = AccountSettings(context)

    /** Sends a request off the main thread and gives the answer's status code and body. */
    suspend fun send(method: String, path: String, query: Map<String, Any> = emptyMap(), body: Any? = null): Pair<Int, String> =
        withContext(Dispatchers.IO) {
            val url = (settings.serverUrl ?: throw IOException("No server: nobody is signed in")).toHttpUrl().newBuilder()
                .addPathSegments(path)
                .apply { query.forEach { (name, value) -> addQueryParameter(name, value.toString()) } }
                .build()
            val json = when {
                body != null -> ContentJson.moshi.adapter<Any>(body.javaClass).toJson(body).toRequestBody(JSON)
                method == "POST" -> ByteArray(0).toRequestBody(JSON)
                else -> null
            }
            http.newCall(Request.Builder().url(url).method(method, json).build()).execute().use { it.code to it.body!!.string() }
        }

    /** Like [send], but an answer other than 2xx throws an IOException with its status. */
    suspend fun call(method: String, path: String, query: Map<String, Any> = emptyMap(), body: Any? = null): String {
        val (code, answer) = send(method, path, query, body)
        if (code !in 200..299) throw IOException("Server answered $code to $method $path")
        return answer
    }

    suspend fun <T> fetch(type: Type, method: String, path: String, query: Map<String, Any> = emptyMap(), body: Any? = null): T =
        ContentJson.moshi.adapter<T>(type).fromJson(call(method, path, query, body))!!

    /** One page of a list endpoint, its items made into entries. */
    suspend fun <T> page(
        type: Class<T>, path: String, skipCount: Int, maxItems: Int, query: Map<String, Any> = emptyMap(), toEntry: (T) -> Entry
    ): ResponsePaging {
        val page: ListPaging<T> = fetch(
            Types.newParameterizedType(ListPaging::class.java, type), "GET", path,
            query + mapOf("skipCount" to skipCount, "maxItems" to maxItems)
        )
        val pagination = page.list.pagination
        return ResponsePaging(page.list.entries.map { toEntry(it.entry) }, pagination.skipCount, pagination.maxItems, pagination.hasMoreItems)
    }

    private companion object {
        val http = OkHttpClient()
        val JSON = "application/json".toMediaType()
    }
}

/** The server's paged list answer: {"list": {"pagination": …, "entries": [{"entry": …}, …]}}. */
internal class ListPaging<T>(val list: ListPage<T>)

internal class ListPage<T>(val pagination: Pagination, val entries: List<ListItem<T>>)

internal class ListItem<T>(val entry: T)
