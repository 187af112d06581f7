/*
 * Wraps a SchedulePageData payload, defaulting to null when data is missing.
 */
package com.valmevia.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GqlScheduleResponse(
    val data: SchedulePageData? = null,
)
