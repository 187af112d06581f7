package com.valmevia.data.reminder

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import auth.AuthStore
import auth.JwtClaims

import com.valmevia.data.model.Media

import kotlinx.coroutines.coroutineScope

import services.AppServices
import services.MediaRepository

import settings.AppSettings

/**
 * Refreshes release reminders: notifies about fresh releases and stores the candidate
 * media that are not on the user's current or repeating lists.
 */
class ReleaseSyncWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // With reminders disabled, stored reminders are cleared and the run still reports success
        // so it is not retried.
        if (!AppSettings.reminders.enabled.value) {
            ReminderStore.clearScheduledReminders()
            return Result.success()
        }
        return try {
            val repository = AppServices.repository
            val candidates = coroutineScope { repository.releasingMedia() }

            // No signed-in user: there is no list to compare against
            if (AuthStore.accessToken() == null) {
                // Candidates may repeat an id; only the first of each is kept.
                val distinctCandidates = candidates.distinctBy { it.id }
                ReminderStore.setScheduledReminders(distinctCandidates)
                return Result.success()
            }

            // Failures here are ignored so the stored reminders are still refreshed
            runCatching {
                val (releases, count) = repository.api.fetchReleases(false)
                // A negative count from the API is clamped to zero.
                ReleaseState.count.value = count.coerceAtLeast(0)
                ReleaseNotifier.showNotifications(applicationContext, releases)
            }

            val watchingIds = mutableSetOf<Int>()
            watchingIds.addAll(collectWatchingMedia(repository).map { it.id })

            val unseen = candidates.filter { it.id !in watchingIds }.distinctBy { it.id }
            ReminderStore.setScheduledReminders(unseen)
            Result.success()
        } catch (e: Exception) {
            // Any failure outside the ignored release fetch, including fetching candidates, asks
            // WorkManager to retry and leaves the stored reminders unchanged.
            Result.retry()
        }
    }

    /**
     * Returns an empty list when no user id can be found or the list query fails, so every
     * distinct candidate is then stored as unseen.
     */
    private suspend fun collectWatchingMedia(repository: MediaRepository): List<Media> {
        // The user id comes from the token's "sub" claim, falling back to the viewer query
        val subId = AuthStore.accessToken()?.let { JwtClaims.longClaim(it, "sub") }?.toInt()
            ?: runCatching { repository.api.viewer() }.getOrNull()?.id
            ?: return emptyList()

        val statuses = setOf("CURRENT", "REPEATING")
        val lists = runCatching {
            repository.api.mediaListCollection(subId)
        }.getOrNull()?.lists.orEmpty()

        // Entries are deduplicated by entry id before the status filter, then media are
        // deduplicated again because the same media can sit in more than one list entry.
        return lists
            .flatMap { it.entries }
            .distinctBy { it.id }
            .filter { it.status in statuses }
            .mapNotNull { it.media }
            .distinctBy { it.id }
    }
}
