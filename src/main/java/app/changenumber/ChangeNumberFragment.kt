/*
 * Shows the number-change screen as a tabbed pager with one page per subscription tier, a
 * confirmation bottom sheet for a chosen number, and an info popup after success.
 * ChangeNumberPresenterBinder builds the presenter from the injected provider and assigns it.
 * onViewCreated then hands it to the tab adapter, so it must be bound before the view is built.
 * Confirming in the sheet goes through NumberConfirmClickListener back into the presenter.
 */
package app.changenumber

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import ui.number.adapter.NumberAdapter as TabsAdapter
import app.norlaTor.listeners.ActionClickListener
import app.router.ScreenCallbacks
import app.subscription.tiers.SubscriptionTier
import app.ui.views.hide
import app.ui2.BindingFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.di5.AppComponentHolder
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import ru.telrazo.app.R
import ru.telrazo.app.databinding.BottomSheetChangeNumberBinding
import ru.telrazo.app.databinding.FragmentSettingsNumberChangingBinding
import ru.telrazo.app.databinding.PopupChangeNumberBinding
import ru.telrazo.app.databinding.PopupChangeNumberInfoBinding

class ChangeNumberFragment :
    BindingFragment<FragmentSettingsNumberChangingBinding>(FragmentSettingsNumberChangingBinding::inflate),
    ChangeNumberView, TabsAdapter.Listener {

    /**
     * Filled by injection; ChangeNumberPresenterBinder calls it to create the presenter.
     */
    @Inject
    lateinit var provider: Provider<ChangeNumberPresenter>

    lateinit var presenter: ChangeNumberPresenter
    /**
     * True while a confirmation sheet is showing: set when one opens and cleared by that sheet's
     * dismiss listener.
     */
    private var isBottomSheetOpen = false

    override fun onAttach(context: Context) {
        val dialogs = AppComponentHolder.get().secondComponent.get() as ScreenCallbacks
        // Runs before the base onAttach, so whatever onLinkOpened does with this fragment happens
        // first.
        dialogs.onLinkOpened(this)
        super.onAttach(context)
    }

    override fun showChangeNumberDialog(tier: CharSequence, newPhone: String) {
        // The popup layout and the dialog builder are prepared but not used; the bottom sheet is shown instead
        val popupBinding = PopupChangeNumberBinding.inflate(LayoutInflater.from(requireContext()))
        val builder = AlertDialog.Builder(requireContext())

        // A call while a sheet is already up does nothing, so repeated requests never stack
        // sheets.
        if (!isBottomSheetOpen) {
            isBottomSheetOpen = true
            val bottomSheetDialog = BottomSheetDialog(requireContext())

            val bottomSheetBinding =
                BottomSheetChangeNumberBinding.inflate(LayoutInflater.from(requireContext()))

            bottomSheetDialog.setContentView(bottomSheetBinding.root)
            // Any dismissal clears the flag so a later call can open a new sheet, including the
            // dismiss done by NumberConfirmClickListener on confirm.
            bottomSheetDialog.setOnDismissListener {
                isBottomSheetOpen = false
            }

            // Both branches fill the same template with the number after a "+7 " prefix, so "900
            // 123 45 67" becomes "+7 900 123 45 67". The free tier appears as its own text
            // lowercased with the device locale, and any other tier goes through the cost format.
            val textChange = if (tier == getString(R.string.free)) {
                getString(
                    R.string.popup_change_number_text,
                    "+7 $newPhone",
                    tier.toString().lowercase(Locale.getDefault())
                )
            } else {
                getString(
                    R.string.popup_change_number_text,
                    "+7 $newPhone",
                    getString(R.string.popup_change_number_cost_format, tier)
                )
            }


            bottomSheetBinding.textViewChangeNumber.text = textChange

            bottomSheetBinding.buttonErrorCancel.setOnClickListener { bottomSheetDialog.dismiss() }
            // The number is passed as given, spaces included; the listener strips them only for
            // the request.
            bottomSheetBinding.buttonChangeNumber.setOnClickListener(
                NumberConfirmClickListener(
                    bottomSheetDialog, this,
                    newPhone
                )
            )
            bottomSheetDialog.show()
        }
    }

    override fun onError(error: Throwable) {
        super.onError(error)
        // Hides the progress bar after the base error handling, so a failed request does not leave
        // it showing.
        binding.progressBar.hide()
    }

    override fun showChangeNumberInfo() {
        val infoBinding = PopupChangeNumberInfoBinding.inflate(LayoutInflater.from(requireContext()))

        val builder = AlertDialog.Builder(requireContext()).apply { setView(infoBinding.root) }
        val alertDialog = builder.create()
        alertDialog.show()
        // Replaces the dialog's default background with a transparent one; the window is
        // null-checked.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        infoBinding.buttonOk.setOnClickListener(ActionClickListener(alertDialog, 4, this))
        alertDialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lifecycleOwner = viewLifecycleOwner.lifecycleScope
        val tierList: List<SubscriptionTier>
        // Tiers and titles are parallel lists of five, matched by index, so both must keep the
        // same order and length.
        tierList = listOf(
            SubscriptionTier.FREE,
            SubscriptionTier.BRONZE,
            SubscriptionTier.SILVER,
            SubscriptionTier.GOLD,
            SubscriptionTier.PLATINUM
        )

        val titleList = listOf(
            getString(R.string.change_number_is_free),
            getString(R.string.change_number_bronze),
            getString(R.string.change_number_silver),
            getString(R.string.change_number_gold),
            getString(R.string.change_number_platinum)
        )
        // The presenter goes straight into the adapter, so it must already be bound at this point.
        binding.viewPager.adapter = TabsAdapter(lifecycleOwner, tierList, titleList, presenter, this)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /** The open-sheet flag, under the name SwitchDismissListener resets it by. */
    var bottomSheetShown: Boolean
        get() = isBottomSheetOpen
        set(value) { isBottomSheetOpen = value }

    /** The binder moxy looks up by the class name (ChangeNumberFragment$$PresentersBinder): ChangeNumberPresenterBinder. */
    class `$PresentersBinder` : moxy.PresenterBinder<ChangeNumberFragment>() {
        override fun getPresenterFields() = ChangeNumberPresenterBinder().presenterFields
    }
}
