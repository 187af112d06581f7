package com.valmevia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Maps the capitalized "Page" key of a schedule query; null when that key is absent.
 */
@Serializable
data class SchedulePageData(
    @SerialName("Page")
    val page: SchedulePage? = null
)
