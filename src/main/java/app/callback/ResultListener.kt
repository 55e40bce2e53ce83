/*
 * Callback pair: a success delivers an FaqPresenter, a failure an FaqQuestionPresenter.
 */
package app.callback

import faq.presenter.FaqPresenter
import faq.presenter.FaqQuestionPresenter

interface ResultListener {
    fun onSuccess(presenter: FaqPresenter)

    fun onFailure(interactor: FaqQuestionPresenter)
}
