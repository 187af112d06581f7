/*
 * Wraps a PageData payload; the null default makes the data key optional.
 */
package com.valmevia.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GqlPageResponse(
    val data: PageData? = null,
)
