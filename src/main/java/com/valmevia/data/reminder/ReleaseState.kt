package com.valmevia.data.reminder

import kotlinx.coroutines.flow.MutableStateFlow

/** Release state shared with the UI. */
object ReleaseState {
    /** The number of unread release notifications. */
    val count = MutableStateFlow(0)
}
