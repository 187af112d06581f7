package com.valmevia.data.model

import kotlinx.serialization.Serializable

/**
 * A missing anime list decodes as empty.
 */
@Serializable
data class ViewerFavourites(val anime: List<Media> = emptyList())
