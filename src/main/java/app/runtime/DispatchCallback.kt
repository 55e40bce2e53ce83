package app.runtime

import android.os.Bundle
import io.reactivex.functions.Action
import app.events2.ChangeNumberPresenter
import app.confirm.ConfirmPresenter
import app.events2.ChangeNumberView



// One callback object shared by several call sites; kind selects the behaviour. (The merged
// library branches of this class - datatransport, Sentry, Firebase and Play services internals -
// had no app caller and no public counterpart; only the app's callbacks are kept.)
class DispatchCallback(
    val kind: Int,
    val target: Any
) : Action {

    fun onResult(bundle: Bundle?, key: String) {
        val service = target as (String, Bundle?) -> Unit
        service.invoke(key, bundle)
    }

    override fun run() {
        when (kind) {
            13 -> {
                val presenter = target as ChangeNumberPresenter
                presenter.viewState.hideProgress()
                presenter.viewState.openConfirmation()
            }

            else -> {
                val presenter = target as ConfirmPresenter
                val timer = presenter.timer

                // The listener is told before the value resets; with no listener the reset still
                // happens.
                timer.listener?.onRestart()

                // Restart the countdown from its initial value
                timer.currentValue = timer.initialValue
                // The first tick comes 1000 ms after restart, not at once.
                timer.handler.postDelayed(timer.ticker, 1000L)
            }
        }
    }
}

// Kind 13 is the beautiful-number request sent (ChangeNumberPresenter.requestPhoneNumber "price on
// request"): the progress goes and the sheet tells the request was taken.
private fun ChangeNumberView.hideProgress() = hideContent()
private fun ChangeNumberView.openConfirmation() = onPriceRequested()
