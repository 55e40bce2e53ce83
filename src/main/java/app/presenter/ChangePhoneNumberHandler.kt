/*
 * Starts a phone-number change. It shows progress, subscribes through RxSchedulers with handlers
 * that both end that progress, and keeps the subscription in the presenter's disposables.
 */
package app.presenter

import app.events.BaseView
import app.rx.RxSchedulers

class ChangePhoneNumberHandler(
	private val presenter: BasePresenter<BaseView>,
) : (() -> Unit) -> Unit {
	override fun invoke(onSuccessfullyNumberChanging: () -> Unit) {
		presenter.view.showEmpty()
		val changedPhoneNumberResult =
			RxSchedulers.applySingle(presenter.sessionManager.changedPhoneNumberResult())
		val observer = changedPhoneNumberResult.subscribe(
			PhoneChangeResultHandler(presenter, onSuccessfullyNumberChanging),
			ChangePhoneErrorHandler(presenter),
		)
		presenter.disposables.add(observer)
	}
}
