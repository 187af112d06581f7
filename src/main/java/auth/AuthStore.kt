package auth

/** Holds the signed-in user's access token. */
object AuthStore {
    /**
     * Volatile so a token stored on one thread is seen by the threads that send requests.
     */
    @Volatile
    private var token: String? = null

    /** The signed-in user's token, or null when signed out. */
    fun accessToken(): String? = token

    /** Stores [token] as a sign-in does; null signs out. */
    fun storeToken(token: String?) {
        this.token = token
    }
}
