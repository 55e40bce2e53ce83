/*
 * Sends a feedback message to the feedback API along with the region saved in preferences. The
 * value 0 is passed with the "USER_REGION" key when the region is read.
 */
package app.repository

import api.service.FeedbackApi
import preferences.Preferences
import ru.telrazo.domain.entities.responses.feedback.Feedback
import ru.telrazo.domain.entities.responses.feedback.FeedbackBody

class FeedbackRepository(
    private val api: FeedbackApi,
    private val prefs: Preferences,
) : data.api.FeedbackRepository {
    override fun sendFeedback(message: String): io.reactivex.Single<Feedback> {
        return api.sendFeedback(
            FeedbackBody(
                text = message,
                region = prefs.getInt(0, "USER_REGION"),
            )
        )
    }
}
