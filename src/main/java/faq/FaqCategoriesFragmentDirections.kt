package faq

import app.faq2.FaqCategoriesToQuestionsAction

/** The categories screen's navigation directions (faq_navigator). */
object FaqCategoriesFragmentDirections {
    fun actionFaqToQuestions(categoryId: Int, categoryName: String) = FaqCategoriesToQuestionsAction(categoryId, categoryName)
}
