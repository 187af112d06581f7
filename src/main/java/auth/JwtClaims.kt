package auth

import android.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Reads claims of a JWT's payload. */
object JwtClaims {
    /** The claim [name] as a number, or null when the token or claim is missing or not a number. */
    fun longClaim(token: String, name: String): Long? = runCatching {
        // Part 1 is the payload. A token with no dot throws here, and runCatching turns that into
        // null.
        val payload = Base64.decode(token.split('.')[1], Base64.URL_SAFE)
        // content gives "99" for both "99" and 99, so string and number claims both parse.
        Json.parseToJsonElement(payload.decodeToString()).jsonObject[name]?.jsonPrimitive?.content?.toLongOrNull()
    }.getOrNull()
}
