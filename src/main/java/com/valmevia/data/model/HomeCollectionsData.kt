/*
 * Holds five optional home-screen sections; each defaults to null, so absent JSON keys still
 * deserialize.
 */
package com.valmevia.data.model

import kotlinx.serialization.Serializable

@Serializable
data class HomeCollectionsData(
    val spotlight: Page? = null,
    val newest: SchedulePage? = null,
    val popular: Page? = null,
    val movies: Page? = null,
    val topRated: Page? = null
)
