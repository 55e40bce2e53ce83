package app.api

import io.reactivex.Completable

/**
 * reset clears handler state; getPendingAction completes once the pending action is done.
 */
interface ResultHandler {

    fun reset()

    fun getPendingAction(): Completable

    /** The sign-out request, under the name the logout popup calls it by. */
    fun logout(): Completable = getPendingAction()
}
