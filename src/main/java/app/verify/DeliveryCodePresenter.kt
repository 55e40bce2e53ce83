/*
 * Runs the resend countdown on the delivery-code screen. onFirstViewAttach builds a 60-second
 * CountdownTimer whose start, tick and finish callbacks update the view, and then starts it.
 * resendCode restarts the timer after a successful request, and onDestroy cancels it. deliveryData
 * must be assigned before resendCode runs, because resendCode reads the phone from it.
 */
package app.verify

import api2.ConfirmOrderApi
import app.presenter.BasePresenter
import countdown.CountdownTimer
import ru.telrazo.domain.entities.screens.DeliveryData

class DeliveryCodePresenter (
  val interactor: ConfirmOrderApi
): BasePresenter<DeliveryCodeView>() {

  /**
   * Assigned only in onFirstViewAttach, so onDestroy and resendCode need that to have run first.
   */
  private lateinit var timer: CountdownTimer

  lateinit var deliveryData: DeliveryData

  var code = ""

  override fun onFirstViewAttach() {
    val builder = CountdownTimer.Builder()
    builder.totalMillis = 60000L
    builder.intervalMillis = 0L
    builder.onStart = object : CountdownTimer.OnStartListener {
      override fun onStart() {
        viewState.onTimerStarted()
      }
    }
    builder.onFinish = object : CountdownTimer.OnFinishListener {
      override fun onFinish() {
        viewState.showResendAvailable()
      }
    }
    builder.onTick = object : CountdownTimer.OnTickListener {
      override fun onTick(millis: Long) {
        // Integer division drops the fraction, so 59500 ms shows as "59".
        viewState.showTimer((millis / 1000).toString())
      }
    }
    timer = CountdownTimer(builder)
    timer.start()
  }

  override fun onDestroy() {
    super.onDestroy()
    timer.cancel()
  }

  /** Asks for a new SMS code for the order's phone and locks resending for another countdown. */
  fun resendCode() {
    interactor.fetchStatus(deliveryData.phone)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe({
        // The timer is touched only on success, so a failed request leaves the current countdown
        // running.
        timer.cancel()
        timer.start()
      }, {
        handleError(it, null)
      })
      .also { disposables.add(it) }
  }

    /** The view state moxy looks up by the presenter's name (DeliveryCodePresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = VerifyViewDispatcher()
    }
}
