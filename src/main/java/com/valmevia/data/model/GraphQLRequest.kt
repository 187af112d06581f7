/*
 * Serializable request body pairing a query string with a JSON object of variables.
 */
package com.valmevia.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class GraphQLRequest(
    val query: String,
    val variables: JsonObject
)
