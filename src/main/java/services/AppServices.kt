package services

import com.valmevia.data.model.Media

/** The app's shared services. */
object AppServices {
    /** The media repository, backed by the API. */
    val repository by lazy { MediaRepository(GraphQLApi()) }
}

/** Media data from the API. */
class MediaRepository(val api: GraphQLApi) {
    /** The media of the releasing airing schedule, in airing order; an id can repeat. */
    suspend fun releasingMedia(): List<Media> =
        api.releasingSchedule().data?.page?.airingSchedules.orEmpty().mapNotNull { it.media }
}
