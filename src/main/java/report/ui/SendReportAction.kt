/*
 * A zero-argument action that calls sendReport again with the stored message.
 */
package report.ui

class SendReportAction(private val presenter: ReportPresenter, private val message: String) : Function0<Unit> {
    override fun invoke() {
        presenter.sendReport(message)
    }
}
