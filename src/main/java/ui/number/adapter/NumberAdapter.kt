/*
 * Builds one ViewPager page per subscription tier, and each page is a RecyclerView fed by a paging
 * flow for that tier. instantiateItem inflates the page, and its Pager loads pages of 15 from
 * RoamingPagingSource. The collected data goes to a PhoneNumberAdapter, which reports taps back
 * through this class as its TextConsumer, and consume forwards them to the listener. items and
 * titles are indexed by the same position, so titles needs at least as many entries as items.
 */
package ui.number.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.viewpager.widget.PagerAdapter
import app.roaming.ui.PhoneNumberAdapter
import app.roaming.ui.RoamingPagingSource
import app.roaming.ui.RoamingPagingSource.CountryPageFetcher
import app.subscription.tiers.SubscriptionTier
import app.text.TextConsumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.telrazo.app.databinding.ItemNumberChangeBinding
import androidx.paging.PagingData
import ru.telrazo.domain.entities.responses.phone.PhoneNumber

class NumberAdapter constructor(
    private val coroutineScope: CoroutineScope,
    private val items: List<SubscriptionTier>,
    private val titles: List<String>,
    private val numberProvider: CountryPageFetcher,
    private val listener: NumberChangeListener
) : PagerAdapter(), TextConsumer {

    fun interface NumberChangeListener {
        fun onNumberChanged(number: CharSequence, type: String)
    }

    /**
     * The page's root view is itself the key object that instantiateItem returns.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun getCount() = items.size

    /**
     * Every page is reported as unchanged, so notifyDataSetChanged never moves or recreates pages.
     */
    override fun getItemPosition(`object`: Any) = POSITION_UNCHANGED

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getPageTitle(position: Int) = titles[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemNumberChangeBinding.inflate(LayoutInflater.from(container.context), container, false)
        val root = binding.root

        val tierData = items[position]
        // Uses a page size of 15 and a prefetch distance of 15; the factory builds a fresh source
        // each time the pager needs one.
        val pager = Pager(PagingConfig(15,15)) {
            RoamingPagingSource(tierData, numberProvider)
        }
        // Row taps reach consume below, because this adapter is passed in as the TextConsumer.
        val phoneNumberAdapter = PhoneNumberAdapter(this@NumberAdapter)
        // The tier pages hold the catalog's phone numbers (PhoneApi.requestPhoneCode), which
        // CountryPageFetcher types as RoamingData.
        coroutineScope.launch { pager.flow.collectLatest { phoneNumberAdapter.submitData(it as PagingData<PhoneNumber>) } }
        binding.recyclerView.adapter = phoneNumberAdapter
        container.addView(root)
        return root
    }

    override fun consume(number: CharSequence, type: String) {
        listener.onNumberChanged(number, type)
    }

    /**
     * A screen that asks to confirm the change to the tapped number: [tier] is the cost text the
     * row shows (the free tier's label for a free number), [newPhone] the number.
     */
    interface Listener : NumberChangeListener {
        fun showChangeNumberDialog(tier: CharSequence, newPhone: String)

        override fun onNumberChanged(number: CharSequence, type: String) = showChangeNumberDialog(number, type)
    }
}
