/*
 * View contract that adds showing and hiding a progress indicator.
 */
package app.events

interface ProgressView : BaseView {
    fun showProgress()
    fun hideProgress()
}
