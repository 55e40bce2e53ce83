/*
 * Maps a simple yes/no response to an onboarding step.
 */
package app.presenter

import app.events.OnboardingView
import ru.telrazo.domain.entities.responses.SimpleResponse

internal class SimpleResultHandler(private val presenter: ChangePhonePresenter) : Function1<SimpleResponse, Unit> {
  override fun invoke(response: SimpleResponse) {
    // A true result advances the view to step two; false sends it back to step one.
    if (response.result) {
      (presenter.view as OnboardingView).showStepTwo()
    } else {
      (presenter.view as OnboardingView).showStepOne()
    }
  }
}
