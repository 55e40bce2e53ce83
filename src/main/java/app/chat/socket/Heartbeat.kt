/*
 * Runs a repeating timer on the computation scheduler and calls onTick on each tick until stop is
 * called.
 */
package app.chat.socket

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class Heartbeat(
  internal val onTick: () -> Unit
) {
  /**
   * Null while stopped; holds the running interval so that stop can dispose it.
   */
  var subscription: Disposable? = null

  fun start(): Heartbeat {
    // First tick right away, then every 5 seconds
    subscription = Observable.interval(
      0L,
      5L,
      TimeUnit.SECONDS,
      Schedulers.computation()
    ).subscribe(TimerTickHandler(this))
    // Returns itself so that start can be chained onto construction.
    return this
  }

  /** Stops the ticks. */
  fun stop() {
    subscription?.dispose()
    subscription = null
  }
}
