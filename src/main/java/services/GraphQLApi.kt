/*
 * Posts GraphQL queries as JSON to AppSettings.apiUrl and decodes each reply into the model types.
 * Every public method passes a query constant and a JSON object string of variables to post. post
 * runs on the IO dispatcher, adds a bearer header when AuthStore holds a token, throws IOException
 * on any status other than 200 and returns the body as text. Replies are decoded with unknown keys
 * ignored.
 */
package services

import auth.AuthStore
import com.valmevia.data.model.AppNotification
import com.valmevia.data.model.GqlMediaListResponse
import com.valmevia.data.model.GqlPageResponse
import com.valmevia.data.model.GqlScheduleResponse
import com.valmevia.data.model.GqlViewerResponse
import com.valmevia.data.model.GraphQLRequest
import com.valmevia.data.model.MediaListCollection
import com.valmevia.data.model.Viewer
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import settings.AppSettings

/** Client of the GraphQL API at [AppSettings.apiUrl]; a request that fails throws. */
class GraphQLApi {
    private val json = Json { ignoreUnknownKeys = true }

    /** The viewer's release notifications, newest first, and the unread count; [reset] clears it. */
    suspend fun fetchReleases(reset: Boolean): Pair<List<AppNotification>, Int> {
        val reply = post(RELEASES, """{"reset":$reset}""")
        // One reply holds both Viewer and Page, so it is decoded twice, each type reading its own
        // key. Ignoring unknown keys is what lets each type skip the other's data.
        val count = json.decodeFromString<GqlViewerResponse>(reply).data?.viewer?.unreadNotificationCount ?: 0
        val notifications = json.decodeFromString<GqlPageResponse>(reply).data?.page?.notifications.orEmpty()
        // Unread is decided by position. With a count of 2, items 0 and 1 are unread and the rest
        // are read; a count of 0 or below marks none unread.
        return notifications.mapIndexed { i, n ->
            AppNotification(
                n.id, AppNotification.Kind.AIRING, n.createdAt, "Episode ${n.episode} released",
                "EP ${n.episode}", null, n.media?.id, null, null, unread = i < count,
            )
        } to count
    }

    /** The signed-in user, or null when the reply has none. */
    suspend fun viewer(): Viewer? = json.decodeFromString<GqlViewerResponse>(post(VIEWER)).data?.viewer

    /** The anime list collection of the user [userId]. */
    suspend fun mediaListCollection(userId: Int): MediaListCollection? =
        json.decodeFromString<GqlMediaListResponse>(post(LISTS, """{"userId":$userId}""")).data?.collection

    /** The airing schedule of releasing media, in airing order. */
    suspend fun releasingSchedule(): GqlScheduleResponse =
        json.decodeFromString(post(SCHEDULE, """{"status":"RELEASING"}"""))

    /**
     * variables must parse as a JSON object, or jsonObject throws before anything is written.
     */
    private suspend fun post(query: String, variables: String = "{}") = withContext(Dispatchers.IO) {
        with(URL(AppSettings.apiUrl).openConnection() as HttpURLConnection) {
            try {
                requestMethod = "POST"
                doOutput = true
                connectTimeout = 15_000
                readTimeout = 15_000
                setRequestProperty("Content-Type", "application/json")
                AuthStore.accessToken()?.let { setRequestProperty("Authorization", "Bearer $it") }
                val request = GraphQLRequest(query, json.parseToJsonElement(variables).jsonObject)
                outputStream.use { it.write(json.encodeToString(request).toByteArray()) }
                // Reading responseCode completes the request, and any status other than 200 throws
                // here, so an error body never reaches a decoder.
                if (responseCode != 200) throw IOException("HTTP $responseCode")
                inputStream.use { it.readBytes().decodeToString() }
            } finally {
                // Runs on success and on failure alike, so the connection is released either way.
                disconnect()
            }
        }
    }

    /**
     * The escaped dollars keep the GraphQL variable names literal instead of being read as Kotlin
     * string templates.
     */
    private companion object {
        const val RELEASES = "query(\$reset: Boolean) { Viewer { unreadNotificationCount } Page { notifications(" +
            "type_in: [AIRING], resetNotificationCount: \$reset) { ... on AiringNotification { id episode createdAt media { id } } } } }"
        const val VIEWER = "query { Viewer { id } }"
        const val LISTS = "query(\$userId: Int) { MediaListCollection(userId: \$userId, type: ANIME) " +
            "{ lists { entries { id status media { id } } } } }"
        const val SCHEDULE = "query(\$status: MediaStatus) { Page { airingSchedules(mediaStatus: \$status, sort: TIME) " +
            "{ episode airingAt media { id } } } }"
    }
}
