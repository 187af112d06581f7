package com.valmevia.data.model

import kotlinx.serialization.Serializable

/**
 * A missing "entries" key decodes as an empty list.
 */
@Serializable
data class MediaListGroup(
    val entries: List<MediaListEntry> = emptyList()
)
