package data.api

import ru.telrazo.domain.entities.responses.feedback.Feedback
import z9.l_2

interface FeedbackRepository {

    /**
     * content is sent as given.
     */
    fun sendFeedback(content: String): l_2<Feedback>
}
