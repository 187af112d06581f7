/*
 * Checks that each GraphQL response type decodes a sample reply into the expected models, and that
 * missing keys fall back to their defaults. decode wraps the given text as the value of "data",
 * the envelope these response types are read from.
 */
package com.valmevia.data.model

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class GqlResponseDecodeTest {
    private inline fun <reified T> decode(data: String): T = Json.decodeFromString("""{"data":$data}""")

    @Test
    fun decodesRepliesAndDefaultsMissingKeys() {
        // A shared media fragment, spliced into each sample reply.
        val media = """"media":{"id":4}"""
        val schedule = decode<GqlScheduleResponse>("""{"Page":{"airingSchedules":[{"episode":2,"airingAt":9,$media}]}}""")
        assertEquals(listOf(AiringSchedule(2, 9, Media(4))), schedule.data?.page?.airingSchedules)
        val lists = decode<GqlMediaListResponse>("""{"MediaListCollection":{"lists":[{"entries":[{"id":1,"status":"CURRENT",$media}]}]}}""")
        assertEquals(MediaListEntry(1, "CURRENT", Media(4)), lists.data?.collection?.lists?.single()?.entries?.single())
        val viewer = decode<GqlViewerResponse>("""{"Viewer":{"id":7,"unreadNotificationCount":3}}""")
        assertEquals(Viewer(7, 3), viewer.data?.viewer)
        val page = decode<GqlPageResponse>("""{"Page":{"notifications":[{"id":5,"episode":2,"createdAt":8,$media}]}}""")
        assertEquals(listOf(ReleaseNotification(5, 2, 8, Media(4))), page.data?.page?.notifications)

        // Here there is no "data" key at all, so the whole response must equal its default
        // instance.
        assertEquals(GqlScheduleResponse(), Json.decodeFromString<GqlScheduleResponse>("{}"))
        assertEquals(Viewer(), decode<GqlViewerResponse>("""{"Viewer":{}}""").data?.viewer)
        assertEquals(Page(), decode<GqlPageResponse>("""{"Page":{}}""").data?.page)
        // An empty entry object must give MediaListEntry(): id 0, an empty status and null media.
        val entry = decode<GqlMediaListResponse>("""{"MediaListCollection":{"lists":[{"entries":[{}]}]}}""")
        assertEquals(MediaListEntry(), entry.data?.collection?.lists?.single()?.entries?.single())
    }
}
