/*
 * Handles the confirm button in the bottom sheet by closing the sheet, showing the empty state and
 * sending the normalized number to PhoneApi. The result is routed to OnPhoneChangedAction or
 * OnPresenterErrorAction.
 */
package app.changenumber

import android.view.View
import app.presenter.CallbackAdapter
import app.presenter.CallbackAdapter2
import com.google.android.material.bottomsheet.BottomSheetDialog
import rx.applySchedulers

class NumberConfirmClickListener(
    private val dialog: BottomSheetDialog,
    private val fragment: ChangeNumberFragment,
    private val number: String
) :View.OnClickListener{
    override fun onClick(view: View) {
        // Dismissing fires the sheet's dismiss listener, which clears the fragment's open-sheet
        // flag.
        dialog.dismiss()
        val presenter = fragment.presenter
        presenter.view.showEmpty()
        // Prefixes "7" and removes every space, so "900 123 45 67" becomes "79001234567".
        val phone = "7" + this.number.replace(" ", "", false)
        val api = applySchedulers(presenter.interactor.getPhoneChange(phone))
        val onSuccess = CallbackAdapter(25, OnPhoneChangedAction(presenter, this.number))
        val onError = CallbackAdapter2(22, OnPresenterErrorAction(presenter))
        val subscribeBy = api.subscribe(onSuccess, onError)
        // The subscription is stored in the presenter's disposables, not held by this listener.
        presenter.disposables.add(subscribeBy)
    }
}
