/*
 * Tests ReleaseSyncWorker against an ApiServer seeded for each test with five media, seven airing
 * schedules and two users. setUp resets the shared singletons and sets ReleaseState.count to 7, so
 * a test can tell whether the worker overwrote it. Most tests call doWork directly; one launches
 * MainActivity and awaits the work it scheduled.
 */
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

    /**
     * Each part is base64url-encoded without padding, and the parts are joined by dots. The header
     * and signature are fixed, so only the payload claims vary.
     */
    private fun jwt(payload: String) = listOf("{}", payload, "sig")
        .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }

    private fun entry(id: Int, status: String, media: Int) = """{"id":$id,"status":"$status","media":{"id":$media}}"""

    @Before
    fun setUp() {
        val media = listOf(1, 2, 3, 4, 5).joinToString { """{"id":$it,"status":"${if (it == 3) "FINISHED" else "RELEASING"}"}""" }
        // Pairs are mediaId to airingAt. In time order, dropping FINISHED media 3 and keeping only
        // the first appearance of each media gives 4, 1, 2, 5, the list the signed-out cases
        // expect.
        val schedules = listOf(1 to 2, 4 to 1, 3 to 1, 4 to 3, 2 to 4, 5 to 5, 1 to 6)
            .joinToString { """{"mediaId":${it.first},"airingAt":${it.second}}""" }
        // User 1 has an unread count of 2 out of three notifications, and list entries on media 4,
        // 2, 5 and 2. User 2 has a count of -1 and entries on media 1 and 2.
        server = ApiServer(
            """{"media":[$media],"airingSchedules":[$schedules],"users":[
            {"id":1,"token":"$subToken","unreadNotificationCount":2,"notifications":[{"id":11,"createdAt":1},
            {"id":12,"createdAt":3},{"id":13,"createdAt":2}],"lists":[{"entries":[${entry(1, "CURRENT", 4)},
            ${entry(2, "PLANNING", 2)}]},{"entries":[${entry(3, "REPEATING", 5)},${entry(2, "CURRENT", 2)}]}]},
            {"id":2,"token":"$noSubToken","unreadNotificationCount":-1,"notifications":[{"id":21,"createdAt":1}],
            "lists":[{"entries":[${entry(5, "COMPLETED", 1)},${entry(6, "CURRENT", 2)}]}]}]}"""
        )
        AppSettings.apiUrl = server.url
        AppSettings.reminders.enabled.value = true
        AuthStore.storeToken(null)
        ReminderStore.clearScheduledReminders()
        ReleaseState.count.value = 7
    }

    @After
    fun tearDown() = server.close()

    private fun runWorker() = runBlocking { ReleaseSyncWorker(app, WorkerParameters()).doWork() }

    private fun reminderIds() = ReminderStore.scheduledReminders().map { it.id }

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
        assertEquals(Result.SUCCESS, WorkManager.getInstance(app).awaitRun(MainActivity.RELEASE_SYNC))
        assertEquals(listOf(4, 1, 2, 5), reminderIds())
    }

    @Test
    fun signedInWithSubNotifiesUnreadAndSkipsCurrentAndRepeating() {
        AuthStore.storeToken(subToken)
        assertEquals(Result.SUCCESS, runWorker())
        assertEquals(2, ReleaseState.count.value)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("releases", "releases"), posted.map { it.channelId })
        assertEquals(MainActivity::class.java.name, shadowOf(posted[0].contentIntent).savedIntent.component!!.className)
        // Entry 2 is PLANNING where first seen, so its CURRENT duplicate does not hide media 2.
        assertEquals(listOf(1, 2), reminderIds())
    }

    @Test
    fun signedInWithoutSubTakesUserFromViewerAndClampsCount() {
        // The test expects the -1 count to become 0 and nothing to be posted. Media 2, CURRENT in
        // user 2's list, should drop out of 4, 1, 2, 5.
        AuthStore.storeToken(noSubToken)
        assertEquals(Result.SUCCESS, runWorker())
        assertEquals(0, ReleaseState.count.value)
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).size())
        assertEquals(listOf(4, 1, 5), reminderIds())
    }

    @Test
    fun failedReleaseAndListQueriesStoreEveryCandidateButServerDownRetries() {
        // sub 99 is numeric, and this token belongs to no user in the data. The release and list
        // queries are expected to fail without failing the run: the count stays 7 and every
        // candidate is stored. With the server closed, the run should return RETRY and keep the
        // stored reminders.
        AuthStore.storeToken(jwt("""{"sub":99}"""))
        assertEquals(Result.SUCCESS, runWorker())
        assertEquals(7, ReleaseState.count.value)
        val every = listOf(4, 1, 2, 5)
        assertEquals(every, reminderIds())
        server.close()
        assertEquals(Result.RETRY, runWorker())
        assertEquals(every, reminderIds())
    }

    @Test
    fun malformedTokensHaveNoClaim() {
        assertNull(JwtClaims.longClaim("not-a-jwt", "sub"))
        // A non-numeric sub gives null, and so does a token with no payload part.
        assertNull(JwtClaims.longClaim(jwt("""{"sub":"abc"}"""), "sub"))
    }
}
