/*
 * Shows the promotions and news screen as a view that is driven by a presenter. The
 * PromotionsMainView callbacks receive two kinds of data: month, year and tab lists, which go to
 * plain adapters through submitItems, and paging flows, which are collected into paging adapters.
 * onAttach runs the component call before anything else, and onViewCreated wires the adapters and
 * listeners onto the binding, so callbacks that touch binding need a live view. Each paging flow
 * is collected in a job kept in a field and cancelled when a newer flow arrives. Visibility
 * changes of the search group and chip rows go through animateVisibility, which scales, slides and
 * re-lays out the root.
 */
package ru.telrazo.app.promotionsAndNews.main

import android.content.Context
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import android.view.ViewGroup
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.viewpager2.widget.ViewPager2
import app.di5.AppComponentHolder
import app.keyboard.hideKeyboard
import app.listeners.TabSelectionListener
import app.navigation.TextChangeBinder
import app.navigation.setFastItemAnimator
import network.isOnline
import app.promotions.ClearAllClickListener
import app.promotions.FocusRequestHandler
import app.promotions.PagerChangeCallback
import app.promotions.PromotionRefreshClickListener
import app.promotions.PromotionTabClickListener
import app.promotions.PromotionsAndNewsPresenter
import app.promotions.PromotionsInsetsListener
import app.promotions.PromotionsMainView
import app.promotions.RefreshClickListener
import app.promotions.SearchFocusListener
import app.promotions.SearchQueryHandler
import app.promotions.SearchTextChangedHandler
import app.promotions.TabSelectedHandler
import app.recycler.model.RecyclerMonthModel as MonthModel
import app.recycler.model.RecyclerNewsModel as NewsModel
import app.recycler.model.PeriodModel2
import app.recycler.model.RecyclerItem
import app.recycler.model.SectionItem
import app.ui.views.ChangeTrackingTextWatcher
import app.ui2.BindingFragment
import androidx.paging.LoadStateAdapter
import app.ui2.LambdaLoadStateAdapter as BindingLoadStateAdapter
import app.ui2.applyDefaultSpacing
import app.ui2.createAdapter
import app.ui2.createMultipleTypeAdapter
import app.ui2.createMultipleTypePagedAdapter
import app.ui2.createPagedAdapter
import app.ui2.showMessageDialog
import app.ui2.showResourceDialog
import app.ui2.submitItems
import app.ui3.windowInsetsListener
import app.ui3.setVisibleAnimated
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.telrazo.app.R
import ru.telrazo.app.databinding.FragmentPromotionsAndNewsMainBinding
import ru.telrazo.data.exseptions.ServerErrorException
import ru.telrazo.data.exseptions.ServerUnavailableException

/**
 * Акции и новости экран
 * Здесь отображаются Акции и новости, с возможностью фильтрации и поиском
 */
class PromotionsAndNewsMainFragment : BindingFragment<FragmentPromotionsAndNewsMainBinding>(
    FragmentPromotionsAndNewsMainBinding::inflate,
), PromotionsMainView {

    /**
     * Filled by injection; nothing shown here calls get() on it.
     */
    @Inject
    lateinit var presenterProvider: Provider<PromotionsAndNewsPresenter>

    lateinit var presenter: PromotionsAndNewsPresenter

    /** The binder moxy looks up by the fragment's name (PromotionsAndNewsMainFragment$$PresentersBinder). */
    class `$PresentersBinder` : app.promotions.PromotionsPresenterBinder()

    /**
     * Filled by injection together with presenterProvider.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /** The latest system bar insets, kept for the list pages bound later. */
    var insets: Insets? = null
    /**
     * Holds the running collection of the promotions paging flow so that showPagedPromos can
     * cancel it before starting another.
     */
    private var promotionsJob: Job? = null
    /**
     * Same role as promotionsJob, for the news paging flow.
     */
    private var newsJob: Job? = null

    /**
     * Each lazy adapter is built on first use and lives as long as the fragment instance, not its
     * view, so a recreated view gets the same adapter back.
     */
    private val promotionsAdapter by lazy { createMultipleTypeAdapter(MainViewHolderFactory, MainListBinder(this), ItemTypeIdMapper) }

    /**
     * Public so that code outside this class can reach it; here it only receives PagingData from
     * showPagedPromos.
     */
    val promotionsPagingAdapter: PagingDataAdapter<RecyclerItem, *> by lazy { createMultipleTypePagedAdapter(PromotionsViewHolderFactory, PromotionsBinder(this), ItemTypeIdSelector) }

    val newsAdapter: PagingDataAdapter<NewsModel, *> by lazy { createPagedAdapter(NewsCardViewHolderFactory, NewsCardBinder(this)) }

    val newsLoadStateAdapter by lazy { BindingLoadStateAdapter(BottomProgressHolderFactory, LoadStateVisibilityBinder) }

    val promotionsLoadStateAdapter by lazy { BindingLoadStateAdapter(BottomProgressViewHolderFactory, LoadStateBinder) }

    private val yearsAdapter by lazy { createAdapter(ChipsHolderFactory, YearChipsBinder(this)) }

    private val monthsAdapter by lazy { createAdapter(ChipsViewHolderFactory, MonthChipsBinder(this)) }

    /**
     * The component call comes before super.onAttach, so whatever it sets on this fragment is in
     * place before the base class attach runs.
     */
    override fun onAttach(context: Context) {
        AppComponentHolder.get().twelfthComponent.get().showMain(this)
        super.onAttach(context)
    }

    /**
     * Clearing the query here also fires the text watchers attached in onViewCreated.
     */
    override fun showLoading() {
        binding.etSearch.text?.clear()
    }

    override fun showPromos(
        months: List<MonthModel>,
        scrollToTop: Boolean,
        animate: Boolean
    ) {
        // An empty month list hides the row and skips the submit, so the adapter keeps its old
        // items until the next non-empty list.
        binding.rvMonths.animateVisibility(months.isNotEmpty())
        if (months.isNotEmpty()) {
            binding.rvMonths.apply {
                if (!animate) {
                    // With no item animator, the submitted list replaces the old one without
                    // change animations.
                    itemAnimator = null
                    monthsAdapter.submitItems(months)
                } else {
                    setFastItemAnimator()
                    monthsAdapter.submitItems(months)
                }
                if (scrollToTop) {
                    // DEFAULT_INDEX is 0, so the row jumps to the first month.
                    scrollToPosition(DEFAULT_INDEX)
                }
            }
        }
    }

    override fun showPagedPromos(promotionsPagingDataFlow: Flow<PagingData<RecyclerItem>>) {
        // Cancelling first leaves at most one collector feeding the adapter.
        promotionsJob?.cancel()
        // The view lifecycle scope stops collection when the view is destroyed, not when the
        // fragment is.
        promotionsJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest abandons a submitData still running when a newer PagingData arrives.
            promotionsPagingDataFlow.collectLatest { pagingData ->
                promotionsPagingAdapter.submitData(pagingData)
            }
        }
    }

    override fun onError(error: Throwable) {
        // A connection error while the device is offline shows the no-connection dialog. Any other
        // case shows the server's message, but only for the two server exception types with a
        // non-blank message. Other errors show no dialog.
        if ((error !is ConnectException && error !is UnknownHostException) || requireContext().isOnline()) {
            if (!error.message.isNullOrBlank() &&
                (error is ServerErrorException || error is ServerUnavailableException)
            ) {
                error.message?.let { message ->
                    showMessageDialog(message, childFragmentManager)
                }
            }
        } else {
            requireContext().showResourceDialog(R.string.error_no_connection_dialog, childFragmentManager)
        }
    }

    override fun showTabs(promotionsAndNewsList: List<SectionItem>) {
        promotionsAdapter.submitItems(promotionsAndNewsList)
    }

    override fun updateSearchText(oldText: String?, newText: String) {
        // wasEmpty is null when there was no old text.
        val wasEmpty = oldText?.isEmpty()
        // The clear icon is updated only when emptiness flips or the old text is unknown. For
        // example, "a" to "ab" leaves it as is, while "a" to "" hides it.
        if (wasEmpty == null || wasEmpty != newText.isEmpty()) {
            binding.ivClear.isVisible = newText.isNotEmpty()
        }
    }

    override fun resetSearch() {
        binding.etSearch.text?.clear()
        // Runs through animateVisibility, which returns early if the group is already visible.
        binding.vgSearchAndCancel.animateVisibility(true)
        binding.ivSearch.setVisibleAnimated(false, binding.root)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Adapters are attached before the listeners below, so callbacks fired during wiring
            // find them in place.
            vpPromotionsAndNews.adapter = promotionsAdapter
            vpPromotionsAndNews.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            rvYears.adapter = yearsAdapter
            rvYears.setFastItemAnimator()
            rvYears.applyDefaultSpacing()
            rvMonths.adapter = monthsAdapter
            rvMonths.setFastItemAnimator()
            rvMonths.applyDefaultSpacing()

            // Блок 1: Корневые обработчики и слушатели
            root.windowInsetsListener(PromotionsInsetsListener(this@PromotionsAndNewsMainFragment))
            tlPromotionsAndNews.addOnTabSelectedListener(TabSelectionListener(onSelected = TabSelectedHandler(binding)))
            vpPromotionsAndNews.registerOnPageChangeCallback(
                PagerChangeCallback(binding, this@PromotionsAndNewsMainFragment)
            )
            // The keyboard state reaches the focus handler through the insets of the search field.
            etSearch?.let { editText ->
                ViewCompat.setOnApplyWindowInsetsListener(editText) { _, windowInsets ->
                    // The handler hears whether the keyboard is shown; the insets pass on unchanged.
                    FocusRequestHandler(binding!!)(windowInsets.isVisible(WindowInsetsCompat.Type.ime()))
                    windowInsets
                }
            }
            etSearch.onFocusChangeListener = SearchFocusListener(binding)
            etSearch.addTextChangedListener(
                ChangeTrackingTextWatcher(
                    // AppCompat's inflater makes the layout's EditText an AppCompatEditText.
                    etSearch as AppCompatEditText,
                    SearchTextChangedHandler(this@PromotionsAndNewsMainFragment),
                ),
            )
            // A second listener on the same field, alongside the ChangeTrackingTextWatcher added
            // above.
            TextChangeBinder.bindTextChanges(
                this@PromotionsAndNewsMainFragment,
                etSearch, SearchQueryHandler(this@PromotionsAndNewsMainFragment)
            )
            ivBackButton.setOnClickListener(RefreshClickListener(this@PromotionsAndNewsMainFragment))
            ivSearch.setOnClickListener(ClearAllClickListener(this@PromotionsAndNewsMainFragment))
            btnCancel.setOnClickListener(PromotionTabClickListener(this@PromotionsAndNewsMainFragment))
            ivClear.setOnClickListener(PromotionRefreshClickListener(this@PromotionsAndNewsMainFragment))
        }
    }

    /**
     * Same pattern as showPagedPromos: cancel the old job, then collect the latest paging data
     * into newsAdapter.
     */
    override fun showPagedNews(newsPagingDataFlow: Flow<PagingData<NewsModel>>) {
        newsJob?.cancel()
        newsJob = viewLifecycleOwner.lifecycleScope.launch {
            newsPagingDataFlow.collectLatest { pagingData ->
                newsAdapter.submitData(pagingData)
            }
        }
    }

    override fun showEmptyState() {
        binding.etSearch.text?.clear()
        // Clearing the text and hiding the keyboard come before the search group is hidden.
        requireContext().hideKeyboard(binding.etSearch)
        binding.apply {
            vgSearchAndCancel.animateVisibility(false)
            ivSearch.setVisibleAnimated(true, root)
            rvYears.animateVisibility(false)
            rvMonths.animateVisibility(false)
        }
    }

    override fun showYears(years: List<PeriodModel2>) {
        // Items are submitted even when the list is empty; the row is just hidden then.
        yearsAdapter.submitItems(years)
        binding.rvYears.animateVisibility(years.isNotEmpty())
    }

    private fun ViewGroup.animateVisibility(becomeVisible: Boolean) {
        // INVISIBLE counts as not visible here, so asking to hide an INVISIBLE view returns early
        // and leaves it INVISIBLE.
        val currentVisibility = visibility == View.VISIBLE
        if (currentVisibility == becomeVisible) {
            return
        }
        AnimationSet(true).apply {
            if (becomeVisible) {
                // The arguments scale Y from 0 to 1 while X stays 1. With the translation below,
                // the view grows while sliding up from half its height. For example, at a height
                // of 120 it starts 60 px lower.
                addAnimation(ScaleAnimation(1f, 1f, 0f, 1f))
                addAnimation(TranslateAnimation(0f, 0f, height / 2f, 0f))
            } else {
                // The reverse: it shrinks to zero height while sliding down by half its height.
                addAnimation(ScaleAnimation(1f, 1f, 1f, 0f))
                addAnimation(TranslateAnimation(0f, 0f, 0f, height / 2f))
            }
            duration = 200L
        }.also(::startAnimation)
        // The ChangeBounds transition on the root animates neighbouring views into the space that
        // is gained or freed, over the same 200 ms.
        ChangeBounds().apply { duration = 200L }
            .also {
                TransitionManager.beginDelayedTransition(binding.root, it)
            }
        // The visibility is set after beginDelayedTransition so that the transition captures this
        // layout change.
        visibility = if (becomeVisible) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * The position of the first month, used when showPromos scrolls to the top.
         */
        private const val DEFAULT_INDEX = 0
    }
}
