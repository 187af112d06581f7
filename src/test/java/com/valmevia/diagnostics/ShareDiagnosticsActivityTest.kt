/*
 * Checks that ShareDiagnosticsActivity shares the log through a chooser and finishes. It also
 * checks that, when the chooser cannot start, the activity shows a toast and still finishes. The
 * first test runs PlaybackService's create and destroy first, so the shared text should hold that
 * service's onCreate breadcrumb beside the activity's own.
 */
package com.valmevia.diagnostics

import android.content.Intent
import com.valmevia.playback.PlaybackService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(org.robolectric.RobolectricTestRunner::class)
class ShareDiagnosticsActivityTest {
    @Test
    fun sharesRecordedBreadcrumbsAndFinishes() {
        d3.A0_2.c.clear()
        Robolectric.buildService(PlaybackService::class.java).create().destroy()
        val activity = Robolectric.buildActivity(ShareDiagnosticsActivity::class.java).setup().get()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("PlaybackService.onCreate") && text.contains("ShareDiagnosticsActivity.onCreate"))
        assertNull(ShadowToast.getLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedShareShowsToastAndFinishes() {
        // With activity checking on, starting an intent that no activity resolves throws, which
        // drives the failure path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val activity = Robolectric.buildActivity(ShareDiagnosticsActivity::class.java).setup().get()
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        assertTrue(activity.isFinishing)
    }
}
