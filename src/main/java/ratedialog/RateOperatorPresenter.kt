/*
 * Presenter of the rating dialog that sends the user's rating and review through ChatInteractor.
 * The interactor is built in init from the app component's delegate provider, wrapped in a socket
 * session. sendReview runs the request on the io scheduler and observes on the main thread. It
 * ignores success and passes failures to handleError. Its subscription is added to disposables.
 */
package ratedialog

import app.chat.ChatInteractor
import app.di5.AppComponentHolder
import app.di.AppComponentImpl
import app.socket.SocketSessionImpl
import app.presenter.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RateOperatorPresenter : BasePresenter<RateOperatorView>() {

	/** The view state moxy looks up by the presenter's name (RateOperatorPresenter$$ViewStateProvider). */
	class `$ViewStateProvider` : moxy.ViewStateProvider() {
	    override fun getViewState(): moxy.viewstate.MvpViewState<*> = ratedialog.MnpViewStateWrapper()
	}

	@Inject
	lateinit var interactor: ChatInteractor

	init {
		// The cast throws if the holder's component is not an AppComponentImpl.
		interactor = ChatInteractor(SocketSessionImpl((AppComponentHolder.get().appComponent as AppComponentImpl).appDelegateProvider.get()))
	}

	fun sendReview(rating: Float, review: String) {
		disposables.add(
				interactor.rateOperator(rating, review)
						.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
						.subscribe({}, { handleError(it, null) })
		)
	}

}
