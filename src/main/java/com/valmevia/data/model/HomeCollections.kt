/*
 * Serializable holder for five media lists, each defaulting to empty when absent from decoded
 * input.
 */
package com.valmevia.data.model

import kotlinx.serialization.Serializable

@Serializable
data class HomeCollections(
    val spotlight: List<Media> = emptyList(),
    val newest: List<Media> = emptyList(),
    val popular: List<Media> = emptyList(),
    val movies: List<Media> = emptyList(),
    val topRated: List<Media> = emptyList(),
)
