/*
 * Extends BaseView with showConfirmation, which ProductChangedCallback calls after a successful
 * product change.
 */
package vh

import app.events.BaseView

interface ProductConnectView : BaseView {

    fun showConfirmation()
}
