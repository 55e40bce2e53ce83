/*
 * Fills one phone row. It shows the number, formatted when its digits parse as a Long and prefixed
 * with a mark when the number is problematic. It shows or hides the eSIM icon, and it sets a click
 * listener that receives the problem flag, the sheet and the item.
 */
package ru.telrazo.app.main.dialogs

import android.view.View
import actions.UserPhoneClickListener
import app.ui2.BaseListAdapter
import app.ui.binding.ItemUserPhoneBinding
import app.format.formatPhoneNumber

internal class UserPhoneViewHolderBinder(private val sheet: UserPhonesBottomSheet) :
    Function3<BaseListAdapter.BindingViewHolder<*>, UserPhonesBottomSheet.UserPhoneRecyclerItem, Int, Unit> {
    override fun invoke(
        viewHolder: BaseListAdapter.BindingViewHolder<*>,
        item: UserPhonesBottomSheet.UserPhoneRecyclerItem,
        position: Int
    ) {
        val binding = viewHolder.binding as ItemUserPhoneBinding
        val phoneData = item.userPhoneNumberData
        val isProblematic = phoneData.isProblematic
        val statusMark = if (isProblematic) "⛔  " else ""
        // Non-digits are stripped before parsing; if none remain or they overflow a Long,
        // toLongOrNull gives null and the raw phoneString is shown.
        binding.tvPhone.text = "${statusMark}${phoneData.phoneString.filter(Char::isDigit).toLongOrNull()?.let(::formatPhoneNumber) ?: phoneData.phoneString}"
        binding.ivEsim.visibility = if (phoneData.isEsim) View.VISIBLE
        else View.GONE
        // Each bind replaces the previous listener, so a reused holder never keeps another row's
        // item.
        binding.root.setOnClickListener(UserPhoneClickListener(isProblematic, sheet, item))
    }
}
