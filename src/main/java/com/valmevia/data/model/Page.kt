package com.valmevia.data.model

import kotlinx.serialization.Serializable

/**
 * A missing "media" or "notifications" key decodes as an empty list.
 */
@Serializable
data class Page(
    val media: List<Media> = emptyList(),
    val notifications: List<ReleaseNotification> = emptyList(),
)
