package settings

import kotlinx.coroutines.flow.MutableStateFlow

/** The app's settings. */
object AppSettings {
    /**
     * One Reminders instance for the whole app. Its enabled flag starts on.
     */
    val reminders = Reminders()

    /** The URL of the GraphQL API. */
    @Volatile
    var apiUrl = "http://localhost:8080/graphql"

    /** Release reminder settings. */
    class Reminders {
        /** Whether release reminders are on. */
        val enabled = MutableStateFlow(true)
    }
}
