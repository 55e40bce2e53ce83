/*
 * Declares one Retrofit endpoint that posts a feedback body and emits the resulting Feedback.
 */
package api.service

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import ru.telrazo.domain.entities.responses.feedback.Feedback
import ru.telrazo.domain.entities.responses.feedback.FeedbackBody

interface FeedbackApi {
    @POST("feedback/feedbacks/")
    fun sendFeedback(@Body body: FeedbackBody): Single<Feedback>
}
