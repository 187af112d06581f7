// Stand-in for the GraphQL API server: answers the app's queries from the data it is given.
package apiserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.serialization.json.*

/** Serves [data] (see sample-data.json) on localhost at [port], 0 for any free port. */
class ApiServer(data: String, port: Int = 0) : AutoCloseable {
    private val data = Json.parseToJsonElement(data).jsonObject
    private val users = array("users")
    private val unread = users.associate { it.int("id") to it.int("unreadNotificationCount") }.toMutableMap()
    private val server = HttpServer.create(InetSocketAddress("localhost", port), 0)

    /** The URL to set as the app's API URL. */
    val url get() = "http://localhost:${server.address.port}/graphql"

    init {
        server.createContext("/graphql", ::handle)
        server.start()
    }

    override fun close() = server.stop(0)

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val (status, reply) = runCatching {
            val request = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
            answer(request.getValue("query").jsonPrimitive.content, request.getValue("variables").jsonObject, token)
        }.getOrElse { 400 to null }
        // Each error here holds only a status; the GraphQL spec gives every error a message.
        val body = reply?.let { obj("data", it) } ?: obj("errors", JsonArray(listOf(obj("status", JsonPrimitive(status)))))
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(query: String, variables: JsonObject, token: String?): Pair<Int, JsonObject?> {
        val viewer = users.find { it["token"]?.jsonPrimitive?.content == token }
        return when {
            "airingSchedules" in query -> 200 to schedule(variables["status"]?.jsonPrimitive?.content)
            "MediaListCollection" in query -> users.find { it.int("id") == variables.int("userId") }
                ?.let { 200 to obj("MediaListCollection", obj("lists", it.getValue("lists"))) } ?: (404 to null)
            viewer == null -> 401 to null
            "notifications" in query -> 200 to releases(viewer, variables["reset"]?.jsonPrimitive?.boolean == true)
            "Viewer" in query -> 200 to obj("Viewer", obj("id", viewer.getValue("id")))
            else -> 400 to null
        }
    }

    /** The viewer's notifications, newest first, and unread count; [reset] zeroes the count. */
    private fun releases(viewer: JsonObject, reset: Boolean): JsonObject {
        val id = viewer.int("id")
        val notifications = viewer.getValue("notifications").jsonArray
            .sortedByDescending { it.jsonObject.getValue("createdAt").jsonPrimitive.long }
        val count = unread.getValue(id)
        if (reset) unread[id] = 0
        return JsonObject(mapOf(
            "Viewer" to obj("unreadNotificationCount", JsonPrimitive(count)),
            "Page" to obj("notifications", JsonArray(notifications)),
        ))
    }

    /** The airing schedules of media with [status], in airing order. */
    private fun schedule(status: String?): JsonObject {
        val media = array("media").filter { status == null || it["status"]?.jsonPrimitive?.content == status }
            .associateBy { it.int("id") }
        val schedules = array("airingSchedules").filter { it.int("mediaId") in media }
            .sortedBy { it.getValue("airingAt").jsonPrimitive.long }
            .map { JsonObject(it + ("media" to media.getValue(it.int("mediaId")))) }
        return obj("Page", obj("airingSchedules", JsonArray(schedules)))
    }

    private fun array(key: String) = data.getValue(key).jsonArray.map { it.jsonObject }

    private fun JsonObject.int(key: String) = getValue(key).jsonPrimitive.int

    private fun obj(key: String, value: JsonElement) = JsonObject(mapOf(key to value))
}
