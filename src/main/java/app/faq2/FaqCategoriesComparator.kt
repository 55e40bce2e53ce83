/*
 * Orders FAQ category results by name through compareValues, which puts a null before any value.
 */
package app.faq2

import ru.telrazo.domain.entities.responses.faq.FaqCategories

class FaqCategoriesComparator : Comparator<FaqCategories.Result> {
    override fun compare(first: FaqCategories.Result, second: FaqCategories.Result) =
            compareValues(first.name, second.name)
}
