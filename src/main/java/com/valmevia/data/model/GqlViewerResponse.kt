/*
 * Serializable envelope whose data field falls back to null when decoded input omits it.
 */
package com.valmevia.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GqlViewerResponse(val data: ViewerData? = null)
