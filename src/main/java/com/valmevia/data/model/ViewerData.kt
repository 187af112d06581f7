package com.valmevia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key is capitalised "Viewer"; a missing key decodes to null.
 */
@Serializable
data class ViewerData(@SerialName("Viewer") val viewer: Viewer? = null)

/**
 * The signed-in user; a missing id or unread count decodes as 0.
 */
@Serializable
data class Viewer(val id: Int = 0, val unreadNotificationCount: Int = 0)
