/*
 * Wraps a ViewerFavouritesData payload; callers must handle a null data value.
 */
package com.valmevia.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GqlViewerFavouritesResponse(
    val data: ViewerFavouritesData? = null,
)
