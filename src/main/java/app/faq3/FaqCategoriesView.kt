/*
 * View contract for listing FAQ category results and showing a progress state.
 */
package app.faq3

import app.events.BaseView
import ru.telrazo.domain.entities.responses.faq.FaqCategories

interface FaqCategoriesView : BaseView {
    fun showCategories(faqCategoryList: List<FaqCategories.Result>)
    fun showProgress()
}
