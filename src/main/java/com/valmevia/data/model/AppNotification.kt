/*
 * Notification record without the serializable marker; the nullable fields hold optional text,
 * images and a media link.
 */
package com.valmevia.data.model

data class AppNotification(
    val id: Int,
    val kind: Kind,
    val createdAt: Long,
    val title: String,
    val badge: String?,
    val detail: String?,
    val mediaId: Int?,
    val image: String?,
    val banner: String?,
    val unread: Boolean,
) {
    /**
     * Every notification falls into exactly one of these three categories.
     */
    enum class Kind {
        AIRING,
        MEDIA,
        SOCIAL,
    }
}
