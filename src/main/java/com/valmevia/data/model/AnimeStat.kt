/*
 * Serializable watch totals; each field defaults to zero when absent from the input.
 */
package com.valmevia.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AnimeStat(
    val count: Int = 0,
    val episodesWatched: Int = 0,
    val minutesWatched: Long = 0,
    val meanScore: Double = 0.0,
)
