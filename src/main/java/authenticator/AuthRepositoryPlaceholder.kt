package authenticator

import data.api.ConnectionRepository
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import token.TokenProvider

/**
 * The main client's token authenticator: on a 401 it refreshes the access token once through the
 * connection repository (which stores the new token) and repeats the request with it; if the
 * refresh fails or the repeated request is refused again, it gives up. One refresh runs at a time:
 * a request sent with a token that is no longer the stored one (another request renewed it
 * meanwhile) is repeated with the stored token without refreshing again, since the refresh key it
 * would send is already used up.
 */
class AuthRepositoryPlaceholder(
    private val tokenProvider: TokenProvider,
    private val connectionRepository: ConnectionRepository,
) : Authenticator {

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        val stored = tokenProvider.getToken(AUTH_TOKEN_KEY)
        if (!stored.isNullOrBlank() && stored != response.request.header("Authorization")) {
            return response.request.newBuilder().header("Authorization", stored).build()
        }
        // One refresh per request: a second 401 after a refresh means the session is gone.
        if (response.priorResponse != null) return null
        val refreshed = try {
            connectionRepository.disconnect().blockingGet()
            true
        } catch (e: Exception) {
            false
        }
        if (!refreshed) return null
        val token = tokenProvider.getToken(AUTH_TOKEN_KEY)
        if (token.isNullOrBlank()) return null
        return response.request.newBuilder().header("Authorization", token).build()
    }

    private companion object {
        const val AUTH_TOKEN_KEY = "USER_AUTH_TOKEN"
    }
}
