/*
 * Serializable holder for anime statistics; a missing anime field decodes as null.
 */
package com.valmevia.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ViewerStatistics(val anime: AnimeStat? = null)
