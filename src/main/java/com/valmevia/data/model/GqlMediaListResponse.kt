/*
 * Wraps a MediaListCollectionData payload; a missing or null data key decodes as null.
 */
package com.valmevia.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GqlMediaListResponse(
    val data: MediaListCollectionData? = null,
)
