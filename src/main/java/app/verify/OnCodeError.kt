/*
 * Error callback that forwards any throwable to the presenter's shared handleError.
 */
package app.verify

class OnCodeError(private val p: DeliveryCodePresenter) : Function1<Throwable, Unit> {

  override fun invoke(e: Throwable) {
    p.handleError(e, null)
  }
}
