/*
 * Displays, in a single text view, the EXTRA_ROUTE value of the intent that started or reopened
 * the activity, or "none" when it has none, and schedules the release sync on creation. onCreate
 * and onNewIntent both end in showRoute. onNewIntent also replaces the stored intent, so later
 * getIntent calls see the newest one.
 */
package com.valmevia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.valmevia.data.reminder.ReleaseSyncWorker
import java.util.concurrent.TimeUnit

/** The app's start: shows the route it was opened, or reopened, with. */
class MainActivity : Activity() {
    private lateinit var routeView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        routeView = TextView(this)
        setContentView(routeView)
        showRoute(intent)
        // Runs every six hours. KEEP leaves work already scheduled under RELEASE_SYNC untouched,
        // so relaunching the activity does not restart its period.
        val sync = PeriodicWorkRequest.Builder(ReleaseSyncWorker::class.java, 6, TimeUnit.HOURS).build()
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(RELEASE_SYNC, ExistingPeriodicWorkPolicy.KEEP, sync)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        showRoute(intent)
    }

    private fun showRoute(intent: Intent) {
        routeView.text = "Route: " + (intent.getStringExtra(EXTRA_ROUTE) ?: "none")
    }

    companion object {
        const val EXTRA_ROUTE = "com.valmevia.extra.ROUTE"

        /** The unique name the release sync is scheduled under. */
        const val RELEASE_SYNC = "release-sync"
    }
}
