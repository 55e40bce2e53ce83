package app.ui.callback

import presenter.FaqCategoriesPresenter
import presenter.FaqDetailsPresenter
import presenter.FaqQuestionsPresenter

/**
 * Each callback receives one of three presenters: first categories, then details, then questions.
 */
interface ProgressCallback {
    fun onFirstEvent(event: FaqCategoriesPresenter)
    fun onSecondEvent(event: FaqDetailsPresenter)
    fun onThirdEvent(event: FaqQuestionsPresenter)
}
