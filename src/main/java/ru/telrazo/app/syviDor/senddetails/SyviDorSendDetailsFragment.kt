package ru.telrazo.app.syviDor.senddetails

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.di5.AppComponentHolder
import app.navigation.navigateSafely
import app.syviDor.sendDetails.ActionToCalendarSheet
import app.syviDor.sendDetails.ActionToFailureSheet
import app.syviDor.sendDetails.ActionToSuccessSheet
import app.syviDor.sendDetails.AmountTextWatcher
import app.syviDor.sendDetails.CalendarResultListener
import app.syviDor.sendDetails.DebouncedClickListener
import app.syviDor.sendDetails.DebouncedPeriodClickListener
import app.syviDor.sendDetails.ExportClickListener
import app.syviDor.sendDetails.SendDetailsFragmentArgs
import app.syviDor.sendDetails.SendDetailsPresenter
import app.syviDor.sendDetails.SendDetailsView
import app.ui2.BindingFragment
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.telrazo.app.R
import ru.telrazo.app.databinding.SyviDorSendDetailsBinding
import ru.telrazo.app.syviDor.models.PeriodModel
import ru.telrazo.app.views.date_picker_view.SelectionMode
import app.syvidor.navigation.SyviDorNavigator

/**
 * Statement by e-mail: the period (at most 90 days, picked in the calendar sheet), the address
 * and the format (pdf when the switch is on, else excel); the result opens the success or the
 * failure sheet.
 */
class SyviDorSendDetailsFragment :
    BindingFragment<SyviDorSendDetailsBinding>(SyviDorSendDetailsBinding::inflate),
    SendDetailsView {

    /** The binder moxy looks up by the class name (SyviDorSendDetailsFragment$$PresentersBinder). */
    class `$PresentersBinder` : moxy.PresenterBinder<SyviDorSendDetailsFragment>() {
        override fun getPresenterFields() = app.syviDor.sendDetails.SendDetailsPresenterProvider().presenterFields
    }

    @Inject
    lateinit var presenterProvider: Provider<SendDetailsPresenter>

    @InjectPresenter
    lateinit var presenter: SendDetailsPresenter

    @ProvidePresenter
    fun providePresenter(): SendDetailsPresenter = presenterProvider.get()

    private val args by navArgs<SendDetailsFragmentArgs>()

    override fun onAttach(context: Context) {
        (AppComponentHolder.get().fourthComponent.get() as SyviDorNavigator).openSendDetails(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.ivBackButton.setOnClickListener(DebouncedClickListener(this))
        binding.tvPeriod.setOnClickListener(DebouncedPeriodClickListener(this))
        binding.amountInput.addTextChangedListener(AmountTextWatcher(this))
        binding.btnSend.setOnClickListener(ExportClickListener(this, binding))
        binding.btnSend.isEnabled = false
        setFragmentResultListener("SyviDorCalendar_REQUEST_KEY", CalendarResultListener(this))
        if (savedInstanceState == null) {
            presenter.setPeriod(args.periodModel)
        }
    }

    override fun openCalendar(period: PeriodModel?) {
        navigateSafely(ActionToCalendarSheet(period, SelectionMode.IN_90_DAYS))
    }

    override fun showPeriod(period: PeriodModel?) {
        val binding = binding ?: return
        binding.tvPeriod.text = if (period != null) {
            val format = DateTimeFormatter.ofPattern("dd.MM.yyyy")
            "${period.startDate.format(format)} – ${period.endDate.format(format)}"
        } else {
            getString(R.string.operations_history_choose_period)
        }
        presenter.updateSubmitState(binding.amountInput.text?.toString())
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        binding?.btnSend?.isEnabled = enabled
    }

    override fun showLoading() {
        binding?.run {
            progress.isVisible = true
            btnSend.isEnabled = false
        }
    }

    override fun hideContent() {
        binding?.run {
            progress.isVisible = false
            btnSend.isEnabled = true
        }
    }

    override fun showError(errorText: String?) {
        navigateSafely(ActionToFailureSheet(errorText ?: getString(R.string.error_went_wrong)))
    }

    override fun showSuccess() {
        navigateSafely(ActionToSuccessSheet(getString(R.string.operations_history_send_details_success)))
    }
}
