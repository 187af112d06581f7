package com.valmevia.data.reminder

import com.valmevia.data.model.Media

/** The media that release reminders are scheduled for. */
object ReminderStore {
    @Volatile
    private var reminders: List<Media> = emptyList()

    /** Removes every scheduled reminder. */
    fun clearScheduledReminders() {
        reminders = emptyList()
    }

    /** Replaces the scheduled reminders with [media]. */
    fun setScheduledReminders(media: List<Media>) {
        // Copied, so later changes to the caller's list do not reach the stored reminders.
        reminders = media.toList()
    }

    /** The scheduled reminders, in the order they were set. */
    fun scheduledReminders(): List<Media> = reminders
}
