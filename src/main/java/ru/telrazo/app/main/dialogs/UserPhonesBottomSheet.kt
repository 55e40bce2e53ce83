/*
 * Shows a user's name, current phone number and the user's other phone numbers, all taken from
 * navigation arguments. onCreateDialog removes padding from the sheet container when the dialog
 * appears. onViewCreated splits the phones into current and other ones, writes the first current
 * number into the header and submits the rest to a RecyclerView. The adapter is built lazily from
 * a view holder factory and a binder.
 */
package ru.telrazo.app.main.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs
import app.args.UserPhonesBottomSheetArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.format.formatPhoneNumber
import ru.telrazo.app.R
import ru.telrazo.app.databinding.BottomSheetUserPhonesBinding
import ru.telrazo.app.ui.base.topsheet.BaseTopSheetDialogFragment
import ru.telrazo.domain.entities.screens.UserPhoneNumberData
import ru.telrazo.domain.entities.screens.UserPhones
import app.ui2.Identifiable
import app.ui2.applySpacing
import app.ui2.createAdapter
import app.ui2.submitItems
import app.recycler.model.AppLogger

class UserPhonesBottomSheet : BaseTopSheetDialogFragment<BottomSheetUserPhonesBinding>(
    inflateFragment = BottomSheetUserPhonesBinding::inflate
) {
    private val viewModel: UserPhonesBottomSheetArgs by navArgs()

    private val userPhones: UserPhones by lazy { viewModel.userPhones }

    /**
     * Created on first use in onViewCreated; the binder is given this fragment.
     */
    private val phonesAdapter by lazy {
        createAdapter(
            UserPhoneViewHolderFactory,
            UserPhoneViewHolderBinder(this)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The padding reset runs when the dialog is shown; for a dialog that is not a
            // BottomSheetDialog nothing happens, and a missing design_bottom_sheet view throws
            // because of !!.
            setOnShowListener {
                (this as? BottomSheetDialog)?.run {
                    val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                    bottomSheet.updatePadding(left = 0, top = 0, right = 0, bottom = 0)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!) {
            // Null, empty and whitespace-only names all hide the view rather than showing blank
            // text.
            val hasName = !userPhones.userName.isNullOrBlank()

            textViewUserName.apply {
                if (!hasName) {
                    visibility = View.GONE
                } else {
                    text = userPhones.userName
                    visibility = View.VISIBLE
                }
            }

            val currentPhones = mutableListOf<UserPhoneNumberData>()

            val otherPhones = mutableListOf<UserPhoneNumberData>()

            // Each phone goes into exactly one list, and each list keeps the input order.
            userPhones.phones.forEach {
                if (it.isCurrent) {
                    currentPhones.add(it)
                } else {
                    otherPhones.add(it)
                }
            }

            // first() throws NoSuchElementException when no phone is current; any further current
            // phones appear neither in the header nor in the list.
            val currentPhone = currentPhones.first()

            // Only digits are kept and parsed as a Long for formatPhoneNumber, so "12-34" becomes
            // 1234. With no digits, or too many digits for a Long, toLongOrNull gives null and the
            // raw string is shown.
            phoneNumber.text = currentPhone.phoneString.filter(Char::isDigit).toLongOrNull()?.let(::formatPhoneNumber)
                ?: currentPhone.phoneString

            myPhoneNumbersMainEsim.visibility = if (currentPhone.isEsim) View.VISIBLE else View.GONE

            rvPhones.adapter = phonesAdapter
            rvPhones.itemAnimator = null
            rvPhones.applySpacing(
                R.dimen.size_7,
                R.dimen.size_7,
                R.dimen.size_7
            )

            // Ids come from AppLogger.nextId() at creation, not from the phone data.
            val allItems = otherPhones.map { UserPhoneRecyclerItem(userPhoneNumberData = it) }

            phonesAdapter.submitItems(allItems)

            ivCloseClickableArea.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Wraps a phone for the list and adds the id that Identifiable requires.
     */
    data class UserPhoneRecyclerItem(
        override val id: Long = AppLogger.nextId(),
        val userPhoneNumberData: UserPhoneNumberData
    ) : Identifiable
}
