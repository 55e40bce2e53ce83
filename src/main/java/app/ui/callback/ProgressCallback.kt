/*
 * Callback with one method for each FAQ presenter (categories, details and questions), each handed
 * that presenter.
 */
package app.ui.callback

import app.faq3.FaqCategoriesPresenter
import app.faq3.FaqDetailsPresenter
import app.faq3.FaqQuestionsPresenter

interface ProgressCallback {
    fun onFirstEvent(event: FaqCategoriesPresenter)
    fun onSecondEvent(event: FaqDetailsPresenter)
    fun onThirdEvent(event: FaqQuestionsPresenter)
}
