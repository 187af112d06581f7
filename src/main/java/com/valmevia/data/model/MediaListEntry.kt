package com.valmevia.data.model

import kotlinx.serialization.Serializable

/**
 * A list entry; a missing status decodes as empty and a missing media stays null.
 */
@Serializable
data class MediaListEntry(
    val id: Int = 0,
    val status: String = "",
    val media: Media? = null,
)
