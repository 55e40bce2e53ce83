/*
 * Runs the number-change flow behind ChangeNumberView. requestPhoneNumber shows the loading state,
 * then either books a price-on-request number or hands the price to ChangeNumberRunnable, which
 * may come back to sendPhoneChange. Each request here goes through applySchedulers, and its
 * subscription is kept in disposables. Every callback hides the content before it acts. Failures
 * from here and from the callback classes end in the static handleError.
 */
package app.events2

import rx.applySchedulers
import app.core.AppHolder
import app.presenter.BasePresenter
import app.settings.ItemState
import com.google.gson.Gson
import app.navigation.FragmentNavigator
import app.format.DateFormat as DateFormat2
import io.sentry.Sentry
import payment.KindedBooleanAdapter
import payment.KindedLambdaAdapter
import app.repository.NumberRepository
import retrofit2.HttpException
import ru.telrazo.data.exseptions.ServerErrorException
import ru.telrazo.domain.entities.enums.StartType
import ru.telrazo.domain.entities.responses.ServerError
import ru.telrazo.domain.entities.responses.user.PhoneChange

class ChangeNumberPresenter(val interactor: NumberRepository, val applicationProperties: ItemState) : BasePresenter<ChangeNumberView>() {
    companion object {
        /**
         * Tries the cases in order. A ServerErrorException shows its message formatted by
         * FragmentNavigator, and an HTTP 400 shows the error field of the JSON body. Anything else
         * goes to the presenter's two-argument handleError.
         */
        @JvmStatic
        fun handleError(presenter: ChangeNumberPresenter, e: Throwable) {
            if (e is ServerErrorException) {
                val message = e.message
                    // A null message reaches showError as null, unformatted.
                    presenter.view.showError(message?.let { FragmentNavigator.formatMessage(it, DateFormat2.DD_MM_YYYY_HH_MM_SS) })
                return
            }

            if (e is HttpException && e.code() == 400) {
                try {
                    // If the body is absent or cannot be read as a ServerError, the exception is
                    // sent to Sentry and the 400 falls through to the generic handler below.
                    val serverError = Gson().fromJson(e.response()?.errorBody()?.string(), ServerError::class.java)
                    presenter.view.showError(FragmentNavigator.formatMessage(serverError.error, DateFormat2.DD_MM_YYYY_HH_MM_SS))
                    return
                } catch (exc: Exception) {
                    Sentry.captureException(exc)
                }
            }

            presenter.handleError(e, null)
        }
    }

    fun sendPhoneChange(value: Long) {
        // The number is sent as its decimal string.
        val request = interactor.changePhone(value.toString()).applySchedulers()
        val observer = request.subscribe(
            KindedLambdaAdapter(10) { _ ->
                view.hideContent()
                // The title and the TUTORIAL start type are saved before the view is told that the
                // number changed.
                applicationProperties.title = FragmentNavigator.formatPhone(value)
                AppHolder.getScope().setStartType(StartType.TUTORIAL.toString())
                view.onNumberSelected(value)
            }, KindedBooleanAdapter(12) { t ->
            view.hideContent()
                handleError(this, t as Throwable)
            })
        disposables.add(observer)
    }

    /**
     * The confirm button of the start sheet. A "price on request" number only sends the request;
     * otherwise ChangeNumberRunnable changes a free number at once, or compares the price with
     * the balance and picks the change, one top-up or several.
     */
    fun requestPhoneNumber(phoneNumber: Long, price: Int, onRequest: Boolean) {
        view.showEmpty()
        if (onRequest) {
            val request = interactor.bookBeautifulNumber(phoneNumber).applySchedulers()
            request.subscribe({
                view.hideContent()
                view.onPriceRequested()
            }, { e ->
                view.hideContent()
                handleError(this, e)
            }).also { disposables.add(it) }
        } else {
            // The price becomes the runnable's mode. A price of 0 changes the number at once; any
            // other value first fetches a Float from observeNumber for CountdownCallback.
            ChangeNumberRunnable(price, phoneNumber, this).run()
        }
    }

    /** The view state moxy looks up by the presenter's name (ChangeNumberPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = ScreenEventDispatcher()
    }
}
