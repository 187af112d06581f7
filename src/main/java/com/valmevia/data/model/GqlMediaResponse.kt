/*
 * Wraps a MediaData payload, which is null when data is absent or null.
 */
package com.valmevia.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GqlMediaResponse(
    val data: MediaData? = null,
)
