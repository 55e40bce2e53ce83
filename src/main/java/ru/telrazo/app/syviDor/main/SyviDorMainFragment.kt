/*
 * Drives an operations history screen: a row of period filter chips above a paged list of
 * operations, with one of five panels shown at a time (full-screen shimmer, list shimmer, list,
 * empty text, loading error). A Moxy presenter from the injected provider calls the view methods
 * here to switch panels, feed chips and hand over paging flows. onViewCreated wires both adapters,
 * the back actions and a listener for the calendar sheet's result. Failures are turned into a
 * dialog where possible and always end on the error panel.
 */
package ru.telrazo.app.syviDor.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.ui2.BindingFragment
import app.ui2.applyDefaultSpacing
import app.ui2.createAdapter as delegateAdapter
import app.ui2.createMultipleTypePagedAdapter as pagingDelegationAdapter
import app.ui2.showMessageDialog
import app.ui2.showResourceDialog
import app.ui2.submitItems
import app.di5.AppComponentHolder
import app.navdirections.InsetsPaddingListener
import app.navdirections.MainFragmentToCalendarBottomSheetAction
import app.navdirections.MainFragmentToFailureBottomSheetAction
import app.syviDor.period.findSelectedPeriod
import ru.telrazo.app.views.date_picker_view.SelectionMode
import app.navdirections.MainFragmentToSendDetailsAction
import app.navdirections.PeriodHistoryPresenter as OperationsHistoryPresenter
import app.navdirections.SyviDorView
import app.navdirections.ScreenState
import app.ui3.windowInsetsListener as setInsetsListener
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.navigation.navigateSafely
import app.navigation.setFastItemAnimator
import network.isOnline
import app.syviDor.period.OperationListItem
import app.syviDor.period.OperationPeriod
import ru.telrazo.app.R
import ru.telrazo.app.databinding.FragmentSyviDorMainBinding
import ru.telrazo.app.syviDor.models.PeriodModel
import ru.telrazo.data.exseptions.ServerErrorException
import ru.telrazo.data.exseptions.ServerUnavailableException
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResultListener
import app.syvidor.navigation.SyviDorNavigator

class SyviDorMainFragment :
	BindingFragment<FragmentSyviDorMainBinding>(
		FragmentSyviDorMainBinding::inflate
	),
	SyviDorView {

	/** The binder moxy looks up by the class name (SyviDorMainFragment$$PresentersBinder). */
	class `$PresentersBinder` : moxy.PresenterBinder<SyviDorMainFragment>() {
	    /**
	     * Moxy gets the presenter field list from SyviDorMainFragmentPresenterBinder rather than
	     * from a binder generated for this class.
	     */
	    override fun getPresenterFields() = app.navdirections.SyviDorMainFragmentPresenterBinder().presenterFields
	}

	@Inject
	lateinit var presenterProvider: Provider<OperationsHistoryPresenter>

	@InjectPresenter
	lateinit var presenter: OperationsHistoryPresenter

	/**
	 * Moxy calls this to create the presenter, so presenterProvider must already be set by the
	 * time Moxy asks for it.
	 */
	@ProvidePresenter
	fun providePresenter(): OperationsHistoryPresenter = presenterProvider.get()

	/**
	 * Built lazily on first use in onViewCreated.
	 */
	private var operationsJob: Job? = null

	/**
	 * Being lazy properties of the fragment rather than the view, both adapters are built on first
	 * access in onViewCreated and the same instances are reused if the view is recreated.
	 */
	private val periodFiltersAdapter by lazy {
		delegateAdapter(
			ChipsViewHolderFactory,
			ChipsBinder(this)
		)
	}

	/**
	 * ItemTypeSelector picks the view type for each paged item, so one adapter can show more than
	 * one kind of row.
	 */
	private val operationsPagingAdapter by lazy{
		pagingDelegationAdapter(
			DetailsViewHolderFactory,
			OperationsBinder(this),
			ItemTypeSelector
		)
	}

	override fun onAttach(context: Context) {
		(AppComponentHolder.get().fourthComponent.get() as SyviDorNavigator).openMain(this)
		super.onAttach(context)
	}
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		with(binding) {
			rvPeriodFilter.run {
				adapter = periodFiltersAdapter
				setFastItemAnimator()
				applyDefaultSpacing()
			}

			rvSyviDor.run {
				adapter = operationsPagingAdapter
				// The paged list runs with no item animator, unlike the chip row, which gets the
				// fast animator.
				itemAnimator = null
			}

			tvOperationsNotFound.root.text = getString(R.string.operations_history_not_found)
			vgOperationsLoadingError.errorText.text =
				getString(R.string.operations_history_loading_error)

			root.setInsetsListener(InsetsPaddingListener(this))

			vgOperationsLoadingError.btnRetryToLoad.setOnClickListener {
				// The retry button passes true to loadOperations.
				presenter.loadOperations(true)
			}
			ivBackButton.setOnClickListener {
				handleBackPress()
			}
			vgInitialShimmer.ivBackButton.setOnClickListener {
				handleBackPress()
			}

		}
		// The system back action, the header back button and the shimmer's back button all leave
		// the screen the same way.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
			// Disabling the callback first stops it from catching the next back press; it is tied
			// to viewLifecycleOwner, so it also goes away with the view.
			isEnabled = false
			handleBackPress()
		}
		// The period picked in the calendar sheet comes back as a fragment result.
		setFragmentResultListener("SyviDorCalendar_REQUEST_KEY", app.navdirections.PeriodResultListener(this))
	}

	override fun showShimmer() {
		showState(ScreenState.INITIAL_SHIMMER)
	}

	override fun hideShimmer() {
		// Despite the name, this swaps the full-screen shimmer for the list shimmer rather than
		// hiding all shimmers.
		showState(ScreenState.OPERATIONS_SHIMMER)
	}

	override fun showPeriodOptions(periodFilters: List<OperationPeriod>) {
		periodFiltersAdapter.submitItems(periodFilters)
	}

	override fun showOperationsList() {
		showState(ScreenState.OPERATIONS_LIST)
	}

	override fun showOperations(
		newOperationsPagingDataFlow: Flow<PagingData<OperationListItem>>
	) {
		// Cancelling the previous collection keeps two paging flows from submitting into the same
		// adapter; the new job runs in the view's lifecycle scope and stops when the view is
		// destroyed.
		operationsJob?.cancel()
		operationsJob = viewLifecycleOwner.lifecycleScope.launch {
			// collectLatest cancels a still-running submitData as soon as a newer PagingData
			// arrives.
			newOperationsPagingDataFlow.collectLatest { data ->
				operationsPagingAdapter.submitData(data)
			}
		}
	}

	override fun hideLoadingProgress() {
		// Here hiding progress means showing the loading error panel.
		showState(ScreenState.ERROR)
	}

	override fun showEmptyState() {
		showState(ScreenState.OPERATIONS_NOT_FOUND)
	}
	override fun onError(error: Throwable) {
		// A connection error shows the no-connection dialog only when the device is offline; for
		// example, an UnknownHostException while isOnline() is true shows no dialog. A server
		// error shows its message only if that message is not blank. Every other error shows no
		// dialog.
		when {
			(error is ConnectException || error is UnknownHostException) &&
				!requireContext().isOnline() ->
				requireContext().showResourceDialog(
					R.string.error_no_connection_dialog,
					childFragmentManager
				)

			error.message.isNullOrBlank().not() && (
				error is ServerErrorException ||
					error is ServerUnavailableException
				) -> error.message?.let { message ->
				showMessageDialog(message, childFragmentManager)
			}
		}
		// Whichever branch matched, or none, the screen ends on the error panel.
		hideLoadingProgress()
	}

	override fun showPeriod(periodModel: PeriodModel) {
		// Selecting a period navigates to the details screen with its model.
		navigateSafely(MainFragmentToSendDetailsAction(periodModel))
	}

	override fun showErrorMessage(@StringRes message: Int) {
		// The string resource is resolved here, so the failure sheet gets finished text.
		val messageString = getString(message)
		navigateSafely(
			MainFragmentToFailureBottomSheetAction(messageString)
		)
	}

	private fun showState(screenState: ScreenState) {
		// Exactly one of the five panels is visible after each call; the header and chip row are
		// left as they are.
		binding.run {
			vgInitialShimmer.root.isVisible = (
				screenState == ScreenState.INITIAL_SHIMMER
				)
			vgOperationsShimmer.root.isVisible = (
				screenState == ScreenState.OPERATIONS_SHIMMER
				)
			rvSyviDor.isVisible = (
				screenState == ScreenState.OPERATIONS_LIST
				)
			tvOperationsNotFound.root.isVisible = (
				screenState == ScreenState.OPERATIONS_NOT_FOUND
				)
			vgOperationsLoadingError.root.isVisible = (
				screenState == ScreenState.ERROR
				)
		}
	}

	/** Opens the calendar for a custom period, starting from the period selected now. */
	fun openCalendarScreen() {
		// The calendar opens on the period now selected in the presenter's list, in
		// SelectionMode.ALL.
		navigateSafely(
			MainFragmentToCalendarBottomSheetAction(
				presenter.periods.findSelectedPeriod().periodModel,
				SelectionMode.ALL
			)
		)
	}

	companion object {
		const val DEFAULT_POSITION = 0
	}

}
