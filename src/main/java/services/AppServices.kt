package services

/** The app's shared services. */
object AppServices {
    /** The media repository, backed by the API. */
    val repository by lazy { MediaRepository(GraphQLApi()) }
}
