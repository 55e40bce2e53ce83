package app.presenter

import app.events.BaseView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Loads the changed-number result and routes it to the result and error handlers.
 */
class ChangePhoneNumberHandler(
	private val presenter: BasePresenter<BaseView>,
) : (() -> Unit) -> Unit {
	override fun invoke(onSuccessfullyNumberChanging: () -> Unit) {
		presenter.view.showEmpty()
		val changedPhoneNumberResult = presenter.sessionManager.changedPhoneNumberResult()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
		// Subscribing starts the request; the disposable is added to the presenter so onDestroy
		// cancels it.
		val observer = changedPhoneNumberResult.subscribe(
			PhoneChangeResultHandler(presenter, onSuccessfullyNumberChanging),
			ChangePhoneErrorHandler(presenter),
		)
		presenter.disposables.add(observer)
	}
}
