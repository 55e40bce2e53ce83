/*
 * Routes one tap to one of five screen actions chosen by mode. Each case casts target and extra to
 * the types it needs. Mode 0 chains into FragmentClickListener mode 0 to close what it opens.
 */
package app.payment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import navigation.openActivity
import handlers.ViewHolderListener
import app.tariff.unlimited.IconAdapter
import app.ui.binding.AddFundsSuccessPopupBinding
import app.ui.binding.FragmentAddCardBinding
import ru.telrazo.app.databinding.FragmentTutorialSimBinding as TutorialSimBinding
import app.ui.views.hide
import com.google.android.material.textfield.TextInputLayout
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import ru.telrazo.app.R
import ru.telrazo.app.addFunds.fragments.AddCardFragment
import ru.telrazo.app.addFunds.fragments.CardListFragment
import ru.telrazo.app.quameNex.main.QuameNexMainFragment
import ru.telrazo.app.main.fragments.MainFragment
import ru.telrazo.app.ui.tutorial.delivery.DeliveryContactActivity
import ru.telrazo.app.ui.tutorial.sim.TutorialSimFragment
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.social.SocialNetwork

class PayClickListener(val target: Any, val mode: Int, val extra: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // Shows a non-cancelable success popup that repeats the entered sum. Only its close
            // view dismisses it, which also pops the add-card screen.
            0 -> {
                val binding = target as FragmentAddCardBinding; val frag = extra as AddCardFragment
                if (binding.radioButtonSaveCard.isChecked) CardListFragment.Card("Новая карта", binding.etCardNumber.text.toString(), binding.etCardValidity.text.toString(), binding.etCVC.text.toString(), binding.radioButtonAsDefaultCard.isChecked, false)
                val inflater = AddFundsSuccessPopupBinding.inflate(LayoutInflater.from(frag.requireContext())); inflater.sumView.text = binding.sum.text
                val dialog = AlertDialog.Builder(frag.requireContext()).setView(inflater.rootGroup).setCancelable(false).create()
                // A transparent window background lets the popup layout's own shape show instead
                // of the default dialog frame.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                inflater.closeView.setOnClickListener(FragmentClickListener(frag, dialog, 0))
                dialog.show()
            }
            1 -> {
                val frag = target as QuameNexMainFragment; val numberView = extra as TextInputLayout
                val context = frag.requireContext()
                // The show and dismiss listeners keep frag.tooltip pointing at the tooltip while
                // it is visible and clear it once it closes.
                val tooltip = SimpleTooltip.Builder(context).anchorView(frag.binding.tooltipAnchor).contentView(R.layout.view_tooltip, R.id.tvTooltip).arrowDrawable(context.getDrawable(R.drawable.tooltip_arrow)).arrowHeight(numberView.resources.getDimensionPixelSize(R.dimen.size_6).toFloat()).maxWidth(numberView.resources.getDimensionPixelSize(R.dimen.size_353).toFloat()).padding(context.resources.getDimension(R.dimen.size_0)).text(context.getString(R.string.beautiful_number_search_tooltip_info)).onShowListener(object : SimpleTooltip.OnShowListener { override fun onShow(tooltip: SimpleTooltip) { frag.tooltip = tooltip } }).onDismissListener(object : SimpleTooltip.OnDismissListener { override fun onDismiss(tooltip: SimpleTooltip) { frag.tooltip = null } }).build()
                // frag.tooltip is set right away as well, so the fragment holds the tooltip even
                // before its show callback runs.
                tooltip.show(); frag.tooltip = tooltip
            }
            // Opens the link of the tapped social network.
            2 -> (target as MainFragment).openLink((extra as SocialNetwork).link)
            // Anchors the icon's name tooltip to the tapped view. v!! throws if the click arrives
            // without a view.
            3 -> { val item = target as IconAdapter; val icon = extra as Product.Icon; item.popUpCompat.showTooltip(v!!, icon.name) }
            else -> { val frag = target as TutorialSimFragment; val binding = extra as TutorialSimBinding; if (frag.presenter.simDeliveryAvailable) { frag.mode = TutorialSimFragment.Step.DELIVERY; frag.animateDeliveryIntro() } else frag.openActivity(DeliveryContactActivity::class, null); binding.norlaTor.hide() }
        }
    }
}
