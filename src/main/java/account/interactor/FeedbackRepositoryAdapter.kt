/*
 * Bridges FeedbackApi to the repository that sends feedback, and resets a popup counter kept in
 * preferences.
 */
package account.interactor

import app.api.FeedbackApi
import data.api.FeedbackRepository
import preferences.Preferences
import ru.telrazo.domain.entities.responses.feedback.Feedback
import io.reactivex.Single

class FeedbackRepositoryAdapter(
  val feedbackRepository: FeedbackRepository,
  val prefs: Preferences
) : FeedbackApi {

  override fun getFeedback(message: String): Single<Feedback> {
    return feedbackRepository.sendFeedback(message)
  }

  override fun clearFeedback() {
    with(prefs) {
      // Copies the value stored under POPUP_COUNTER_START into POPUP_COUNTER, so the counter
      // restarts from that stored start.
      val counter = prefs.getInt(0, "POPUP_COUNTER_START")
      prefs.putInt(counter, "POPUP_COUNTER")
    }
  }

}
