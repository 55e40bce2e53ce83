/*
 * Onboarding view, told which of its three steps to show.
 */
package app.events

interface OnboardingView : BaseView {
    fun showStepOne()
    fun showStepTwo()
    fun showStepDone()
}
