/*
 * Shows a tariff description passed in the fragment arguments under the "DESCRIPTION" key,
 * formatted by DecimalFormatter, and returns to the previous screen through a debounced back
 * button.
 */
package ru.telrazo.app.settingsPage.fragments.tariff

import android.os.Bundle
import android.view.View
import app.ui2.BindingFragment
import app.ui.binding.FragmentAboutTariffBinding
import app.utils.DecimalFormatter
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.windowInsetsListener

class AboutTariffFragment :
    BindingFragment<FragmentAboutTariffBinding>(FragmentAboutTariffBinding::inflate) {

    var description: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the field keeps its current value; with arguments, a missing key sets
        // it to an empty string.
        arguments?.let { description = it.getString("DESCRIPTION", "") }

        if (description.isEmpty()) {
            binding.textViewText.text =
                DecimalFormatter.format(arguments?.getString("DESCRIPTION") ?: "")
        } else {
            binding.textViewText.text =
                DecimalFormatter.format(description)
        }

        binding.vgContent.windowInsetsListener { insets ->
            applyBottomInset(insets, InsetsTarget.PADDING)
        }

        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            // Ignores repeated taps within 750 ms.
            var lastClickTime: Long = 0
            override fun onClick(view: View) {
                // lastClickTime starts at 0, so the first tap passes; a tap 500 ms after an
                // accepted one is dropped, one 800 ms after goes through.
                if (System.currentTimeMillis() - lastClickTime > 750) {
                    lastClickTime = System.currentTimeMillis()
                    handleBackPress()
                }
            }
        })

    }

}
