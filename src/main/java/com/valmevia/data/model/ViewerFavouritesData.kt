/*
 * Decodes an object under the JSON key "Viewer"; if that key is absent, viewer decodes to null.
 */
package com.valmevia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ViewerFavouritesData(@SerialName("Viewer") val viewer: ViewerWithFavourites? = null)
