package com.valmevia.data.model

import kotlinx.serialization.Serializable

/**
 * A missing "airingSchedules" key decodes as an empty list.
 */
@Serializable
data class SchedulePage(
    val airingSchedules: List<AiringSchedule> = emptyList(),
)
