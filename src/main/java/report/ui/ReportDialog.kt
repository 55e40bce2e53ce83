/*
 * Dialog where the user types a report and sends it. Each text change enables the send button only
 * while the text is non-empty. Tapping send passes the text to the presenter's sendReport. When
 * the presenter calls showSuccessDialog, a thanks dialog opens on the parent fragment manager.
 */
package report.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.listeners.TextChangedWatcher
import app.solrivel.ThanksForReportFragment
import app.ui2.BindingDialogFragment
import ru.telrazo.app.databinding.DialogReportBinding

class ReportDialog : BindingDialogFragment<DialogReportBinding>(DialogReportBinding::inflate), ReportView {

    /** The binder moxy looks up by the class name (ReportDialog$$PresentersBinder). */
    class `$PresentersBinder` : moxy.PresenterBinder<ReportDialog>() {
        override fun getPresenterFields() = report.ui.PresenterProvider().presenterFields
    }

    lateinit var presenter: ReportPresenter

    override fun showSuccessDialog() {
        ThanksForReportFragment().show(parentFragmentManager, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog window resizes when the soft keyboard opens, so the keyboard does not cover
        // the content.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // A null or empty text, for example after the user deletes every character, disables send
        // again.
        binding!!.message.addTextChangedListener(TextChangedWatcher(onTextChange = { text: String? ->
            binding!!.send.isEnabled = !text.isNullOrEmpty()
        }))
        binding!!.send.setOnClickListener { presenter.sendReport(binding!!.message.text.toString()) }
        binding!!.cancel.setOnClickListener {
            dismiss()
        }
    }
}
