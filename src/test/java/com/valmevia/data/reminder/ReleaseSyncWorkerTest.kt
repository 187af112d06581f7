package com.valmevia.data.reminder

import android.app.NotificationManager
import androidx.work.CoroutineWorker.Result
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import apiserver.ApiServer
import auth.AuthStore
import auth.JwtClaims
import com.valmevia.MainActivity
import com.valmevia.data.model.Media
import java.util.Base64
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.AppSettings

@RunWith(RobolectricTestRunner::class)
class ReleaseSyncWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val subToken = jwt("""{"sub":"1"}""")
    private val noSubToken = jwt("""{"name":"bo"}""")
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer(
            """{"media":[{"id":1,"status":"RELEASING"},{"id":2,"status":"RELEASING"},{"id":3,"status":"FINISHED"},
            {"id":4,"status":"RELEASING"},{"id":5,"status":"RELEASING"}],
            "airingSchedules":[{"mediaId":1,"airingAt":200},{"mediaId":4,"airingAt":100},{"mediaId":3,"airingAt":150},
            {"mediaId":4,"airingAt":300},{"mediaId":2,"airingAt":400},{"mediaId":5,"airingAt":500},{"mediaId":1,"airingAt":600}],
            "users":[{"id":1,"token":"$subToken","unreadNotificationCount":2,"notifications":[
            {"id":11,"type":"AIRING","createdAt":10},{"id":12,"type":"AIRING","createdAt":30},
            {"id":13,"type":"AIRING","createdAt":20},{"id":14,"type":"FOLLOWING","createdAt":40}],
            "lists":[{"entries":[{"id":1,"status":"CURRENT","media":{"id":4}},{"id":2,"status":"PLANNING","media":{"id":2}}]},
            {"entries":[{"id":3,"status":"REPEATING","media":{"id":5}},{"id":2,"status":"CURRENT","media":{"id":2}}]}]},
            {"id":2,"token":"$noSubToken","unreadNotificationCount":-1,
            "notifications":[{"id":21,"type":"AIRING","createdAt":5}],
            "lists":[{"entries":[{"id":5,"status":"COMPLETED","media":{"id":1}},{"id":6,"status":"CURRENT","media":{"id":2}}]}]}]}"""
        )
        AppSettings.apiUrl = server.url
        AppSettings.reminders.enabled.value = true
        AuthStore.storeToken(null)
        ReminderStore.clearScheduledReminders()
        ReleaseState.count.value = 7
    }

    @After
    fun tearDown() = server.close()

    private fun jwt(payload: String) = listOf("""{"alg":"HS256"}""", payload, "sig")
        .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }

    private fun runWorker() = runBlocking { ReleaseSyncWorker(app, WorkerParameters(UUID.randomUUID())).doWork() }

    private fun reminderIds() = ReminderStore.scheduledReminders().map { it.id }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun disabledRemindersAreCleared() {
        ReminderStore.setScheduledReminders(listOf(Media(1)))
        AppSettings.reminders.enabled.value = false
        assertEquals(Result.SUCCESS, runWorker())
        assertEquals(emptyList<Int>(), reminderIds())
    }

    @Test
    fun launchSchedulesSyncThatStoresDistinctReleasingMediaWhenSignedOut() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(Result.SUCCESS, WorkManager.getInstance(app).awaitRun("release-sync"))
        assertEquals(listOf(4, 1, 2, 5), reminderIds())
    }

    @Test
    fun signedInWithSubNotifiesUnreadAndSkipsCurrentAndRepeating() {
        AuthStore.storeToken(subToken)
        assertEquals(Result.SUCCESS, runWorker())
        assertEquals(2, ReleaseState.count.value)
        val posted = notifications()
        assertEquals(listOf("releases", "releases"), posted.map { it.channelId })
        assertEquals(MainActivity::class.java.name, shadowOf(posted[0].contentIntent).savedIntent.component!!.className)
        // Entry 2 is PLANNING where first seen, so its CURRENT duplicate does not hide media 2.
        assertEquals(listOf(1, 2, 1), reminderIds())
    }

    @Test
    fun signedInWithoutSubTakesUserFromViewerAndClampsCount() {
        AuthStore.storeToken(noSubToken)
        assertEquals(Result.SUCCESS, runWorker())
        assertEquals(0, ReleaseState.count.value)
        assertEquals(0, notifications().size)
        assertEquals(listOf(4, 1, 4, 5, 1), reminderIds())
    }

    @Test
    fun failedReleaseAndListQueriesStoreEveryCandidateButServerDownRetries() {
        AuthStore.storeToken(jwt("""{"sub":99}"""))
        assertEquals(Result.SUCCESS, runWorker())
        assertEquals(7, ReleaseState.count.value)
        val every = listOf(4, 1, 4, 2, 5, 1)
        assertEquals(every, reminderIds())
        server.close()
        assertEquals(Result.RETRY, runWorker())
        assertEquals(every, reminderIds())
    }

    @Test
    fun malformedTokensHaveNoClaim() {
        assertNull(JwtClaims.longClaim("not-a-jwt", "sub"))
        assertNull(JwtClaims.longClaim("a.%%%.c", "sub"))
        assertNull(JwtClaims.longClaim(noSubToken, "sub"))
        assertNull(JwtClaims.longClaim(jwt("""{"sub":"abc"}"""), "sub"))
    }
}
