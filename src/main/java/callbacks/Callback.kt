/*
 * Declares one callback that is handed a possibly null MnpPresenter.
 */
package callbacks

import app.mnp.navigation.MnpPresenter

interface Callback {

    fun onResult(presenter: MnpPresenter?)
}
