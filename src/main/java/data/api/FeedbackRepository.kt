/*
 * Sends the given feedback text; the Single yields the resulting Feedback.
 */
package data.api

import ru.telrazo.domain.entities.responses.feedback.Feedback
import io.reactivex.Single

interface FeedbackRepository {

    fun sendFeedback(content: String): Single<Feedback>
}
