/*
 * Holds MediaListGroup entries; a missing lists key deserializes to an empty list.
 */
package com.valmevia.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MediaListCollection(
    val lists: List<MediaListGroup> = emptyList()
)
