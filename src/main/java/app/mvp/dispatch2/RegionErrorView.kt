/*
 * View contract for a region screen that can show an error text and hide progress.
 */
package app.mvp.dispatch2

import app.events.BaseView

interface RegionErrorView : BaseView {

    fun showError(errorText: String)

    fun hideProgress()
}
