package ratedialog

import app.chat.ChatInteractor
import app.di5.AppComponentHolder
import app.presenter.BasePresenter
import app.rx.async
import javax.inject.Inject

class RateOperatorPresenter : BasePresenter<RateOperatorView>() {

	@Inject
	lateinit var interactor: ChatInteractor

	init {
		AppComponentHolder.get().components().chatProvider.value.chatComponent().inject(this)
	}

	/**
	 * Errors go to handleError; the disposable is kept so the request is cancelled with the
	 * presenter.
	 */
	fun sendReview(rating: Float, review: String) {
		disposables.add(
				interactor.rateOperator(rating, review)
						.async()
						.subscribe({}, { handleError(it, null) })
		)
	}

}
