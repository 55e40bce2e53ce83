/*
 * Models a news list with nested SEO and document parts. @Keep keeps each class's field names
 * through shrinking, which matters because the fields bind to JSON keys by name.
 */
package ru.telrazo.domain.entities.responses.promotionsandnews

import androidx.annotation.Keep
import java.util.Calendar

@Keep
data class NewsResponse(
    val count: Int?,
    val next: String?,
    val previous: String?,
    val results: List<NewsItem>?
) {
    /**
     * Every field is nullable, so any absent key leaves null.
     */
    @Keep
    data class NewsItem(
        val id: Int?,
        val title: String?,
        val created: Calendar?,
        val publish: Boolean?,
        val archive: Boolean?,
        val url: String?,
        val content: String?,
        val seo: Seo?,
        val document: Document?
    )

    @Keep
    data class Seo(
        val title: String?,
        val description: String?,
        val keywords: String?
    )

    @Keep
    data class Document(
        val label: String?,
        val link: String?
    )
}
