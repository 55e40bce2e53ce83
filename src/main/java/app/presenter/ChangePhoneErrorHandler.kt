package app.presenter

import app.events.BaseView
import ru.telrazo.data.exseptions.SomethingWentWrongException

/**
 * Something-went-wrong errors go straight to the view here, so the shared handler never reaches
 * the branch that offers a retry.
 */
class ChangePhoneErrorHandler(
	private val presenter: BasePresenter<BaseView>,
) : (Throwable) -> Unit {
	override fun invoke(throwable: Throwable) {
		presenter.view.hideEmpty()
		if (throwable is SomethingWentWrongException) {
			presenter.view.onError(throwable)
		} else {
			presenter.handleData(
				throwable, extraAction = null
			)
		}
	}
}

/** Ends the progress shown by showEmpty (views that declare their own hideEmpty keep theirs). */
fun BaseView.hideEmpty() = hideContent()
