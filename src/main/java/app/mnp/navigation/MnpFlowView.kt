/*
 * View contract for the MNP flow: it moves to a numbered step and shows an error.
 */
package app.mnp.navigation

import app.events.BaseView

interface MnpFlowView : BaseView {

    fun showStepIndex(index: Int)

    fun showError(error: Throwable)
}
