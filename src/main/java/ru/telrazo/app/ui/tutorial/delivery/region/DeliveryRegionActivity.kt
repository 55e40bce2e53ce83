/*
 * Shows the list of delivery regions and returns the chosen one to the caller. The tutorial
 * component's factory injects presenterProvider, moxy supplies the presenter, and the presenter
 * then drives this view through showRegions, showLoading, hideLoading and showSelectedRegion. A
 * chosen region finishes the screen with RESULT_OK. A swipe dismiss or a back press sets
 * DEFAULT_CODE as the result instead.
 */
package ru.telrazo.app.ui.tutorial.delivery.region

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager as s_2
import javax.inject.Inject
import app.ui2.SwipeBackActivity
import moxy.presenter.InjectPresenter
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.applyTopInset
import app.ui3.windowInsetsListener
import app.ui.views.hide
import app.ui.views.show
import app.ui.binding.ActivityDeliveryRegionBinding
import ru.telrazo.domain.entities.responses.region.Region
import delivery2.DeliveryComponent
import javax.inject.Provider as PresenterProvider
import regions.DeliveryRegionPresenter
import regions.DeliveryRegionView
import region.RegionAdapter
import app.di5.AppComponentHolder

class DeliveryRegionActivity : SwipeBackActivity<ActivityDeliveryRegionBinding>(ActivityDeliveryRegionBinding::inflate),
    DeliveryRegionView {
    @Inject
    lateinit var presenterProvider: PresenterProvider<DeliveryRegionPresenter>

    @InjectPresenter
    lateinit var presenter: DeliveryRegionPresenter

    lateinit var adapter: RegionAdapter

    /**
     * Injection runs before super.onCreate, and the adapter is built only after it, because the
     * adapter needs the presenter to already exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (AppComponentHolder.get().tutorialComponent.presenterFactory.get() as DeliveryComponent).injectRegion(
            this
        )
        super.onCreate(savedInstanceState)
        adapter = RegionAdapter(presenter)
        with(binding) {
            recycler.layoutManager = s_2(this@DeliveryRegionActivity)
            recycler.adapter = adapter
            // The header takes the top inset as margin, while the list takes the bottom inset as
            // padding.
            recycler.windowInsetsListener { insets ->
                binding.header.applyTopInset(insets, InsetsTarget.MARGIN)
                applyBottomInset(insets, InsetsTarget.PADDING)
            }
        }
    }

    override fun showRegions(list: List<Region>) {
        // A new list copy is passed each time, so a diffing adapter never gets back the same
        // instance it already holds.
        adapter.submitList(list.toMutableList())
    }

    override fun showSelectedRegion(region: Region?) {
        // A null region is still put under "region", and the result is still RESULT_OK.
        val intent = Intent().apply {
            putExtra(
                "region",
                region
            )
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The result is set before super.onDismissed so it is in place when the base class handles the
     * dismiss.
     */
    override fun onDismissed() {
        setResult(
            DEFAULT_CODE
        )
        super.onDismissed()
    }

    override fun showLoading() {
        binding.shimmer.show()
    }

    override fun hideLoading() {
        binding.shimmer.hide()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        setResult(
            DEFAULT_CODE
        )
        finish()
    }

    companion object {
        /**
         * Zero is the same value as Activity.RESULT_CANCELED.
         */
        const val DEFAULT_CODE = 0
    }

    /** The binder moxy looks up by the activity's name (DeliveryRegionActivity$$PresentersBinder). */
    class `$PresentersBinder` : regions.DeliveryRegionPresenterProviders()
}
