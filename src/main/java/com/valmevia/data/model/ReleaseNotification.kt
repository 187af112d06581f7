package com.valmevia.data.model

import kotlinx.serialization.Serializable

/**
 * An airing notification of the API; every field has a default and a missing media stays null.
 */
@Serializable
data class ReleaseNotification(
    val id: Int = 0,
    val episode: Int = 0,
    val createdAt: Long = 0L,
    val media: Media? = null,
)
