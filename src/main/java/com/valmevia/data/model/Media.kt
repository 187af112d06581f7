package com.valmevia.data.model

import kotlinx.serialization.Serializable

/**
 * A missing id decodes as 0.
 */
@Serializable
data class Media(
    val id: Int = 0,
)
