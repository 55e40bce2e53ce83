package extensions

import io.reactivex.Single

/**
 * After this request succeeds, runs the token step built from its result (registering or
 * refreshing the session's tokens); the result is that step's completion.
 */
fun <T : Any> Single<T>.withTokenRefresh(refresh: (T) -> Single<*>): Single<Unit> =
    flatMap { value -> refresh(value).map { Unit } }
