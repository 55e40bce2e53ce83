// Stands in for the operator backend's information endpoints: FAQ categories, questions and
// answers (paged), the support contacts, the feedback messages users send, and the BraroNo card promotion.
package ru.telrazo.stub

import com.google.gson.annotations.SerializedName
import okhttp3.mockwebserver.MockResponse

/** The "info" block of stubs/backend.json. */
class InfoData(
    @SerializedName("faq_categories") var faqCategories: MutableList<FaqCategory> = mutableListOf(),
    @SerializedName("faq_questions") var faqQuestions: MutableList<FaqQuestion> = mutableListOf(),
    /** lists/contact-info/ answers these rows as they are. */
    var contacts: MutableList<Map<String, String?>> = mutableListOf(),
    /** What feedback/feedbacks/ stored, in order. */
    var feedbacks: MutableList<Feedback> = mutableListOf(),
    @SerializedName("brarono_promos") var braroNoPromos: MutableList<Map<String, Any?>> = mutableListOf(),
)

class FaqCategory(var id: Int = 0, var name: String = "", var description: String = "")

class FaqQuestion(var id: Int = 0, var category: Int = 0, var name: String = "", var description: String = "")

class Feedback(var id: Int = 0, var text: String = "", var region: Int = 0)

fun StubServer.infoRoutes() {
    api("GET", "faq/categories/") { call ->
        val all = edit { info.faqCategories.toList() }
        json(mapOf("count" to all.size, "results" to slice(all, call, 30)))
    }
    api("GET", "faq/categories/{id}/questions/") { call ->
        val id = call.params[0].toIntOrNull() ?: throw HttpError(404, "no such category")
        val questions = edit {
            if (info.faqCategories.none { it.id == id }) throw HttpError(404, "no such category")
            info.faqQuestions.filter { it.category == id }
        }
        json(slice(questions, call, 30).map { mapOf("id" to it.id, "name" to it.name, "description" to it.description) })
    }
    api("GET", "faq/questions/{id}/") { call ->
        val q = edit { info.faqQuestions.firstOrNull { it.id.toString() == call.params[0] } } ?: throw HttpError(404, "no such question")
        json(mapOf("id" to q.id, "name" to q.name, "description" to q.description))
    }
    api("GET", "lists/contact-info/") { json(mapOf("results" to edit { info.contacts.toList() })) }
    api("POST", "feedback/feedbacks/") { call -> sendFeedback(call) }
    api("GET", "brarono-promo/") {
        val promos = edit { info.braroNoPromos.toList() }
        json(mapOf("count" to promos.size, "next" to null, "previous" to null, "results" to promos))
    }
}


/** {text, region} -> the stored feedback with its new id; 400 without text. */
private fun StubServer.sendFeedback(call: Call): MockResponse {
    val text = call.string("text")?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "text required")
    val region = call.json.get("region")?.takeIf { !it.isJsonNull }?.asInt ?: 0
    val stored = edit { Feedback((info.feedbacks.maxOfOrNull { it.id } ?: 0) + 1, text, region).also { info.feedbacks += it } }
    return json(stored, 201)
}
