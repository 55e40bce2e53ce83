/*
 * Finishes the confirm step for requestPhoneNumber, with the price as mode and the phone number as
 * timestamp. A mode of 0 calls sendPhoneChange directly. Otherwise the Float from observeNumber
 * goes to CountdownCallback and any error goes to ErrorCallbackA, and the subscription joins the
 * presenter's disposables.
 */
package app.events2

import io.reactivex.functions.Action
import app.core.SwitchedCallback
import app.rx.RxSchedulers as ViewBindings
import io.reactivex.internal.observers.ConsumerSingleObserver as ResultSubscriber
import payment.KindedLambdaConsumer

class ChangeNumberRunnable(val mode: Int, val timestamp: Long, val owner: ChangeNumberPresenter) : Action {
    override fun run() {
        if (mode == 0) {
            owner.sendPhoneChange(timestamp)
            return
        }

        val b = owner
        val timestamp = timestamp
        val request = ViewBindings.applySchedulers(b.interactor.observeNumber())
        val observer = ResultSubscriber<Float>(
            SwitchedCallback(12, CountdownCallback(mode, timestamp, b)),
            KindedLambdaConsumer(10, ErrorCallbackA(b)))
        request.subscribe(observer)
        b.disposables.add(observer)
    }
}
