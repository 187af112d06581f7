/*
 * Runs the app end to end in Robolectric against an ApiServer loaded with the sample data. It
 * prints the screen text, the outcome of the release sync and each posted notification. It asserts
 * nothing; the printed output is its result.
 */
package com.valmevia

import android.app.NotificationManager
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.WorkManager
import apiserver.ApiServer
import auth.AuthStore
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.AppSettings

/** The app's start in Robolectric, its host here: run by name, see README. */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        // The API URL and the token are set before the activity is built, because creating the
        // activity schedules the sync that calls the API.
        ApiServer(File("stubs/apiserver/sample-data.json").readText(), 0).use { server ->
            AppSettings.apiUrl = server.url
            AuthStore.storeToken("sample-token")
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val sync = WorkManager.getInstance(activity).awaitRun(MainActivity.RELEASE_SYNC)
            val screen = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView
            println("== Screen (MainActivity)\n" + screen.text)
            println("== Release sync: $sync")
            println("== Notification shade")
            val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            for (notification in shadowOf(manager).allNotifications) {
                // A missing title or text is dropped, so each line reads "title: text" or shows
                // only whichever part is present.
                println(listOfNotNull(notification.extras.getCharSequence("android.title"), notification.extras.getCharSequence("android.text")).joinToString(": "))
            }
        }
    }
}
