package com.valmevia.data.model

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GqlResponseDecodeTest {
    @Test
    fun decodesRepliesAndDefaultsMissingKeys() {
        val schedule = Json.decodeFromString<GqlScheduleResponse>(
            """{"data":{"Page":{"airingSchedules":[{"episode":2,"airingAt":9,"media":{"id":4}}]}}}"""
        )
        assertEquals(listOf(AiringSchedule(2, 9, Media(4))), schedule.data?.page?.airingSchedules)
        val lists = Json.decodeFromString<GqlMediaListResponse>(
            """{"data":{"MediaListCollection":{"lists":[{"entries":[{"id":1,"status":"CURRENT","media":{"id":4}}]}]}}}"""
        )
        assertEquals(MediaListEntry(1, "CURRENT", Media(4)), lists.data?.collection?.lists?.single()?.entries?.single())
        val viewer = Json.decodeFromString<GqlViewerResponse>("""{"data":{"Viewer":{"id":7,"unreadNotificationCount":3}}}""")
        assertEquals(Viewer(7, 3), viewer.data?.viewer)
        val page = Json.decodeFromString<GqlPageResponse>(
            """{"data":{"Page":{"notifications":[{"id":5,"episode":2,"createdAt":8,"media":{"id":4}}]}}}"""
        )
        assertEquals(listOf(ReleaseNotification(5, 2, 8, Media(4))), page.data?.page?.notifications)

        assertNull(Json.decodeFromString<GqlScheduleResponse>("{}").data)
        assertNull(Json.decodeFromString<GqlViewerResponse>("""{"data":{}}""").data?.viewer)
        assertEquals(Viewer(), Json.decodeFromString<GqlViewerResponse>("""{"data":{"Viewer":{}}}""").data?.viewer)
        assertEquals(Page(), Json.decodeFromString<GqlPageResponse>("""{"data":{"Page":{}}}""").data?.page)
        assertEquals(SchedulePage(), Json.decodeFromString<GqlScheduleResponse>("""{"data":{"Page":{}}}""").data?.page)
        val entry = """{"data":{"MediaListCollection":{"lists":[{"entries":[{}]}]}}}"""
        assertEquals(MediaListEntry(), Json.decodeFromString<GqlMediaListResponse>(entry).data?.collection?.lists?.single()?.entries?.single())
        val noLists = Json.decodeFromString<GqlMediaListResponse>("""{"data":{"MediaListCollection":{}}}""")
        assertEquals(MediaListCollection(), noLists.data?.collection)
    }
}
