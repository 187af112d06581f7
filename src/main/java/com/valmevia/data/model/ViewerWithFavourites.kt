/*
 * Holds favourites; a missing favourites field decodes to ViewerFavourites() built with its own
 * defaults.
 */
package com.valmevia.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ViewerWithFavourites(val favourites: ViewerFavourites = ViewerFavourites())
