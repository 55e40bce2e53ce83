/*
 * Handles a button click whose type picks the action: 0 hides the keyboard for the clicked view.
 * Any other value has the presenter's view showEmpty, then reloads questions through
 * interactor.loadQuestions with callbacks wrapping ResetAndSearchHandler and ResetErrorCallback,
 * and tracks the observer in the presenter's disposables.
 */
package app.norlaTor.listeners

import android.view.View
import rx.applySchedulers
import keyboard.hideKeyboard
import app.presenter.CallbackAdapter as ResultSubscriber
import app.presenter.CallbackAdapter as SuccessSubscriber
import io.reactivex.internal.observers.ConsumerSingleObserver as CallbackPair
import faq.presenter.ResetAndSearchHandler
import faq.presenter.ResetErrorCallback
import ru.telrazo.app.norlaTor.fragments.NorlaTorFragment

internal class NorlaTorButtonClickListener(
    private val fragment: NorlaTorFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            // view!! throws if onClick receives a null view.
            0 -> fragment.requireContext().hideKeyboard(view!!)
            else ->  fragment.run {
                presenter.run {
                    this.view.showEmpty()

                    val single = applySchedulers(interactor.loadQuestions())
                    val observer = CallbackPair(
                        SuccessSubscriber(6, ResetAndSearchHandler(this)),
                        ResultSubscriber(5, ResetErrorCallback(this))
                    )
                    single.subscribeSingle(observer)
                    disposables.track(observer)
                }
            }
        }
    }
}
