package report.ui

import app.events.BaseView

/**
 * View contract for the report dialog.
 */
interface ReportView : BaseView {
    fun showSuccessDialog()
    fun dismiss()
}
