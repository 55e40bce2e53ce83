/*
 * Bottom sheet that shows a tariff's description and cost and asks the user to confirm discarding
 * it. Factory.newInstance stores both values in the fragment arguments, and onViewCreated reads
 * them back. The positive button calls presenter.discardTariff, and when the presenter answers
 * with onDiscardResponse, the dialog hands the response to its parent fragment and dismisses
 * itself. The close area and the negative button only dismiss.
 */
package app.transfer

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ui2.BottomSheetFragment
import moxy.presenter.InjectPresenter
import ru.telrazo.app.databinding.BottomSheetChangeTariffCancelBinding
import ru.telrazo.domain.entities.responses.SimpleResponse

class TariffDiscardDialog :
  BottomSheetFragment<BottomSheetChangeTariffCancelBinding>(BottomSheetChangeTariffCancelBinding::inflate), DiscardView {

  interface OnActionListener {
    fun onTariffDiscarded(discardResponse: SimpleResponse)
  }

  lateinit var listener: OnActionListener

  @InjectPresenter
  lateinit var presenter: DiscardPresenter

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The parent fragment must implement OnActionListener or this cast fails. Taking it in
    // onAttach means it is set before any response can reach onDiscardResponse.
    listener = parentFragment as OnActionListener
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val b = binding

    b.vNewTariffLayout.run {
      buttonsGroup.visibility = View.GONE
      (nameView as TextView).text = arguments?.getString(DESCRIPTION)
      // A cost of 350 renders as "350 ₽".
      priceView.text = "%d ₽".format(arguments?.getInt(COST))
    }
    // Each button ignores repeated taps within 750 ms
    b.ivCloseClickableArea.setOnClickListener(object : View.OnClickListener {
      private var lastClickTime = 0L

      override fun onClick(view: View) {
        // lastClickTime starts at 0, so the first tap always passes. With taps at t, t+500 and
        // t+800 ms, only the first and last act, because an ignored tap does not update the
        // timestamp. Each listener keeps its own timestamp.
        if (System.currentTimeMillis() - lastClickTime > 750L) {
          lastClickTime = System.currentTimeMillis()
          dismiss()
        }
      }
    })
    b.btnPositive.setOnClickListener(object : View.OnClickListener {
      private var lastClickTime = 0L

      override fun onClick(view: View) {
        if (System.currentTimeMillis() - lastClickTime > 750L) {
          lastClickTime = System.currentTimeMillis()
          presenter.discardTariff()
        }
      }
    })
    b.btnNegative.setOnClickListener(object : View.OnClickListener {
      private var lastClickTime = 0L

      override fun onClick(view: View) {
        if (System.currentTimeMillis() - lastClickTime > 750L) {
          lastClickTime = System.currentTimeMillis()
          dismiss()
        }
      }
    })
  }

  override fun onDiscardResponse(discardResponse: SimpleResponse) {
    listener.onTariffDiscarded(discardResponse)
    dismiss()
  }

  internal object Factory {
    fun newInstance(cost: Int, description: String) = TariffDiscardDialog().apply {
      arguments = Bundle().apply {
        putString(DESCRIPTION, description)
        putInt(COST, cost)
      }
    }
  }

  companion object {
    private const val DESCRIPTION = "DESCRIPTION"
    private const val COST = "COST"
    const val DEFAULT_INT = 0
  }

  /** The binder moxy looks up by the class name (TariffDiscardDialog$$PresentersBinder): TransferComponent. */
  class `$PresentersBinder` : moxy.PresenterBinder<TariffDiscardDialog>() { override fun getPresenterFields() = TransferComponent().presenterFields }
}
