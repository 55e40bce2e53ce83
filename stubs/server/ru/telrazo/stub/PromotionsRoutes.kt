// Stands in for the operator backend's news and promotions endpoints: the years and months
// that hold items, the paged lists filtered by year, months and search text, and one promotion by its
// id (or its url name). Items come from the "promotions" block of stubs/backend.json.
package ru.telrazo.stub

import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The "promotions" block of stubs/backend.json. */
class PromotionsData(
    var promoactions: MutableList<PromoItem> = mutableListOf(),
    var news: MutableList<NewsEntry> = mutableListOf(),
)

class Link(var label: String = "", var link: String = "")

class PromoAction(var label: String = "", var url: String? = null, var deeplink: String? = null, var isExternalLink: Boolean = false)

/** One promotion; created "yyyy-mm-dd"; archive: the promotion is over. */
class PromoItem(
    var id: Int = 0, var url: String = "", var title: String = "", var content: String = "", var created: String = "2024-01-01",
    var archive: Boolean = false, var image: String = "", var action: PromoAction? = null, var document: Link? = null,
)

class NewsEntry(var id: Int = 0, var url: String = "", var title: String = "", var content: String = "", var created: String = "2024-01-01",
    var document: Link? = null)

fun StubServer.promotionsRoutes() {
    api("GET", "promoactions-dates/") { json(dates(edit { promotions.promoactions.map { it.created } })) }
    api("GET", "news-dates/") { json(dates(edit { promotions.news.map { it.created } })) }
    api("GET", "promoactions/") { call ->
        // Running promotions first, then the past ones; the first past one carries archiveFirst (the app puts a title above it).
        val items = edit { promotions.promoactions.filter { matches(call, it.created, it.title, it.content) } }
            .sortedWith(compareBy<PromoItem> { it.archive }.thenByDescending { it.created })
        val firstPast = items.firstOrNull { it.archive }
        json(page(items.map { promoJson(it, it === firstPast) }, call))
    }
    api("GET", "news/") { call ->
        val items = edit { promotions.news.filter { matches(call, it.created, it.title, it.content) } }.sortedByDescending { it.created }
        json(page(items.map { mapOf("id" to it.id, "title" to it.title, "created" to calendar(it.created), "publish" to true,
            "archive" to false, "url" to it.url, "content" to it.content, "document" to it.document) }, call))
    }
    api("GET", "promoactions/{id_for_url}/") { call ->
        val item = edit { promotions.promoactions.firstOrNull { it.id.toString() == call.params[0] || it.url == call.params[0] } }
            ?: throw HttpError(404, "no such promotion")
        json(promoJson(item, false))
    }
}

/** {"2024": [1, 3], …}: each year that holds items with its months, ascending. */
private fun dates(created: List<String>): Map<String, List<Int>> =
    created.map { it.split('-') }.groupBy({ it[0] }, { it[1].toInt() }).toSortedMap().mapValues { it.value.distinct().sorted() }

/** ?year, ?months (comma-separated) and ?search_text (in the title or the body, any case), each when given. */
private fun matches(call: Call, created: String, title: String, content: String): Boolean {
    val (year, month) = created.split('-').map(String::toInt)
    val months = call.query("months")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
    val text = call.query("search_text")?.trim().orEmpty()
    return (call.query("year")?.toIntOrNull()?.let { it == year } ?: true) && (months.isEmpty() || month in months) &&
        (text.isEmpty() || title.contains(text, true) || content.contains(text, true))
}

private fun promoJson(p: PromoItem, archiveFirst: Boolean): Map<String, Any?> = mapOf(
    "id" to p.id, "title" to p.title, "archive" to p.archive, "archiveFirst" to archiveFirst, "created" to calendar(p.created),
    "url" to p.url, "previews" to mapOf("wide" to p.image, "medium" to p.image, "phone" to p.image), "action" to p.action,
    "content" to p.content, "document" to p.document,
)

/** yyyy-MM-dd → the day's start as yyyy-MM-ddTHH:mm:ss, the form CalendarConverter reads. */
private fun calendar(date: String): String = LocalDate.parse(date).atStartOfDay().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
