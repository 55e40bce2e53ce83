/*
 * View contract for listing FAQ questions and showing a progress state while loading.
 */
package app.faq3

import app.events.BaseView
import ru.telrazo.domain.entities.responses.faq.FaqQuestion

interface FaqQuestionsListView : BaseView {
    fun showQuestions(faqQuestionsList: List<FaqQuestion>)
    fun showProgress()
}
