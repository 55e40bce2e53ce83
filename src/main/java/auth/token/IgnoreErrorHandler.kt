/*
 * Error consumer that discards every throwable it receives.
 */
package auth.token

internal object IgnoreErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = Unit
}
