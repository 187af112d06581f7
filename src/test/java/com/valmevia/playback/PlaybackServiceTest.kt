/*
 * Exercises PlaybackService in Robolectric: what creation builds and how onBind picks a binder. It
 * also covers how start commands carrying media buttons, custom actions or session uids are
 * routed, when the service stops itself, and what destroy releases. Each test begins with A0_2.c
 * cleared. start delivers an intent and then idles the main looper before the test asserts.
 */
package com.valmevia.playback

import android.app.UiModeManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.KeyEvent.KEYCODE_MEDIA_PAUSE as PAUSE
import android.view.KeyEvent.KEYCODE_MEDIA_PLAY as PLAY
import com.valmevia.MainActivity
import d3.A0_2
import org.chromium.net.CronetEngine
import org.chromium.net.CronetProvider
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.*
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowWebSettings

@RunWith(RobolectricTestRunner::class)
class PlaybackServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val uid = "androidx.media3.session.intent.uid"

    @Before
    fun reset() = A0_2.c.clear()

    private fun create() = Robolectric.buildService(PlaybackService::class.java).create()
    /**
     * The intent is delivered as a start command with startId 1. Idling the main looper afterwards
     * lets anything the command posted run first.
     */
    private fun ServiceController<PlaybackService>.start(i: Intent) = apply {
        withIntent(i).startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
    }
    private fun stopped(s: PlaybackService) = shadowOf(s).isStoppedBySelf
    /**
     * Reads the log back by sharing it to the application context. share adds NEW_TASK there and
     * starts the chooser, and the text is taken from the ACTION_SEND intent the chooser wraps.
     */
    private fun log(): String {
        com.valmevia.diagnostics.DiagnosticsLog.share(app)
        return shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }
    private fun button(code: Int) = Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(0, code))
    /**
     * A null name leaves the action-name extra null; the custom-action test expects that case to
     * stop the service.
     */
    private fun custom(name: String?) = Intent("androidx.media3.session.CUSTOM_NOTIFICATION_ACTION")
        .putExtra("androidx.media3.session.EXTRAS_KEY_CUSTOM_NOTIFICATION_ACTION", name)
    /**
     * Builds a separate session with the given id over its own player, for tests that need a
     * session other than the service's own.
     */
    private fun session(id: String) = b2.A_2(b2.m_2(app)).let {
        A0_2(app, id, SessionPlayer(Q1.b_2(Q1.c_2(it, Q1.x_2(K.K_2(app)), it))), null, null, null, null, null, null, null, null, false, false)
    }

    @Test
    fun createBuildsTransportPlayerAndSession() {
        // The default user agent contains "; wv". The factory string checked below is expected to
        // equal it with that token removed.
        ShadowWebSettings.setDefaultUserAgent("Mozilla/5.0 (Linux; Android 15; wv) Chrome")
        val s = create().get()
        assertEquals("Mozilla/5.0 (Linux; Android 15) Chrome", (PlaybackService.httpFactory as O2.e_2).n)
        val b = s.exoPlayer.b
        assertEquals(50000, (b.f.b as b2.g).b)
        assertEquals(listOf(10000L, 10000L), listOf(b.o, b.p))
        val impl = s.mediaSession.a
        assertEquals(MainActivity::class.java.name, shadowOf(impl.u).savedIntent.component!!.className)
        assertEquals(listOf("Rewind 10 seconds", "Forward 10 seconds"), impl.C.map { (it as d3.d_2).a })
        assertEquals(2131231148, s.sessionService.r.e)
        assertTrue(log().contains("PlaybackService.onCreate"))
    }

    /**
     * A shadow whose getDefaultUserAgent throws. With it, the factory string is expected to fall
     * back to text ending in a fixed Chrome mobile suffix.
     */
    @Implements(android.webkit.WebSettings::class)
    class NoWebView {
        companion object {
            @JvmStatic @Implementation
            fun getDefaultUserAgent(c: android.content.Context): String = throw IllegalStateException()
        }
    }

    @Test
    @Config(shadows = [NoWebView::class])
    fun tvGetsSmallBuffersAndUnreadableUserAgentFallsBack() {
        shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(4)
        val s = create().get()
        assertEquals(10000, (s.exoPlayer.b.f.b as b2.g).b)
        assertTrue((PlaybackService.httpFactory as O2.e_2).n.endsWith("Chrome/137.0.0.0 Mobile Safari/537.36"))
    }

    @Test
    fun bindReturnsServiceOrBrowserBinder() {
        // The service's own action returns s.binder, while the browser action gets a different
        // binder that later browser binds reuse. Any other action binds null.
        val browser = Intent("android.media.browse.MediaBrowserService")
        val c = create().withIntent(browser).bind()
        val s = c.get()
        assertSame(s.binder, s.onBind(Intent("androidx.media3.session.MediaSessionService")))
        val b = s.onBind(browser)
        assertNotSame(s.binder, b)
        assertSame(b, s.onBind(browser))
        assertNull(s.onBind(Intent("other")))
        c.unbind()
    }

    @Test
    fun mediaButtonPlaysAndPausesOwnSession() {
        val c = create().start(button(PLAY))
        val s = c.get()
        assertTrue(s.hasSession(s.mediaSession))
        assertEquals(true, PlaybackState.active.value)
        c.start(button(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        assertFalse(s.exoPlayer.playing)
        assertEquals(false, PlaybackState.active.value)
    }

    @Test
    fun mediaButtonGoesToTheSessionOfItsUri() {
        val c = create()
        val s = c.get()
        val other = session("other")
        s.addSession(other)
        // A button carrying a uri taken from the other session should play that session only. A
        // session uri that matches nothing falls back to the service's own player.
        c.start(button(PLAY).setData(other.a.b))
        assertTrue(other.a.t.D() && !s.exoPlayer.playing)
        c.start(button(PLAY).setData(Uri.parse("androidx://media3.session/x")))
        assertTrue(s.exoPlayer.playing)
    }

    @Test
    fun customActionReachesCallbackAndUnnamedOneStops() {
        // A named action shows up in the log in the format SessionCallback records and leaves the
        // service running. An unnamed action is expected to stop it.
        val c = create().start(custom("like"))
        assertTrue(log().contains("PlaybackService custom action like"))
        assertFalse(stopped(c.get()))
        assertTrue(stopped(c.start(custom(null)).get()))
    }

    /**
     * A uid extra that matches no session is expected to stop the service.
     */
    @Test
    fun staleStartStops() = assertTrue(stopped(create().start(Intent().putExtra(uid, "stale")).get()))

    @Test
    fun matchedUidIsNotCheckedAgain() {
        val c = create()
        // The first start carries the uid read from the service. Afterwards, a stale uid and an
        // unnamed custom action are both expected to leave the service running, so the uid is not
        // checked again.
        c.start(Intent().putExtra(uid, c.get().sessionService.p)).start(Intent().putExtra(uid, "stale")).start(custom(null))
        assertFalse(stopped(c.get()))
    }

    @Test
    fun taskRemovedStopsUnlessPlaying() {
        val c = create().start(button(PLAY))
        val s = c.get()
        s.onTaskRemoved(null)
        assertFalse(stopped(s))
        c.start(button(PAUSE)).get().onTaskRemoved(null)
        assertTrue(stopped(s))
    }

    @Test
    fun destroyClearsAndReleases() {
        val c = create().start(button(PLAY))
        val s = c.get()
        val impl = s.mediaSession.a
        c.destroy()
        // After destroy, the static factory, the static player and the binder must all be null,
        // the active flag false, and the session key gone from A0_2.c.
        assertNull(PlaybackService.httpFactory ?: PlaybackService.player ?: s.binder)
        assertEquals(false, PlaybackState.active.value)
        assertFalse(A0_2.c.containsKey(impl.i))
        assertTrue(impl.k() && s.exoPlayer.released)
    }

    @Test
    fun cronetEngineIsShutDownOnDestroy() {
        var shutdowns = 0
        val engine = object : CronetEngine() {
            override fun getVersionString() = "1"
            override fun shutdown() { shutdowns++ }
        }
        // Installing this enabled provider is expected to make the factory a Z1.c_2. Destroy must
        // shut the engine down exactly once, and finally clears the provider list so later tests
        // are unaffected.
        CronetProvider.installed += object : CronetProvider() {
            override fun isEnabled() = true
            override fun getName() = "App-Packaged-Cronet-Provider"
            override fun createBuilder() = object : CronetEngine.Builder() { override fun build() = engine }
        }
        try {
            val c = create()
            assertTrue(PlaybackService.httpFactory is Z1.c_2)
            c.destroy()
            assertEquals(1, shutdowns)
        } finally {
            CronetProvider.installed.clear()
        }
    }

    @Test
    fun sessionRules() {
        val s = create().get()
        val own = s.mediaSession
        // Adding the own session twice keeps a single entry, and getSessions returns a copy that
        // later removal does not change. The session built with id "" after the map is cleared is
        // rejected by addSession both before and after taken.a.t(). Removing a session that is
        // already gone throws.
        s.addSession(own)
        s.addSession(own)
        val copy = s.getSessions()
        assertEquals(listOf(own), copy)
        A0_2.c.clear()
        val taken = session("")
        assertThrows(IllegalArgumentException::class.java) { s.addSession(taken) }
        taken.a.t()
        assertThrows(IllegalArgumentException::class.java) { s.addSession(taken) }
        s.removeSession(own)
        assertFalse(s.hasSession(own))
        assertEquals(1, copy.size)
        assertThrows(IllegalArgumentException::class.java) { s.removeSession(own) }
    }

    @Test
    fun contentIntentOpensMainActivityPerRoute() {
        val s = create().get()
        val p = s.createContentIntent("anime/1")
        val saved = shadowOf(p).savedIntent
        assertTrue(p.isActivity)
        assertEquals(MainActivity::class.java.name, saved.component!!.className)
        assertEquals("anime/1", saved.getStringExtra(MainActivity.EXTRA_ROUTE))
        // The same route must yield an equal PendingIntent, and a different route a different one.
        assertEquals(p, s.createContentIntent("anime/1"))
        assertNotEquals(p, s.createContentIntent("anime/2"))
    }

    @Test
    fun stopForegroundServicePostsStopNotification() {
        val s = create().get()
        // Expected: foreground notification id 20938, the notification marked for removal, the
        // service stopped, and importance 2 on the checked channel.
        s.stopForegroundService()
        assertEquals(2, s.sessionService.l.getNotificationChannel("default_channel_id").importance)
        assertEquals(20938, shadowOf(s).lastForegroundNotificationId)
        assertTrue(shadowOf(s).notificationShouldRemoved && stopped(s))
    }

    @Test
    fun disconnectSessionStopsOnlyWhenDecidedAndCatchesFailure() {
        val c = create().start(button(PLAY))
        val s = c.get()
        val own = s.mediaSession
        // While the player is playing, disconnecting makes the checked lookup return null without
        // stopping the service. A second disconnect logs under MSessionService instead of
        // throwing. After the session is re-added and paused, the same call stops the service.
        s.disconnectSession(own, true)
        assertNull(s.sessionService.b(own))
        assertFalse(stopped(s))
        s.disconnectSession(own, true)
        assertFalse(stopped(s))
        assertTrue(ShadowLog.getLogsForTag("MSessionService").isNotEmpty())
        s.removeSession(own)
        s.addSession(own)
        c.start(button(PAUSE))
        s.disconnectSession(own, true)
        assertTrue(stopped(s))
    }
}
