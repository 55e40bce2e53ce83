/*
 * Shows the purchase history for one date range and lets the user enter an e-mail address for it.
 * onCreate reads the range and mode from the arguments that newInstance writes. onViewCreated then
 * either asks the presenter for the whole list or starts a Pager over PurchaseDetailsFactory. The
 * presenter answers through the PurchaseHistoryView callbacks, which swap the shimmer for the
 * list, the empty text or the total. The presenter must be assigned before onViewCreated, and both
 * dates must be present by then.
 */
package ru.telrazo.app.main.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import app.core.AppHolder
import app.dashboard.PurchaseDetailsFactory
import app.dashboard.PurchaseHistoryPresenter
import app.dispatch.PurchaseHistoryView
import app.history.PurchaseHistoryAdapter
import app.history.PurchaseHistoryListAdapter
import app.keyboard.SoftKeyboardWatcher
import app.listeners.TextChangedWatcher
import keyboard.KeyboardHelper as KeyboardUtils
import app.popup.GoogleReviewDialog
import app.recycler.model.AppLogger
import app.authentication.password.ClickDispatcher
import app.ui.views.hide
import app.ui.views.show
import app.ui2.BindingFragment
import app.ui2.showInfoDialog
import app.utils.DecimalFormatter
import ru.telrazo.app.R
import ru.telrazo.app.databinding.FragmentOperationsListBinding
import ru.telrazo.domain.entities.responses.product.PurchaseHistoryData

/**
 * Вкладка "История операций".
 *
 * Аргументы:
 * ┌────────────┬──────────────────────────────────────────────────────────────────────────┐
 * │ Параметр   │ Значение                                                                 │
 * ├────────────┼──────────────────────────────────────────────────────────────────────────┤
 * │ fixedWeek  │ true → загрузка через presenter.loadHistory(startDate, endDate)          │
 * │ fixedWeek  │ false → постраничная загрузка через Pager                                │
 * │ startDate  │ Начало периода                                                           │
 * │ endDate    │ Конец периода                                                            │
 * │ days       │ Количество дней в периоде (выбор подписи к итоговой сумме)               │
 * └────────────┴──────────────────────────────────────────────────────────────────────────┘
 *
 * Режим fixedWeek:
 *   Записи приходят в showPurchaseHistory() и показываются обычным List-адаптером
 *   вместе с итоговой суммой.
 *
 * Режим пагинации (fixedWeek = false):
 *   - Pager получает страницы из PurchaseDetailsFactory,
 *   - PagingConfig(pageSize=20) — 20 элементов на страницу,
 *   - страницы передаются в адаптер через submitData.
 *
 *   Пока данные загружаются, показывается shimmer.
 */
class OperationsListFragment : BindingFragment<FragmentOperationsListBinding>(FragmentOperationsListBinding::inflate),
    PurchaseHistoryView {

    /**
     * Lateinit: reading it before it is assigned throws, and onViewCreated reads it.
     */
    lateinit var presenter: PurchaseHistoryPresenter
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * getInt returns 0 for a missing key, so once arguments exist this is never null.
     */
    private var days: Int? = null
    private var fixedWeek = false
    private var email = ""

    /**
     * Used by the paged mode; showPurchaseHistory sets a separate list adapter on the same
     * RecyclerView instead.
     */
    private val adapter = PurchaseHistoryListAdapter()

    override fun showProgress() {
        showInfoDialog(
            requireContext(), R.string.operations_sent_success, childFragmentManager
        )
        // The send button is enabled again once the dialog is shown.
        binding!!.buttonSend.isEnabled = true
    }

    override fun hideProgress() {
        binding!!.shimmer.root.hide()
        binding!!.recyclerView.show()
    }

    override fun showEmptyState() {
        GoogleReviewDialog(requireActivity()).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments all fields keep their defaults, so fixedWeek is false and the date
        // assertions in onViewCreated throw.
        if (this.arguments != null) {
            startDate = this.arguments!!.getString("START_DATE")
            endDate = this.arguments!!.getString("END_DATE")
            days = this.arguments!!.getInt("DAYS")
            fixedWeek = this.arguments!!.getBoolean("FIXED_WEEK")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.assertWithMessage(this, "onDestroy $this")
    }

    /**
     * Called in fixed-week mode with the whole list; an empty list hides every total view and the
     * e-mail card.
     */
    override fun showPurchaseHistory(purchaseHistory: PurchaseHistoryData) {
        binding!!.shimmer.root.hide()
        val isEmpty = purchaseHistory.records.isEmpty()
        val cardViewEmail = binding!!.cardViewMail
        val textViewEmptyList = binding!!.textViewEmptyList
        val textViewTotal = binding!!.textViewTotal
        val textViewTotalLabel = binding!!.textViewTotalLabel
        val recyclerView = binding!!.recyclerView
        if (isEmpty) {
            recyclerView.hide()
            textViewEmptyList.show()
            textViewTotalLabel.hide()
            textViewTotal.hide()
            cardViewEmail.hide()
        } else {
            recyclerView.show()
            textViewEmptyList.hide()
            textViewTotalLabel.show()
            textViewTotal.show()
            // Each call builds a new layout manager and adapter from the records, replacing the
            // paged adapter attached in onViewCreated.
            recyclerView.layoutManager = LinearLayoutManager(context)
            val adapter = PurchaseHistoryAdapter(purchaseHistory.records)
            recyclerView.adapter = adapter
            // The label depends only on the day count: 7 gives the week text, 30 the month text,
            // and any other value, including 0, the period text.
            textViewTotalLabel.text = when (days) {
                7 -> getString(R.string.operation_total_week)
                30 -> getString(R.string.operation_total_month)
                else -> getString(R.string.operation_total_period)
            }
            val symbols = DecimalFormatSymbols.getInstance()
            // With a space as the grouping separator and at most two fraction digits, 1234567
            // formats as "1 234 567". The decimal separator still comes from the default locale.
            symbols.setGroupingSeparator(' ')
            val formatted =
                DecimalFormat("#,###.##", symbols).format(purchaseHistory.sumChargedAmountRaw)
            val template = getString(R.string.operation_sum_template)
            // The formatted number is put into the string resource template through its format
            // placeholder.
            val sumText = java.lang.String.format(template, formatted)
            val spannable = SpannableString(sumText)
            // последние 6 символов суммы выделяются серым цветом
            val start = spannable.length - 6
            val end = spannable.length
            if (start > -1 && end > -1 && start < end) {
                val currency = ContextCompat.getColor(requireContext(), R.color.light_grey)
                spannable.setSpan(
                    ForegroundColorSpan(currency),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            textViewTotal.text = spannable
            cardViewEmail.show()
        }
    }

    /**
     * Paged mode has no overall sum, so the total views stay hidden while the e-mail card is
     * shown.
     */
    override fun submitPurchaseHistoryData(flow: Flow<PagingData<PurchaseHistoryData.PurchaseHistory>>) {
        binding!!.shimmer.root.hide()
        val recyclerView = binding!!.recyclerView
        val textViewEmptyList = binding!!.textViewEmptyList
        val textViewTotalLabel = binding!!.textViewTotalLabel
        val textViewTotal = binding!!.textViewTotal
        val cardViewEmail = binding!!.cardViewMail
        recyclerView.show()
        textViewEmptyList.hide()
        textViewTotalLabel.hide()
        textViewTotal.hide()
        cardViewEmail.show()
        // Collection is bound to the view lifecycle, so it stops when the view is destroyed.
        // collectLatest cancels a pending submitData as soon as newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            flow.collectLatest { value -> adapter.submitData(value) }
        }
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // Once the base handling has run, the shimmer is hidden and the send button is enabled
        // again.
        binding!!.shimmer.root.hide()
        binding!!.buttonSend.isEnabled = true
    }

    override fun showError(throwable: Throwable) {
        // Both error entry points share the same handling.
        onError(throwable)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        AppLogger.assertWithMessage(this, "onSaveInstanceState $this")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = adapter

        // Paged mode: pages of 20 records come from PurchaseDetailsFactory with the presenter
        // passed in, and the pager's flow is handed to the presenter's view.
        if (!fixedWeek) {
            val pagingConfig = PagingConfig(pageSize = 20)
            val factory = PurchaseDetailsFactory(startDate!!, endDate!!, presenter)
            val pager = Pager(
                config = pagingConfig,
                pagingSourceFactory = factory
            )
            presenter.view.submitPurchaseHistoryData(pager.flow)
        } else {
            // In fixed-week mode the totals and e-mail card stay hidden until showPurchaseHistory
            // decides what to show.
            binding!!.cardViewMail.hide()
            binding!!.textViewTotalLabel.hide()
            binding!!.textViewTotal.hide()
            presenter.loadHistory(startDate!!, endDate!!)
        }
        val softKeyboardWatcher = SoftKeyboardWatcher(binding!!.editTextEmail)
        // layoutListener may be null, and then no keyboard-open callback is set.
        softKeyboardWatcher.layoutListener?.onKeyboardOpen = {
            KeyboardUtils.showKeyboard(binding!!.editTextEmail)
            binding!!.editTextEmail.requestFocus()
        }
        binding!!.editTextEmail.addTextChangedListener(
            TextChangedWatcher(
                onTextChange = { text ->
                    if (text != null) {
                        // The button is enabled only while the trimmed text passes isValidEmail; a
                        // null text leaves its state unchanged.
                        binding!!.buttonSend.isEnabled = DecimalFormatter
                            .isValidEmail(text.trim())
                    }
                }
            ))
        // A missing stored address gives an empty field.
        email = AppHolder.scope.preferences.getString("EMAIL", "").toString()
        binding!!.editTextEmail.setText(email)
        binding!!.buttonSend.setOnClickListener(
            ClickDispatcher(2, this)
        )
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        AppLogger.assertWithMessage(this, "onViewStateRestored $this")
    }

    companion object {
        /** A page of the history from [startDate] to [endDate] (yyyy-MM-dd), read back in onCreate. */
        @JvmStatic
        fun newInstance(startDate: String, endDate: String, fixedWeek: Boolean, days: Int) = OperationsListFragment().apply {
            // These keys must match the ones onCreate reads; DAYS chooses the total label, and
            // FIXED_WEEK chooses the loading mode.
            arguments = Bundle().apply {
                putString("START_DATE", startDate)
                putString("END_DATE", endDate)
                putBoolean("FIXED_WEEK", fixedWeek)
                putInt("DAYS", days)
            }
        }
    }

    /** The period of the shown history (null until one is chosen), sent with the e-mail request. */
    val periodStart: String? get() = startDate
    val periodEnd: String? get() = endDate

    /**
     * A state flow is rendered the same way as a paged flow.
     */
    override fun showPurchaseHistoryState(state: Flow<PagingData<PurchaseHistoryData.PurchaseHistory>>) =
        submitPurchaseHistoryData(state)

    /** The binder moxy looks up by the class name (OperationsListFragment$$PresentersBinder): MainPresenterFactory. */
    class `$PresentersBinder` : app.directions.MainPresenterFactory()
}

/** The info dialog of [context] with the message [messageRes], shown in [manager]. */
private fun showInfoDialog(context: android.content.Context, messageRes: Int, manager: androidx.fragment.app.FragmentManager?) =
    context.showInfoDialog(messageRes, manager)

/**
 * A shorter alias for the watcher's keyboardLayoutListener, used in onViewCreated.
 */
private val SoftKeyboardWatcher.layoutListener get() = keyboardLayoutListener

/** The pager's pages hold the history records the paging source maps. */
@Suppress("UNCHECKED_CAST")
private fun PurchaseHistoryView.submitPurchaseHistoryData(flow: Flow<PagingData<Any>>) =
    submitPurchaseHistoryData(flow as Flow<PagingData<PurchaseHistoryData.PurchaseHistory>>)
