/*
 * Wraps the MediaListCollection read from the JSON key of that name, null when absent.
 */
package com.valmevia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MediaListCollectionData(
    @SerialName("MediaListCollection")
    val collection: MediaListCollection? = null
)
