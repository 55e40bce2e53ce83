/*
 * Declares fetching one feedback entry by its id as a Single, and clearing feedback.
 */
package app.api

import ru.telrazo.domain.entities.responses.feedback.Feedback
import io.reactivex.Single

interface FeedbackApi {

    fun getFeedback(feedbackId: String): Single<Feedback>

    fun clearFeedback()
}
