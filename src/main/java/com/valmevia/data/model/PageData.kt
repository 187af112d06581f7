package com.valmevia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Maps the capitalized "Page" key; null when that key is absent.
 */
@Serializable
data class PageData(
    @SerialName("Page")
    val page: Page? = null
)
