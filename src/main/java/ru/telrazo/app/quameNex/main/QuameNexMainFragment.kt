/*
 * Shows a searchable, paged list of phone numbers with a row of type chips and serves as the view
 * that PhoneNumbersPresenter drives. The presenter's callbacks all end in setScreenState, which
 * shows exactly one of five panes: initial shimmer, list shimmer, list, not-found or error. Number
 * pages arrive as a Flow of PagingData collected in a job bound to the view lifecycle, and each
 * new flow replaces the previous collection. Search input, retry and the two back buttons are
 * handed to listener objects built around this fragment. Window bar colors are saved on view
 * creation and resume, changed on resume and put back on pause.
 */
package ru.telrazo.app.quameNex.main

import android.content.Context
import android.os.Bundle
import android.view.View
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import quamenex.list.FilterClickListener
import quamenex.list.PhoneListState
import quamenex.list.PhoneNumbersPresenter
import quamenex.list.PhoneNumbersView
import quamenex.list.ReloadClickListener
import quamenex.list.SearchActionListener
import quamenex.list.SearchQueryChangeListener
import quamenex.list.SearchTextChangeListener
import quamenex.list.SortClickListener
import quamenex.list.WindowInsetsPaddingListener
import app.ui2.BindingFragment
import app.ui2.LoadStateAdapter
import app.ui2.SpacingHelper
import app.ui2.createAdapter
import common.createPagingAdapter
import app.ui2.showMessageDialog
import app.ui2.submitItems
import app.changenumber.di.ChangeNumberInjector as BeautifulNumbersComponent
import app.di5.AppComponentHolder
import extensions.colorFromRes
import app.util.isNetworkAvailable
import app.ui3.setInsetsListener
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Provider
import keyboard.hideKeyboard
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.numbers.BeautifulNumberRecyclerItem
import app.numbers.ChangeNumberItem
import moxy.presenter.InjectPresenter
import ru.telrazo.app.R
import ru.telrazo.app.databinding.FragmentQuameNexMainBinding
import ru.telrazo.data.exseptions.ServerErrorException
import ru.telrazo.data.exseptions.ServerUnavailableException
import app.navigation.TextChangeBinder
import app.navigation.setFastItemAnimator
import app.ui.views.ChangeTrackingTextWatcher

class QuameNexMainFragment :
    BindingFragment<FragmentQuameNexMainBinding>(FragmentQuameNexMainBinding::inflate),
    PhoneNumbersView {

    @Inject
    lateinit var presenterProvider: Provider<PhoneNumbersPresenter>

    @InjectPresenter
    lateinit var presenter: PhoneNumbersPresenter

    /**
     * Tooltip handle that onPause dismisses so it does not outlive the visible screen.
     */
    var subscription: SimpleTooltip? = null

    /**
     * The running collection of the current number flow, kept so showPhoneNumbers can cancel it
     * before starting a new one.
     */
    private var phonesJob: Job? = null

    /**
     * Built on first access, which is when onViewCreated attaches it to rvChips.
     */
    private val chipsAdapter by lazy {
        createAdapter(
            ChipsViewHolderFactory,
            ChipsBinder(this)
        )
    }
    /**
     * Paging adapter for the numbers, wrapped with the load-state footer below when attached to
     * rvPhones.
     */
    private val phonesAdapterLazy by lazy {
        createPagingAdapter(
            BeautifulNumberViewHolderFactory,
            NumberItemBinder(this)
        )
    }
    /**
     * Footer adapter that shows progress rows for the paging adapter's load state.
     */
    private val phonesDelegateLazy by lazy {
        LoadStateAdapter(
            ProgressViewHolderFactory,
            ProgressLoadStateBinder
        )
    }

    /**
     * The current search query, which NumberItemBinder highlights in the numbers.
     */
    val query: String
        get() = presenter.query

    /**
     * Injection runs before super.onAttach so presenterProvider is set before the base attach
     * logic runs; the cast throws ClassCastException if the feature component is not a
     * ChangeNumberInjector.
     */
    override fun onAttach(context: Context) {
        (AppComponentHolder.get()
            .appComponent()
            .featureComponent()
            .quameNexComponent() as BeautifulNumbersComponent).inject(this)
        super.onAttach(context)
    }

    override fun hideProgress() {
        setScreenState(PhoneListState.ERROR)
    }

    override fun hideError() {
        setScreenState(PhoneListState.PHONES_SHIMMER)
    }

    override fun showLoading() {
        setScreenState(PhoneListState.PHONES_SHIMMER)
    }

    override fun hideLoading() {
        setScreenState(PhoneListState.PHONE_LIST)
    }

    override fun resetState() {
        setScreenState(PhoneListState.INITIAL_SHIMMER)
    }

    /**
     * Each call cancels the previous collection first, so two flows never feed the adapter at
     * once.
     */
    override fun showPhoneNumbers(newPhonesPagingDataFlow: Flow<PagingData<BeautifulNumberRecyclerItem>>) {
        phonesJob?.cancel()
        // Launched in the view lifecycle scope, so collection stops when the view is destroyed
        // even if the fragment stays.
        phonesJob = viewLifecycleOwner.lifecycleScope.launch {
            // Submitting empty data first clears the old results at once instead of leaving them
            // until the new flow emits.
            phonesAdapterLazy.submitData(PagingData.empty())

            // submitData suspends while a generation is active; collectLatest cancels that call
            // when the flow emits a newer PagingData.
            newPhonesPagingDataFlow.collectLatest { data ->
                phonesAdapterLazy.submitData(data)
            }
        }
    }

    override fun showPhoneNumberTypes(newChipsList: List<ChangeNumberItem>) {
        with(binding) {
            // An empty chip list hides the whole chip row rather than leaving an empty strip.
            rvChips.isVisible = newChipsList.isNotEmpty()
            chipsAdapter.submitItems(newChipsList)
        }
    }

    override fun showPhonesNotFound() {
        setScreenState(PhoneListState.PHONES_NOT_FOUND)
    }

    /**
     * Every pane's visibility is set from the same state, so exactly one is shown; for example
     * PHONE_LIST makes only rvPhones visible and hides both shimmers, not-found and error.
     */
    fun setScreenState(state: PhoneListState) {
        with(binding) {
            // Leaving the initial shimmer: drop the keyboard from the search field
            if (vgInitialShimmer.root.isVisible && state != PhoneListState.INITIAL_SHIMMER) {
                etSearch.hideKeyboard()
            }
            vgInitialShimmer.root.isVisible = state == PhoneListState.INITIAL_SHIMMER
            vgPhonesShimmer.root.isVisible = state == PhoneListState.PHONES_SHIMMER
            rvPhones.isVisible = state == PhoneListState.PHONE_LIST
            tvPhonesNotFound.root.isVisible = state == PhoneListState.PHONES_NOT_FOUND
            vgPhonesLoadingError.root.isVisible = state == PhoneListState.ERROR
        }
    }

    /**
     * Connection errors show the no-connection dialog only when the device is really offline; a
     * ConnectException while online falls to the else branch, where only server exceptions with a
     * non-blank message get a dialog, so it shows nothing.
     */
    override fun onError(error: Throwable) {
        if ((error is ConnectException || error is UnknownHostException)
            && !isNetworkAvailable(requireContext())
        ) {
            showMessageDialog(
                getString(R.string.error_no_connection_dialog),
                childFragmentManager
            )
        } else {
            error.message?.takeIf { (error is ServerErrorException || error is ServerUnavailableException) && it.isNotBlank() }
                ?.let { message ->
                    showMessageDialog(message, childFragmentManager)
                }
        }
        // Runs after any dialog in every branch, so the error pane appears even when no message is
        // shown.
        setScreenState(PhoneListState.ERROR)
    }

    /**
     * A null previousText forces the icon to be set; otherwise "" to "7" switches to the close
     * icon while "7" to "79" changes nothing.
     */
    override fun onTextChanged(previousText: String?, newText: String) {
        with(binding) {
            // The end icon only changes when the field switches between empty and non-empty
            if (previousText == null || previousText.isEmpty() != newText.isEmpty()) {
                if (newText.isNotEmpty()) {
                    tilSearch.setEndIconDrawable(R.drawable.ic_close_grey)
                    // Old end-icon listeners are cleared before the new click action is set, so
                    // actions from the other mode do not pile up.
                    tilSearch.clearOnEndIconChangedListeners()
                    // In non-empty mode the icon clears the text, which brings onTextChanged back
                    // to the empty-mode icon.
                    tilSearch.setEndIconOnClickListener { etSearch.text?.clear() }
                } else {
                    tilSearch.setEndIconDrawable(R.drawable.ic_info_inactive)
                    tilSearch.clearOnEndIconChangedListeners()
                    // In empty mode the icon only drops focus and leaves the text as it is.
                    tilSearch.setEndIconOnClickListener { tilSearch.clearFocus() }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            rvChips.run {
                adapter = chipsAdapter
                setFastItemAnimator()
                SpacingHelper.applyDefaultSpacing(this)
            }

            rvPhones.run {
                // The footer shows the paging adapter's append load state under the last number.
                adapter = phonesAdapterLazy.withLoadStateFooter(phonesDelegateLazy)
                // Item animations are off for the numbers list, so page loads and data swaps apply
                // without animating.
                itemAnimator = null
            }

            tvPhonesNotFound.root.text = getString(R.string.beautiful_number_not_found)

            vgPhonesLoadingError.errorText.text =
                getString(R.string.beautiful_number_loading_error)

            // Passing null as the previous text makes the end icon match whatever text the field
            // holds when the view is created.
            onTextChanged(null, etSearch.text?.toString().orEmpty())

            root.setInsetsListener(WindowInsetsPaddingListener(this@with))
        }

        with(binding) {
            // Query changes go to SearchQueryChangeListener through TextChangeBinder, while the
            // watcher below gets SearchTextChangeListener on the same field.
            TextChangeBinder.bindTextChanges(
                this@QuameNexMainFragment,
                etSearch,
                SearchQueryChangeListener(this@QuameNexMainFragment)
            )
            etSearch.addTextChangedListener(
                ChangeTrackingTextWatcher(
                    etSearch,
                    SearchTextChangeListener(this@QuameNexMainFragment)
                )
            )

            etSearch.setOnEditorActionListener(
                SearchActionListener(
                    this@QuameNexMainFragment,
                    this
                )
            )
            vgPhonesLoadingError.btnRetryToLoad.setOnClickListener(ReloadClickListener(this@QuameNexMainFragment))
            ivBackButton.setOnClickListener(FilterClickListener(this@QuameNexMainFragment))
            vgInitialShimmer.ivBackButton.setOnClickListener(SortClickListener(this@QuameNexMainFragment))
        }

        // Saves the window's current bar state when the view is created; onResume saves it again
        // before changing anything.
        savedStatusBarColor = activity?.window?.statusBarColor
        lightStatusBars = activity?.window?.let {
            WindowInsetsControllerCompat(it, it.decorView).isAppearanceLightStatusBars
        } ?: false
        savedNavigationBarColor = activity?.window?.navigationBarColor
    }

    override fun onResume() {
        super.onResume()
        // onPause clears what it restores, so each resume saves the window colors again
        savedStatusBarColor = activity?.window?.statusBarColor
        lightStatusBars = activity?.window?.let {
            WindowInsetsControllerCompat(it, it.decorView).isAppearanceLightStatusBars
        } ?: false
        // Switches the status bar to the light style only after its previous state has been saved
        // above.
        applyStatusBarStyle(this, isLight = true)
        savedNavigationBarColor = activity?.window?.navigationBarColor
        // The navigation bar turns transparent only after its previous color has been saved in the
        // line above.
        activity?.window?.navigationBarColor = android.R.color.transparent.colorFromRes(this)
    }

    override fun onPause() {
        super.onPause()
        // Dismissed before the bars are restored, so the tooltip does not stay on screen after
        // pause.
        subscription?.dismiss()
        restoreStatusBar()
        savedNavigationBarColor?.let { color ->
            activity?.window?.navigationBarColor = color
        }

        // Clearing the saved color means a later pause with no fresh save leaves the navigation
        // bar alone instead of restoring an old value.
        savedNavigationBarColor = null
    }

    /** The number-search tooltip while it is shown (set by its show callback, cleared on dismiss). */
    var tooltip: io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip? = null

    /** The presenter provider under the name MainPresenterInjector reads. */
    val provider: Provider<PhoneNumbersPresenter> get() = presenterProvider

    /** The binder moxy looks up by the class name (QuameNexMainFragment$$PresentersBinder). */
    class `$PresentersBinder` : quamenex.list.MainPresenterInjector()
}
