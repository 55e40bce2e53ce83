/*
 * Hosts the roaming screen: a shimmer placeholder, a tab strip and a container that shows either
 * the connected-options list or RoamingSettingsFragment2. onViewCreated asks the presenter for
 * connected options, and the ProductListView callbacks then set the placeholder and tabs and
 * choose the child. An empty option list, or a showSettings call from the options child, hides the
 * tabs and shows the settings child.
 */
package app.presenter.binding

import android.os.Bundle
import android.view.View
import app.listeners.TabSelectionListener
import app.navigation.setSlideAnimations
import app.presentation.views.ProductListView
import app.recycler.model.AppLogger
import app.tariff.OptionsListPresenter
import app.ui.binding.FragmentRoamingBinding
import app.ui.views.hide
import app.ui.views.show
import app.ui2.BindingFragment
import ru.telrazo.app.R
import ru.telrazo.domain.entities.responses.product.Product

class RoamingSettingsFragment(
) : BindingFragment<FragmentRoamingBinding>(RoamingSettingsBindingInflater), ProductListView, RoamingInteractionListener {

    lateinit var presenter: OptionsListPresenter

    companion object {
        const val defaultIndex = 0
        private const val TAG_ROAMING_SETTINGS = "RoamingSettings"
        private const val TAG_ROAMING_OPTIONS = "RoamingOptions"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.loadConnectedOptions()
    }

    override fun showProducts(connectedOptions: List<Product>) {
        binding.shimmer.root.hide()

        if (connectedOptions.isEmpty()) {
            binding.tabLayoutOptions.hide()
            replaceFragment(RoamingSettingsFragment2(), TAG_ROAMING_SETTINGS, false)
        } else {
            // Tab 0 shows the options list and tab 1 the settings, both animated; any other
            // position is only logged. A new listener is added on each call of this method.
            binding.tabLayoutOptions.addOnTabSelectedListener(TabSelectionListener(
                onSelected = { tab ->
                    when (tab.position) {
                        0 -> {
                            replaceFragment(
                                RoamingOptionsFragment.newInstance(connectedOptions),
                                TAG_ROAMING_OPTIONS,
                                true
                            )
                        }

                        1 -> {
                            replaceFragment(RoamingSettingsFragment2(), TAG_ROAMING_SETTINGS, true)
                        }

                        else -> {
                            AppLogger.log(binding, "onTabSelected() ${tab.position}")
                        }
                    }
                }
            ))
            binding.tabLayoutOptions.show()
            // Adding the tab listener does not fire it for the tab already selected, so the first
            // child is placed here directly, without animation.
            replaceFragment(RoamingOptionsFragment.newInstance(connectedOptions), TAG_ROAMING_SETTINGS, false)
        }
    }

    /**
     * Replaces whatever child is in roamingFragmentContainer and registers the new one under tag;
     * commit is asynchronous, so the swap happens after this returns. With isSmoothly,
     * setSlideAnimations gets false for RoamingOptionsFragment and true for any other fragment.
     */
    fun replaceFragment(
        fragment: BindingFragment<*>, tag: String, isSmoothly: Boolean,
    ) {
        childFragmentManager.beginTransaction().apply {
            if (isSmoothly) {
                if (fragment is RoamingOptionsFragment) setSlideAnimations(this, false)
                else setSlideAnimations(this, true)
            }
            replace(
                R.id.roamingFragmentContainer,
                fragment,
                tag
            )
            commit()
        }
    }

    override fun showEmptyState() {
        binding.shimmer.root.show()
        binding.tabLayoutOptions.hide()
    }

    /**
     * Only the placeholder is hidden after the base class handles the error; the tabs keep their
     * visibility.
     */
    override fun onError(error: Throwable) {
        super.onError(error)
        binding.shimmer.root.hide()
    }

    /**
     * Called by the child RoamingOptionsFragment when its list becomes empty; the tabs are hidden
     * so no tab can switch back to the options.
     */
    override fun showSettings() {
        binding.tabLayoutOptions.hide()
        replaceFragment(RoamingSettingsFragment2(), TAG_ROAMING_SETTINGS, false)
    }

    /** The binder moxy looks up by the class name (RoamingSettingsFragment$$PresentersBinder): ProfilePresenterBinder. */
    class `$PresentersBinder` : ProfilePresenterBinder()
}
