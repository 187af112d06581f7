/*
 * Posts a system notification for each release flagged unread and skips the rest; tapping one
 * opens MainActivity. On API 26 and later the "releases" channel is created before anything is
 * posted, because a channel-bound builder needs it to exist.
 */
package com.valmevia.data.reminder

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.valmevia.MainActivity
import com.valmevia.R
import com.valmevia.data.model.AppNotification

/** Posts release notifications in their own channel. */
object ReleaseNotifier {
    private const val CHANNEL_ID = "releases"

    /** Posts one notification per unread release; tapping it opens [MainActivity]. */
    @Suppress("DEPRECATION")
    fun showNotifications(context: Context, releases: List<AppNotification>) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = Build.VERSION.SDK_INT >= 26
        if (channel) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "New releases", NotificationManager.IMPORTANCE_DEFAULT))
        }
        for (release in releases.filter { it.unread }) {
            val intent = Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Below API 26 there are no channels, so the deprecated builder without a channel id
            // is used; that call is what the Suppress annotation covers.
            val builder = if (channel) Notification.Builder(context, CHANNEL_ID) else Notification.Builder(context)
            // Tag plus release id keys the notification, so posting the same id again replaces it.
            // The id is also the PendingIntent request code, which keeps each tap intent separate.
            manager.notify(CHANNEL_ID, release.id, builder.setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(release.title)
                .setContentText(release.detail)
                .setContentIntent(PendingIntent.getActivity(context, release.id, intent, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build())
        }
    }
}
