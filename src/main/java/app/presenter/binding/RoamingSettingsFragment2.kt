/*
 * Shows the roaming country list. Loading starts in onViewCreated, and the callbacks
 * showRoamingData, showEmptyState and onError toggle the footer group and fill two lists. Popular
 * countries go to their own list. The rest are sorted by name and interleaved with one
 * letter-header entry per first letter, and the search field filters that adapter. Tapping a
 * country opens its page as a child fragment, hides the parent's tab strip, and restores it when
 * the child back stack empties. Two flags, each cleared after 1.5 s, block repeat taps on a
 * country or on the toolbar.
 */
package app.presenter.binding

import androidx.lifecycle.lifecycleScope
import app.listeners.TextChangedWatcher
import app.ui.views.hide
import app.ui.views.show
import app.ui3.setInsetsListener
import app.utils.DecimalFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RoamingSettingsFragment2 : app.ui2.BindingFragment<app.ui.binding.SearchCardBinding>(app.presenter.binding.RoamingSettingsInflater), app.presenter.binding.RoamingDataView, app.roaming.listeners.CountryClickListener {
    @javax.inject.Inject
    internal lateinit var presenter: app.tariff.ServicesPresenter

    /**
     * Set by onClick. It is cleared 1.5 s after a country page opens, or at once for non-country
     * items.
     */
    private var navigationPending = false
    /**
     * Stays true for 1.5 s after the info sheet opens, however soon the sheet itself is dismissed.
     */
    private var infoSheetShowing = false

    /** Whether the roaming tabs showed before a country page hid them; they show again when it is closed. */
    private var tabsShown = false

    override fun onClick(country: ru.telrazo.domain.entities.responses.roaming.RoamingData) {
        // Only items with type 0 open a page. Header entries, which are built with type 1, just
        // release the flag.
        if (navigationPending) return
        navigationPending = true
        keyboard.KeyboardHelper.hideKeyboard(requireContext().applicationContext, binding.searchField)
        if (country.type == 0) {
            binding.searchField.text.clear()
            childFragmentManager.run {
                beginTransaction().run {
                    setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    val fragment = RoamingCountryFragment()
                    // The country id travels to the page in its arguments under the "COUNTRY_ID"
                    // key.
                    fragment.arguments = androidx.core.os.bundleOf("COUNTRY_ID" to country.id)
                    add(ru.telrazo.app.R.id.fragmentRoamingContainer, fragment, "RoamingCountry")
                    // Keeping the page on the child back stack lets back pop it, which fires the
                    // listener registered in onCreate.
                    addToBackStack(null)
                    // The tab strip is hidden after commit; the cast assumes this fragment is
                    // always hosted inside RoamingSettingsFragment.
                    commit()
                    tabsShown = (parentFragment as RoamingSettingsFragment).binding.tabLayoutOptions.visibility == android.view.View.VISIBLE
                    (parentFragment as RoamingSettingsFragment).binding.tabLayoutOptions.hide()
                    // allow the next navigation only after a short pause
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The coroutine is tied to the view lifecycle. If the view is destroyed
                        // first, the flag stays set until onViewCreated resets it.
                        delay(1500)
                        navigationPending = false
                    }
                }
            }
        } else navigationPending = false
    }

    /**
     * Splits data by is_popular in two passes, and each part keeps the input order.
     */
    override fun showRoamingData(data: java.util.ArrayList<ru.telrazo.domain.entities.responses.roaming.RoamingData>) {
        binding.footerBinding.group.hide()
        val popularRoamingList = ArrayList<ru.telrazo.domain.entities.responses.roaming.RoamingData>()
        for (roamingDataItem in data) {
            if (roamingDataItem.is_popular) popularRoamingList.add(roamingDataItem)
        }
        val sortedRoamingList = java.util.ArrayList<ru.telrazo.domain.entities.responses.roaming.RoamingData>()
        for (roamingDataItem in data) if (!roamingDataItem.is_popular) sortedRoamingList.add(roamingDataItem)
        // populate popular
        if (popularRoamingList.isEmpty()) binding.secondRecycler.hide() else {
            binding.secondRecycler.show()
            binding.secondRecycler.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            binding.secondRecycler.adapter = app.roaming.ui.PopularCountriesAdapter(popularRoamingList, this)
        }
        // populate sorted
        if (sortedRoamingList.isEmpty()) binding.recyclerView.hide() else {
            binding.recyclerView.show()
            // Only the non-popular entries are sorted here. The header loop below relies on this
            // order so that entries with equal first letters sit next to each other.
            sortedRoamingList.sortWith(java.util.Comparator(app.presenter.binding.CountryNameComparator))
            // data itself, with popular entries included, is also sorted in place by name. It is
            // then passed to the adapter as its first argument, next to the grouped list.
            java.util.Collections.sort(data, FunctionComparator2(app.presenter.binding.CountryNameComparatorSecondary))
            // every first letter gets a header item (type 1) ahead of its countries
            val objectItems = ArrayList<ru.telrazo.domain.entities.responses.roaming.RoamingData>()
            // The first header takes the first letter of the alphabetically first country. The
            // list is non-empty here because the empty case hid the recycler instead.
            objectItems.add(ru.telrazo.domain.entities.responses.roaming.RoamingData(name_ru = sortedRoamingList.get(0).name_ru[0].toString(), type = 1))
            var i = 0
            // A header is added after entry i whenever entry i+1 starts with a different letter.
            // For example, Austria, Belgium, Brazil give A, Austria, B, Belgium, Brazil.
            while (i < sortedRoamingList.size - 1) {
                val letterData: Char = sortedRoamingList.get(i).name_ru[0]
                val letterNext: Char = sortedRoamingList.get(i + 1).name_ru[0]
                if (letterData == letterNext) objectItems.add(sortedRoamingList.get(i)) else {
                    objectItems.add(sortedRoamingList.get(i))
                    objectItems.add(ru.telrazo.domain.entities.responses.roaming.RoamingData(name_ru = letterNext.toString(), type = 1))
                }
                ++i
            }
            // The loop stops one entry short, so the last entry is added here with i equal to size
            // - 1. A single-entry list skips the loop and arrives here with i = 0.
            objectItems.add(sortedRoamingList.get(i))
            val adapter = app.roaming.ui.RoamingCountriesAdapter(data, objectItems, this)
            binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
            val watcher = TextChangedWatcher(onTextChange = CountrySearchListener(binding, adapter))
            binding.searchField.addTextChangedListener(watcher)
        }
    }

    /**
     * Shows the footer group, which the data and error paths both hide.
     */
    override fun showEmptyState() {
        binding.footerBinding.group.show()
    }

    override fun onError(error: Throwable) {
        super.onError(error)
        // The footer is hidden only after the base class has handled the error.
        binding.footerBinding.group.hide()
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the listener is added once per fragment instance rather than
        // once per view. The tabs come back only if they were visible when the page opened. The ?.
        // chain does nothing when the parent is not a RoamingSettingsFragment or its binding is
        // gone.
        childFragmentManager.addOnBackStackChangedListener {
            if (childFragmentManager.backStackEntryCount == 0 && tabsShown) (parentFragment as? RoamingSettingsFragment)?.bindingOrNull?.tabLayoutOptions?.show()
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset here because a view destroyed within the 1.5 s delay cancels the coroutine that
        // would have cleared the flag.
        navigationPending = false
        // Loading starts again each time the view is created.
        presenter.loadServices()
        binding.toolbarBinding.root.setOnClickListener(object : android.view.View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: android.view.View) {
                // Uses the same 750 ms throttle as DismissClickListener, with a lastClickTime of
                // its own.
                if (System.currentTimeMillis() - lastClickTime > 750) {
                    lastClickTime = System.currentTimeMillis()
                    if (!infoSheetShowing) {
                        infoSheetShowing = true
                        val bottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog(requireContext())
                        val infoBinding = app.ui.binding.BottomSheetPhoneSettingsBinding.inflate(android.view.LayoutInflater.from(requireContext()))
                        infoBinding.textViewDescription.setText(DecimalFormatter.fromHtml(getString(ru.telrazo.app.R.string.roaming_android_settings)))
                        infoBinding.buttonOk.setOnClickListener(DismissClickListener(bottomSheetDialog))
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(1500)
                            infoSheetShowing = false
                        }
                        bottomSheetDialog.setContentView(infoBinding.root)
                        // Makes the sheet open fully expanded rather than at its default collapsed
                        // height.
                        bottomSheetDialog.setOnShowListener(BottomSheetExpandListener)
                        bottomSheetDialog.show()
                    }
                }
            }
        })
        // Pads the bottom of the list by the window's bottom inset.
        binding.recyclerView.setInsetsListener(WindowInsetsPaddingListener)
    }

    /** The binder moxy looks up by the class name (RoamingSettingsFragment2$$PresentersBinder): the country list's presenter. */
    class `$PresentersBinder` : moxy.PresenterBinder<RoamingSettingsFragment2>() {
        /**
         * The unchecked cast reuses HistoryPresenterBinder's presenter field list as this
         * fragment's presenter fields.
         */
        @Suppress("UNCHECKED_CAST")
        override fun getPresenterFields() =
            HistoryPresenterBinder().presenterFields as List<moxy.presenter.PresenterField<in RoamingSettingsFragment2>>
    }
}
