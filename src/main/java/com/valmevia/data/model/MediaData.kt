/*
 * Wraps one Media read from the capitalized "Media" key, null when that key is absent.
 */
package com.valmevia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MediaData(
    @SerialName("Media")
    val media: Media? = null
)
