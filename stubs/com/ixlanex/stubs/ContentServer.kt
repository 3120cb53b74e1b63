// Stand-in for the content server the app talks to (its REST API over HTTP), which can't be had here. It keeps
// folders, documents, libraries (sites with a documentLibrary folder), favourites and the trash in memory, seeded
// from a JSON list of nodes, and answers on loopback the endpoints the app's repositories call, in the JSON of the
// app's models.
package com.ixlanex.stubs

import com.ixlanex.content.models.ContentInfo
import com.ixlanex.content.models.ContentJson
import com.ixlanex.content.models.DeletedNode
import com.ixlanex.content.models.Error
import com.ixlanex.content.models.ErrorError
import com.ixlanex.content.models.Favorite
import com.ixlanex.content.models.FavoriteBodyCreate
import com.ixlanex.content.models.FavoriteTarget
import com.ixlanex.content.models.FavoriteTargetNode
import com.ixlanex.content.models.NodeChildAssociation
import com.ixlanex.content.models.Pagination
import com.ixlanex.content.models.PathInfo
import com.ixlanex.content.models.ResultNode
import com.ixlanex.content.models.ResultSetPaging
import com.ixlanex.content.models.ResultSetPagingList
import com.ixlanex.content.models.ResultSetRowEntry
import com.ixlanex.content.models.SearchRequest
import com.ixlanex.content.models.UserInfo
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * [nodesJson] is a list of `{"id", "name", "type": "folder"|"file"|"site", "parentId"?, "mimeType"?, "trashed"?}`.
 * A node without parentId sits in the root ("-root-", also "-my-"); a node whose parent is a site sits in that
 * site's documentLibrary folder; a trashed node is in the trash.
 */
class ContentServer(nodesJson: String) {
    private class Seed(
        val id: String, val name: String, val type: String, val parentId: String? = null,
        val mimeType: String? = null, val trashed: Boolean = false
    )

    private class Item(
        val id: String, val name: String, val type: String, var parentId: String, val mimeType: String?, var trashed: Boolean
    )

    private val items = LinkedHashMap<String, Item>()
    private val favorites = LinkedHashSet<String>()
    private val time = ZonedDateTime.now(ZoneOffset.UTC).withNano(0)
    private val user = UserInfo("Owner", "owner")
    private var server: HttpServer? = null

    init {
        val seed = ContentJson.moshi.adapter<List<Seed>>(Types.newParameterizedType(List::class.java, Seed::class.java))
            .fromJson(nodesJson)!!
        seed.forEach { items[it.id] = Item(it.id, it.name, it.type, it.parentId ?: ROOT, it.mimeType, it.trashed) }
        items.values.filter { it.type == "site" }.forEach { site ->
            val library = Item("${site.id}-documentLibrary", "documentLibrary", "folder", site.id, null, false)
            items.values.filter { it.parentId == site.id }.forEach { it.parentId = library.id }
            items[library.id] = library
        }
    }

    /** Listens on loopback ([port] 0: a free one) and gives the base URL of the API. */
    fun start(port: Int = 0): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/api/") { handle(it) }
        http.start()
        server = http
        return "http://127.0.0.1:${http.address.port}/api/"
    }

    fun stop() {
        server?.stop(0)
    }

    /**
     * No authentication is checked here, so every request is answered whatever credentials it
     * carries, whereas the real server refuses API calls that are not authenticated.
     */
    private fun handle(exchange: HttpExchange) = exchange.use {
        val path = exchange.requestURI.path.removePrefix("/api/").trimEnd('/').split("/")
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val body = exchange.requestBody.readBytes().decodeToString()
        val (status, answer) = synchronized(this) { route(exchange.requestMethod, path, query, body) }
        val bytes = answer?.let { ContentJson.moshi.adapter(Any::class.java).toJson(it).toByteArray() }
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
    }

    private fun route(method: String, path: List<String>, query: Map<String, String>, body: String): Pair<Int, Any?> {
        val id = path.getOrNull(1)
        return when {
            method == "GET" && path.size == 3 && path[0] == "nodes" && path[2] == "children" -> children(id!!, query)
            method == "GET" && path == listOf("deleted-nodes") -> {
                val (page, pagination) = slice(items.values.filter { it.trashed }, query)
                200 to list(pagination, page.map { deletedNode(it) })
            }
            method == "POST" && path.size == 3 && path[0] == "deleted-nodes" && path[2] == "restore" -> {
                val item = items[id]?.takeIf { it.trashed } ?: return error(404, "No deleted node $id")
                item.trashed = false
                200 to mapOf("entry" to node(item))
            }
            method == "DELETE" && path.size == 2 && path[0] == "deleted-nodes" -> {
                items[id]?.takeIf { it.trashed } ?: return error(404, "No deleted node $id")
                items.remove(id)
                favorites.remove(id)
                204 to null
            }
            path.take(3) == listOf("people", "-me-", "favorites") -> favorite(method, path.getOrNull(3), body)
            method == "POST" && path == listOf("search") -> search(body)
            else -> error(404, "No endpoint $method ${path.joinToString("/")}")
        }
    }

    private fun children(id: String, query: Map<String, String>): Pair<Int, Any?> {
        var folder = if (id == "-my-") ROOT else id
        if (folder != ROOT && live(folder) == null) return error(404, "No node $id")
        query["relativePath"]?.split("/")?.filter { it.isNotEmpty() }?.forEach { name ->
            folder = items.values.firstOrNull { !it.trashed && it.parentId == folder && it.name == name }?.id
                ?: return error(404, "No $name in $id")
        }
        val (page, pagination) = slice(items.values.filter { !it.trashed && it.parentId == folder }, query)
        return 200 to list(pagination, page.map { node(it) })
    }

    private fun favorite(method: String, id: String?, body: String): Pair<Int, Any?> = when {
        method == "GET" && id != null ->
            if (id in favorites && live(id) != null) 200 to mapOf("entry" to favoriteOf(live(id)!!)) else error(404, "$id is no favourite")
        method == "POST" && id == null -> {
            val target = ContentJson.moshi.adapter(FavoriteBodyCreate::class.java).fromJson(body)!!.target.values.single()
            val item = live((target as Map<*, *>)["guid"].toString()) ?: return error(404, "No node for $target")
            favorites += item.id
            201 to mapOf("entry" to favoriteOf(item))
        }
        method == "DELETE" && id != null -> if (favorites.remove(id)) 204 to null else error(404, "$id is no favourite")
        else -> error(404, "No endpoint $method favorites")
    }

    private fun search(body: String): Pair<Int, Any?> {
        val request = ContentJson.moshi.adapter(SearchRequest::class.java).fromJson(body)!!
        val term = request.query.query.trim('*', ' ')
        // Only node names are matched, as a case-insensitive substring, once leading and trailing
        // asterisks and spaces are cut from the query text, whereas the real search service
        // evaluates the query in the query language the request names.
        val matches = items.values.filter { !it.trashed && it.name.contains(term, ignoreCase = true) }
        val (page, pagination) = slice(matches, request.paging?.skipCount ?: 0, request.paging?.maxItems ?: 100)
        return 200 to ResultSetPaging(ResultSetPagingList(pagination = pagination, entries = page.map { ResultSetRowEntry(result(it)) }))
    }

    private fun slice(all: List<Item>, query: Map<String, String>) =
        slice(all, query["skipCount"]?.toInt() ?: 0, query["maxItems"]?.toInt() ?: 100)

    private fun slice(all: List<Item>, skipCount: Int, maxItems: Int): Pair<List<Item>, Pagination> {
        val page = all.drop(skipCount).take(maxItems)
        return page to Pagination(page.size, skipCount + page.size < all.size, all.size, skipCount, maxItems)
    }

    private fun list(pagination: Pagination, entries: List<Any>) =
        mapOf("list" to mapOf("pagination" to pagination, "entries" to entries.map { mapOf("entry" to it) }))

    private fun error(status: Int, message: String) = status to Error(ErrorError(status, message, "", ""))

    private fun live(id: String) = items[id]?.takeIf { !it.trashed }

    private fun nodeType(item: Item) = when (item.type) {
        "site" -> "st:site"
        "folder" -> "cm:folder"
        else -> "cm:content"
    }

    private fun content(item: Item) = if (item.type == "file") ContentInfo(item.mimeType ?: "application/octet-stream") else null

    /** The path of the folder that holds [item], from the root. */
    private fun path(item: Item): PathInfo {
        val names = generateSequence(items[item.parentId]) { items[it.parentId] }.map { it.name }.toList().asReversed()
        return PathInfo(name = "/" + names.joinToString("/"), isComplete = true)
    }

    private fun node(item: Item) = NodeChildAssociation(
        item.id, item.name, nodeType(item), item.type != "file", item.type == "file", time, user, time, user,
        parentId = item.parentId, content = content(item), path = path(item)
    )

    private fun deletedNode(item: Item) = DeletedNode(
        item.id, item.name, nodeType(item), item.type != "file", item.type == "file", time, user, time, user, user, time,
        parentId = item.parentId, content = content(item), path = path(item)
    )

    private fun result(item: Item) = ResultNode(
        item.id, item.name, nodeType(item), item.type != "file", item.type == "file", time, user, time, user,
        parentId = item.parentId, content = content(item), path = path(item)
    )

    private fun favoriteOf(item: Item): Favorite {
        val target = FavoriteTargetNode(
            item.id, item.name, item.type != "file", item.type == "file", time, user, time, user, nodeType(item),
            parentId = item.parentId, content = content(item)
        )
        return Favorite(item.id, if (item.type == "file") FavoriteTarget(file = target) else FavoriteTarget(folder = target), time)
    }

    companion object {
        const val ROOT = "-root-"
    }
}

/** Starts the stand-in by hand: `ContentServerKt <nodes.json> [port]`. */
fun main(args: Array<String>) {
    println(ContentServer(File(args[0]).readText()).start(args.getOrNull(1)?.toInt() ?: 0))
}
