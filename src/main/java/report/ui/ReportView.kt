package report.ui

import app.events.BaseView

/**
 * View contract for the report dialog.
 */
interface ReportView : BaseView {
    fun showSuccessDialog()
    fun dismiss()

    // BaseView's calls under the names the view state records them by.
    fun launchIntent(callback: ((android.content.Intent) -> Unit)?, visible: Boolean) = showLoading(callback, visible)
    fun fetchData(key: String, callback: (() -> Unit) -> Unit) = showInputDialog(key, callback)
    fun notifyReady() = showEmpty()
    fun notifyDone() = hideContent()
}
