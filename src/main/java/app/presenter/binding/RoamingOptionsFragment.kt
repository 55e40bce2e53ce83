/*
 * Shows the user's connected roaming options in a list and opens the dialogs reached from it. The
 * options arrive in the arguments Bundle written by newInstance and are read in onCreate;
 * onViewCreated hands them to a RoamingAdapter, which is given this fragment as its
 * ProductSelectionListener. Those listener methods pass work to the presenter, and the
 * RoamingOptionsView methods display results as bottom sheets, a tip dialog or a success message.
 * The parent fragment, cast in onAttach, is asked to show settings once a change leaves the list
 * empty.
 */
package app.presenter.binding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.presentation.views.RoamingOptionsView
import app.roaming.ui.ProductSelectionListener
import app.roaming.ui.RoamingAdapter
import app.roaming.ui.RoamingOptionsAdapter
import app.tariff.ProductPresenter
import app.text.fromHtml
import app.ui.binding.BottomSheetPhoneSettingsBinding
import app.ui.binding.FragmentRoamingOptionsBinding
import app.ui.views.hide
import app.ui.views.show
import app.ui2.BindingFragment
import app.ui2.showResourceDialog
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.windowInsetsListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.telrazo.app.R
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductChange
import ru.telrazo.domain.entities.responses.roaming.RoamingCountryData
import ru.telrazo.domain.entities.responses.tip.Tip
import tip.TipDialogFragment

class RoamingOptionsFragment(
) : BindingFragment<FragmentRoamingOptionsBinding>(RoamingOptionsBindingInflater), ProductSelectionListener, RoamingOptionsView {

    lateinit var presenter: ProductPresenter

    companion object {
        /**
         * newInstance writes the list under this key and onCreate reads it back, so both must use
         * the same key.
         */
        private const val BUNDLE_KEY = "CONNECTED_OPTIONS"
        const val defaultIndex = 0

        /**
         * Stores a copy of the options as a parcelable list in the arguments, which the fragment
         * keeps across recreation.
         */
        fun newInstance(options: List<Product>): RoamingOptionsFragment {
            return RoamingOptionsFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(BUNDLE_KEY, ArrayList(options))
                }
            }
        }
    }

    /**
     * Set only in onCreate; if the fragment has no arguments, this stays uninitialized and
     * onViewCreated throws on first access.
     */
    private lateinit var mConnectedOptions: ArrayList<Product>
    /**
     * Stays null when the list was empty at onViewCreated; showProductChange depends on that.
     */
    private var adapter: RoamingAdapter? = null
    /**
     * Debounce flags for tip and settings taps: true while further taps are ignored, reset 1500 ms
     * later by a coroutine.
     */
    private var tipClickPending = false
    private var settingsClickPending = false
    /**
     * Held only between onAttach and onDetach.
     */
    private var interactionListener: RoamingInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mConnectedOptions = it.getParcelableArrayList<Product>(BUNDLE_KEY) as ArrayList<Product>
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement RoamingInteractionListener; for any other parent, or
        // none, this cast throws.
        interactionListener = parentFragment as RoamingInteractionListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no options no adapter is attached, so the list stays blank.
        if (mConnectedOptions.isNotEmpty()) {
            adapter = RoamingAdapter(mConnectedOptions, this)
            binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding!!.recyclerView.adapter = adapter
        }

        binding.recyclerView.windowInsetsListener { insets ->
            applyBottomInset(insets, InsetsTarget.PADDING)
        }
    }

    override fun onDetach() {
        super.onDetach()
        interactionListener = null
    }

    /**
     * A null product is passed to the presenter unchanged.
     */
    override fun onOptionUnchecked(product: Product?) {
        presenter.changeOption(product, false)
    }

    override fun tipClicked(option: Product) {
        // The first tap loads the tip and taps in the next 1500 ms are dropped; taps at 0, 1000
        // and 1600 ms load it at 0 and 1600 only.
        if (!tipClickPending) {
            tipClickPending = true
            presenter.loadTip(option)
            // ignore repeated taps for a short while
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1500)
                tipClickPending = false
            }
        }
    }

    override fun settingsClicked() {
        if (!settingsClickPending) {

            // Taps within 1500 ms of this one are ignored whether or not the sheet is still open.
            settingsClickPending = true

            val dialog = BottomSheetDialog(requireActivity())
            // This local binding shadows the fragment's own binding inside this block.
            val binding = BottomSheetPhoneSettingsBinding.inflate(LayoutInflater.from(requireContext()))
            binding.textViewDescription.text = getString(R.string.roaming_android_settings).fromHtml()
            binding.buttonOk.setOnClickListener { dialog.dismiss() }

            // ignore repeated taps for a short while
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1500)
                settingsClickPending = false
            }

            dialog.setContentView(binding.root)
            // Opens the sheet fully expanded instead of in its default state.
            dialog.setOnShowListener(ExpandBottomSheetListener())
            dialog.show()
        }
    }

    override fun showRoamingOptions(option: Product, data: List<RoamingCountryData.RoamingOptionsCountry>) {
        // A product with an empty displayName falls back to its name for the sheet title.
        val tarifName = when {
            option.displayName.isNotEmpty() -> option.displayName
            else -> option.name
        }

        BottomSheetDialog(requireContext()).apply {

            // Inflated with no parent because setContentView later places it in the dialog.
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.bottom_sheet_roaming_countries, null, false)

            // Each required child is looked up by ID, and a missing one throws
            // NullPointerException naming the resource, as generated view bindings do.
            val buttonOk = ViewBindings.findChildViewById<Button>(view, R.id.buttonOk)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.buttonOk))
            // The result is discarded; this call only requires that the view exists.
            ViewBindings.findChildViewById<FrameLayout>(view, R.id.frameLayout)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.frameLayout))
            val imageViewTip = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imageViewTip)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageViewTip))
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
            val textViewSheetTitle = ViewBindings.findChildViewById<TextView>(view, R.id.textViewSheetTitle)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textViewSheetTitle))
            // The layout root must be a LinearLayout or this cast throws.
            val rootView = view as LinearLayout
            textViewSheetTitle.text = getString(R.string.roaming_for_countries, tarifName)
            buttonOk.setOnClickListener { dismiss() }

            // the tip icon is only offered for display category 8
            if (option.displayCategory == 8) {
                // Throttles per listener: lastClickTime starts at 0, so the first tap passes, and
                // later taps must come over 750 ms after the last accepted one; taps at t, t+500
                // and t+800 ms load the tip at t and t+800.
                imageViewTip.setOnClickListener(object : View.OnClickListener {
                    var lastClickTime: Long = 0
                    override fun onClick(view: View) {
                        if ((System.currentTimeMillis() - lastClickTime) > 750L) {
                            lastClickTime = System.currentTimeMillis()
                            presenter.loadRoamingTip()
                        }
                    }
                })
                imageViewTip.show()
            } else {
                imageViewTip.hide()
            }

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = RoamingOptionsAdapter(data)

            setContentView(rootView)
            // Leaves the sheet unexpanded instead of throwing if its container view is missing.
            setOnShowListener(SafeExpandBottomSheetListener())
        }.show()
    }

    override fun showTip(tip: Tip) {
        // Shown through the child FragmentManager with no tag, so the dialog belongs to this
        // fragment.
        TipDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable("TIP", tip)
            }
            show(this@RoamingOptionsFragment.childFragmentManager, null)
        }
    }

    override fun showProductChange(result: ProductChange, changeType: Boolean) {
        // The same success message is shown whatever the result and change type.
        showResourceDialog(
            requireContext(),
            R.string.tariff_product_added_success_wait_sms,
            childFragmentManager
        )

        // Once the adapter's list is empty the parent switches to settings; if no adapter was
        // created, the left side is null, null == 0 is false, and nothing switches.
        if (adapter?.dataList?.size == 0) interactionListener?.showSettings()
    }

    /** The binder moxy looks up by the class name (RoamingOptionsFragment$$PresentersBinder): SettingsPresenterBinder. */
    class `$PresentersBinder` : SettingsPresenterBinder()
}

/** The options the adapter still lists. */
private val RoamingAdapter.dataList get() = products

/**
 * Lets the fragment pass the context as an argument, forwarding to the Context extension of the
 * same name.
 */
private fun showResourceDialog(context: Context, messageRes: Int, manager: androidx.fragment.app.FragmentManager) =
    context.showResourceDialog(messageRes, manager)
