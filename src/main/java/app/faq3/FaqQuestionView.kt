/*
 * View contract for showing one FAQ question and a progress state.
 */
package app.faq3

import app.events.BaseView
import ru.telrazo.domain.entities.responses.faq.FaqQuestion

interface FaqQuestionView : BaseView {
    fun showQuestion(faqQuestionResponse: FaqQuestion)
    fun showProgress()
}
