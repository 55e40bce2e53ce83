/*
 * Lists saved bank cards with a payment sum and starts a payment order, driven by PaymentPresenter
 * through the OrderPaymentView callbacks. onViewCreated puts up the shimmer placeholder and asks
 * for cards. showBankCards or onError then replace the placeholder with the list or the add-card
 * row, and showOrder navigates once a usable order arrives. The cards list and paySum are shared
 * state read by the inner CardAdapter, showOrder and showError. Order results arrive separately
 * through the activity-scoped AddFundsViewModel and open a success or error dialog.
 */
package ru.telrazo.app.addFunds.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import addfunds.AddFundsViewModel
import app.payment.ActionCardListFragmentToPaymentFragment
import app.payment.ActionCardListFragmentToPaymentFragmentPopup
import app.payment.CardExpandClickListener
import app.payment.CloseDialogClickListener
import app.payment.DismissDialogClickListener
import app.payment.RemoveCardClickListener
import app.payment.TopUpClickListener
import currencyinput.RubleSuffixWatcher
import app.ui.binding.AddFundsSuccessPopupBinding
import ru.telrazo.app.databinding.ItemCreditCardBinding
import ru.telrazo.app.databinding.FragmentCardListBinding
import app.ui3.windowInsetsListener
import app.recycler.model.AppLogger
import app.navigation.navigateSafely
import app.order.payment.OrderPaymentView
import payment.PaymentPresenter
import ru.telrazo.app.R
import ru.telrazo.domain.entities.responses.cards.BankCard
import ru.telrazo.domain.entities.responses.payment.Order
import app.ui2.BindingFragment
import app.ui2.showResourceDialog
import app.ui.views.hide
import app.ui.views.show
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CardListFragment :
    BindingFragment<FragmentCardListBinding>(BindingInflater),
    OrderPaymentView {

    /** The binder moxy looks up by the class name (CardListFragment$$PresentersBinder). */
    class `$PresentersBinder` : moxy.PresenterBinder<CardListFragment>() {
        override fun getPresenterFields() = app.payment.CardListPresenterFactory().presenterFields
    }

    /**
     * Must be set before onViewCreated runs, because that method reads it; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: PaymentPresenter

    /**
     * Read from the activity intent in onViewCreated, then prefilled into each card's sum field
     * and passed to createOrder.
     */
    var paySum = 0f

    private val viewModel: AddFundsViewModel by activityViewModels()
    /**
     * Null until showBankCards receives a non-empty list; an empty list leaves the previous value
     * in place. CardAdapter, showError and showOrder all read this same list.
     */
    var cards: ArrayList<BankCard>? = null

    override fun showError(
        position: Int,
        cardId: String?
    ) {
        // Drops the card at position from the shared list, so position must be a valid index or
        // removeAt throws. With cards null nothing is removed, but the adapter still refreshes.
        val cards = this@CardListFragment.cards
        if (cards != null) {
            cards.removeAt(position)
        }
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Puts the screen into its loading state: the shimmer placeholder is shown while the list and
     * the add-card row are hidden.
     */
    override fun hideLoading() {
        binding.shimmer.root.show()
        binding.recyclerView.hide()
        binding.addNewCardLayout.hide()
    }

    override fun showBankCards(
        bankCards: ArrayList<BankCard>
    ) {
        binding.shimmer.root.hide()
        // A fresh CardAdapter is set on each non-empty result. With no cards the adapter is not
        // created and the list stays hidden; only the add-card row is shown and focused.
        if (bankCards.isNotEmpty()) {
            this.cards = bankCards
            binding.recyclerView.adapter = CardAdapter()
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.show()
            binding.addNewCardLayout.show()
        } else {
            binding.addNewCardLayout.show()
            binding.addNewCardLayout.requestFocus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, so emissions are handled even before the view
        // exists. Each emission opens a dialog, and any status other than APPROVED takes the error
        // branch.
        viewModel.orderStatus.observe(this) { orderStatus ->
            if (orderStatus.result.order.row.orderStatus == "APPROVED") {
                val binding = AddFundsSuccessPopupBinding.inflate(LayoutInflater.from(requireContext()))
                val currentDateTimeString = SimpleDateFormat(
                    "dd.MM.yyyy HH:mm",
                    Locale.getDefault()
                ).format(Date())
                binding.sumView.text = String.format(
                    getString(R.string.operation_amount),
                    orderStatus.result.order.row.amount.toInt() / 100
                )
                // The time shown is the device's current time when the status arrives, formatted
                // as day.month.year hour:minute in the default locale.
                binding.dateView.text = currentDateTimeString

                val builder = AlertDialog.Builder(requireContext())
                builder.setView(binding.rootGroup)
                // Not cancelable, so back presses and outside touches do not close it; the close
                // view's listener is the exit given here.
                builder.setCancelable(false)
                val dialog = builder.create()
                // A transparent window background leaves only the inflated layout's own background
                // visible.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                binding.closeView.setOnClickListener(DismissDialogClickListener(dialog))
                dialog.show()
            } else {
                val dialogView =
                    LayoutInflater.from(requireContext()).inflate(R.layout.popup_add_funds_error, null, false)
                // Each lookup throws a NullPointerException naming the ID if the error layout
                // lacks that view; only textViewOk is kept, for the listener.
                dialogView.findViewById<AppCompatImageView>(R.id.imageView2)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${dialogView.resources.getResourceName(
                            R.id.imageView2
                        )}"
                    )
                val textViewOk = dialogView.findViewById<TextView>(R.id.textViewOk)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${dialogView.resources.getResourceName(
                            R.id.textViewOk
                        )}"
                    )
                dialogView.findViewById<TextView>(R.id.textViewPaymentDone)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${dialogView.resources.getResourceName(
                            R.id.textViewPaymentDone
                        )}"
                    )
                dialogView.findViewById<TextView>(R.id.textViewSumLabel)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${dialogView.resources.getResourceName(
                            R.id.textViewSumLabel
                        )}"
                    )
                // The error layout's root must be a CardView, else this cast throws
                // ClassCastException.
                val cardView = dialogView as CardView
                val builder = AlertDialog.Builder(requireContext())
                builder.setView(cardView)
                builder.setCancelable(false)
                val dialog = builder.create()
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                textViewOk.setOnClickListener(CloseDialogClickListener(dialog))
                dialog.show()
            }
        }
    }

    override fun showOrder(order: Order?) {
        // An order is used only when it is non-null and its furl is non-empty. Otherwise the
        // card_list_reference_to_transaction_is_absent string goes to showResourceDialog instead
        // of navigating.
        if (order != null && !TextUtils.isEmpty(order.furl)) {
            // With no saved cards (cards null or empty) the popup variant of the payment action is
            // used; with at least one card, the regular one.
            if (cards == null || cards!!.isEmpty()) {
                navigateSafely(
                    ActionCardListFragmentToPaymentFragmentPopup(
                        order
                    )
                )
            } else {
                navigateSafely(
                    ActionCardListFragmentToPaymentFragment(
                        order
                    )
                )
            }
        } else {
            requireContext().showResourceDialog(
                R.string.card_list_reference_to_transaction_is_absent,
                childFragmentManager
            )
        }
    }

    override fun onError(
        error: Throwable
    ) {
        // Hides the placeholder before the base handling runs, so a failed load does not leave the
        // shimmer on screen.
        binding.shimmer.root.hide()
        super.onError(error)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds all rows when the fragment resumes, so changes to cards or their expanded flags
        // show up. Does nothing before an adapter is set.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the loading state is set before loadCards, so the shimmer stays visible
        // until showBankCards or onError replaces it. The call goes through presenter.view rather
        // than calling hideLoading directly.
        presenter.view.hideLoading()
        presenter.loadCards()
        // A missing PAY_SUM extra yields 0f, which the card rows and createOrder then receive.
        paySum = requireActivity().intent.getFloatExtra("PAY_SUM", 0f)
        AppLogger.assertWithMessage(this, "sum = $paySum")

        binding.addNewCardLayout.setOnClickListener(object : View.OnClickListener {
            // Time of the last accepted click. Starting at 0 means the first click always passes
            // the 750 ms check.
            private var lastClickTimeMs = 0L

            // Для предотвращения повторного клика в течение 750 мс
            override fun onClick(view: View) {
                // Two taps 500 ms apart create one order; a tap 800 ms after the accepted one
                // creates a second.
                if (System.currentTimeMillis() - lastClickTimeMs > 750) {
                    lastClickTimeMs = System.currentTimeMillis()
                    // Called with the current paySum and null for the second argument.
                    presenter.createOrder(paySum, null)
                }
            }
        })
        // Hands vgContent to InsetsListener, which applies the bottom window inset as padding.
        binding.vgContent.windowInsetsListener(InsetsListener)
    }

    @Keep
    data class Card(
        val name: String,
        val number: String,
        val monthYear: String,
        val cvv: String,
        val autoPayment: Boolean,
        var expanded: Boolean
    )

    /**
     * Holds the manually built row binding so onBindViewHolder can reach each child view.
     */
    inner class CardViewHolder(val binding: ItemCreditCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class CardAdapter : RecyclerView.Adapter<CardViewHolder>() {

        override fun getItemCount(): Int {
            // Returns 0 when cards is null or empty, so the list renders nothing until
            // showBankCards supplies cards.
            return if (cards.isNullOrEmpty()) 0 else cards?.size!!
        }

        override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
            // Reads the shared list directly, so the index must still be valid at bind time;
            // showError notifies the adapter after removing a card.
            val card = cards!![position]
            with(holder.binding) {
                // Every bind writes paySum's Float text into the sum field (500f gives "500.0"),
                // replacing earlier input in that row.
                editTextSum.setText(paySum.toString())
                // Takes the last four characters, or the whole number when it is shorter:
                // "4276123412345678" gives "5678" and "12" gives "12".
                val last4digits = card.cardNumber.substring(
                    card.cardNumber.length - if (4 > card.cardNumber.length) {
                        card.cardNumber.length
                    } else {
                        4
                    }
                )
                val cardNumberTemplate =
                    getString(R.string.card_dummy_card_number_template)
                // The template is filled with only those trailing digits, so the full number is
                // not set on the view.
                val maskedCardNumberString = String.format(cardNumberTemplate, last4digits)
                textViewCardNumber.text = maskedCardNumberString
                // Only the expanded flag differs. Collapsed rows keep the number and brand but
                // hide the sum label, the sum field and the pay button.
                if (card.expanded) {
                    textViewCardNumber.show()
                    imageViewBrand.show()
                    textViewSum.show()
                    editTextSum.show()
                    buttonPay.show()
                } else {
                    textViewCardNumber.show()
                    imageViewBrand.show()
                    textViewSum.hide()
                    editTextSum.hide()
                    buttonPay.hide()
                }

                imageViewBrand.apply {
                    // Brand code "MC" or "MIR" picks its own logo; any other value falls back to
                    // the Visa logo.
                    setImageResource(
                        when (card.brandName) {
                            "MC" -> R.drawable.mc_logo
                            "MIR" -> R.drawable.mir_logo
                            else -> R.drawable.visa_logo
                        }
                    )
                }

                // Listeners are replaced on every bind, so they carry the card of the row's
                // current data.
                buttonPay.setOnClickListener(
                    TopUpClickListener(holder, this@CardListFragment, card)
                )
                // The position is captured at bind time; a later rebind, such as the
                // notifyDataSetChanged in showError, refreshes it.
                imageViewClose.setOnClickListener(RemoveCardClickListener(
                    this@CardListFragment,
                    card,
                    position
                ))
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CardViewHolder {
            // Builds ItemCreditCardBinding by hand. Each required child is looked up, a missing
            // one throws NullPointerException with its resource name, and the root must be a
            // CardView.
            val itemView = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_credit_card, parent, false)

            val binding = with(itemView) {
                val payButtonView = findViewById<Button>(R.id.buttonPay)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(
                            R.id.buttonPay
                        )}"
                    )
                val sumEditText = findViewById<EditText>(R.id.editTextSum)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(
                            R.id.editTextSum
                        )}"
                    )
                val brandImageView = findViewById<AppCompatImageView>(R.id.imageViewBrand)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(
                            R.id.imageViewBrand
                        )}"
                    )
                val closeImageView = findViewById<AppCompatImageView>(R.id.imageViewClose)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(
                            R.id.imageViewClose
                        )}"
                    )
                val cardNumberTextView = findViewById<TextView>(R.id.textViewCardNumber)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(
                            R.id.textViewCardNumber
                        )}"
                    )
                val sumTextview = findViewById<TextView>(R.id.textViewSum)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(
                            R.id.textViewSum
                        )}"
                    )
                val cardView = this as CardView
                ItemCreditCardBinding(
                    cardView,
                    payButtonView,
                    sumEditText,
                    brandImageView,
                    closeImageView,
                    cardNumberTextView,
                    sumTextview
                )
            }
            // The expand listener receives the fragment, the row binding and this adapter.
            binding.root.setOnClickListener(CardExpandClickListener(
                this@CardListFragment,
                binding,
                this
            ))
            // The text watcher is attached once per holder here rather than in onBindViewHolder,
            // so recycled rows do not stack extra watchers.
            binding.editTextSum.addTextChangedListener(RubleSuffixWatcher(binding.editTextSum))
            return CardViewHolder(binding)
        }
    }
}
