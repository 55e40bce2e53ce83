/*
 * Error consumer that prints the throwable's message to standard output.
 */
package auth.token

object LogRefreshError : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        println("!!!!!!!! RefreshToken error: ${p1.message} ")
    }
}
