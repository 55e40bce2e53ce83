/*
 * Models two list sections, promotions and news, each with four singleton variants. Every
 * promotions object has id 0 and every news object has id 1, so the id tells the sections apart
 * but not the objects within one section.
 */
package app.recycler.model

import app.ui2.Identifiable

sealed class SectionItem(
    override val id: Long,
    val type: SectionType
) : Identifiable {
    sealed class PromotionsSection : SectionItem(0, SectionType.PROMOTIONS) {
        object PromotionsSectionFirst : PromotionsSection()
        object PromotionsSectionSecond : PromotionsSection()
        object PromotionsSectionThird : PromotionsSection()
        object PromotionsSectionFourth : PromotionsSection()
    }

    sealed class NewsSection : SectionItem(1, SectionType.NEWS) {
        object NewsSectionFirst : NewsSection()
        object NewsSectionSecond : NewsSection()
        object NewsSectionThird : NewsSection()
        object NewsSectionFourth : NewsSection()
    }

    /**
     * typeId matches the section ids: 0 for promotions and 1 for news.
     */
    enum class SectionType(val typeId: Int) {
        PROMOTIONS(0),
        NEWS(1)
    }
}
