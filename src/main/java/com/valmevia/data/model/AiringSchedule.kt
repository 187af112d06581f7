/*
 * Serializable airing entry; every field has a default, so absent fields still decode.
 */
package com.valmevia.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AiringSchedule(
    val episode: Int = 0,
    val airingAt: Long = 0L,
    val media: Media? = null,
)
