/*
 * Shows, in a dialog, the roaming countries an option covers, titled with the option's name, plus
 * a tip icon that loads a tip through TipPresenter. onCreate reads the country list and option
 * name from the arguments. onViewCreated fills the list and wires the OK button and tip icon, and
 * onStart sizes the window. A tip click shows the progress overlay through
 * presenter.view.showEmpty and subscribes to the interactor's source with OnTipLoadedRoaming and
 * OnTipErrorRoaming. It then stores the subscription in presenter.disposables, so presenter must
 * be assigned before the icon is tapped.
 */
package app.presenter.binding

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.presentation.views.TipView
import app.roaming.ui.RoamingOptionsAdapter
import app.tariff.OnTipErrorRoaming
import app.tariff.OnTipLoadedRoaming
import app.tariff.TipPresenter
import app.ui.binding.FragmentCountriesDialogBinding
import app.ui.views.hide
import app.ui.views.show
import app.ui2.BindingDialogFragment
import app.ui3.DisplayUtils.dpToPx
import rx.applySchedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.telrazo.app.R
import ru.telrazo.domain.entities.responses.roaming.RoamingCountryData
import ru.telrazo.domain.entities.responses.tip.Tip
import tip.TipDialogFragment

/**
 * Окно для отображения списка стран
 */
class CountriesDialogFragment : BindingDialogFragment<FragmentCountriesDialogBinding>(
	FragmentCountriesDialogBindingInflater
), TipView {
	/**
	 * Stays null when the arguments carry no list; onViewCreated then shows an empty list.
	 */
	var countries: ArrayList<RoamingCountryData.RoamingOptionsCountry>? = null
	/**
	 * Passed unchanged as the format argument of the roaming_for_countries title string.
	 */
	var optionName: String? = null

	/**
	 * Set when a tip request starts and cleared two seconds later by a coroutine; while it is set,
	 * tip clicks that pass the 750 ms check are still ignored.
	 */
	private var clickLocked = false

	/**
	 * lateinit, so it must be assigned before the tip icon is clicked, or reading it throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var presenter: TipPresenter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Without arguments both fields keep whatever values were set directly.
		arguments?.let {
			countries = it.getParcelableArrayList(ARG_COUNTRIES)
			optionName = it.getString(ARG_OPTION_NAME)
		}
	}

	/**
	 * Opens TipDialogFragment with the tip under the key "TIP", shown through the parent fragment
	 * manager with no tag.
	 */
	override fun showTip(tip: Tip) {
		val dialog = TipDialogFragment()
		val args = Bundle()
		args.putParcelable("TIP", tip)
		dialog.arguments = args
		dialog.show(getParentFragmentManager(), null)
	}

	override fun onStart() {
		super.onStart()

		// getDialog returns null when the fragment is not shown as a dialog, and then no sizing
		// happens.
		val dialog = getDialog()
		if (dialog != null) {
			val window = dialog.window
			// The transparent window background lets only the layout's own background show.
			window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

			val screenWidth = getResources().displayMetrics.widthPixels

			val margin = dpToPx(requireContext(), 16).toInt()
			// Leaves a 16dp margin on each side; for example, if dpToPx gives 48 px on a 1080 px
			// wide screen, the width is 1080 - 96 = 984 px.
			val width = screenWidth - (2 * margin)

			window?.setLayout(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
		}
	}

	/**
	 * In this dialog, TipView's hideContent hides the progress overlay and showEmpty shows it.
	 */
	override fun hideContent() {
		binding.progressContainer.hide()
	}

	override fun showEmpty() {
		binding.progressContainer.show()
	}

	// Внутри установки попапа
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val linearLayoutManager = LinearLayoutManager(requireContext())
		binding.recyclerView.layoutManager = linearLayoutManager

		// A missing country list gives an empty adapter rather than a null.
		val data = countries ?: emptyList()

		val adapter = RoamingOptionsAdapter(data)
		binding.recyclerView.adapter = adapter

		val roamingForCountriesText = getString(R.string.roaming_for_countries, optionName)
		binding.textViewSheetTitle.text = roamingForCountriesText

		val onClickListener = View.OnClickListener {
			this@CountriesDialogFragment.dismiss()
		}
		binding.buttonOk.setOnClickListener(onClickListener)

		binding.imageViewTip.setOnClickListener(object : View.OnClickListener {
			private var lastClickTime: Long = 0

			override fun onClick(view: View) {
				// Two gates apply: clicks within 750 ms of the last accepted one are dropped, and
				// clickLocked then blocks requests for 2 s after one starts. With clicks at 0, 500
				// and 1000 ms, the click at 0 starts a load, the one at 500 fails the time check,
				// and the one at 1000 passes it but stops at clickLocked.
				if (System.currentTimeMillis() - lastClickTime > 750) {
					lastClickTime = System.currentTimeMillis()
					if (clickLocked) return
					clickLocked = true

					presenter.view.showEmpty()

					val d = presenter.interactor.source.applySchedulers()
						.subscribe(
							OnTipLoadedRoaming(presenter),
							OnTipErrorRoaming(presenter)
						)
					// The presenter's disposables own the request from here on.
					presenter.disposables.add(d)

					// повторное нажатие снова доступно через 2 секунды
					viewLifecycleOwner.lifecycleScope.launch {
						// The coroutine runs in the view's lifecycle scope. If the view is
						// destroyed within these 2 s, it is cancelled and clickLocked stays true.
						delay(2000L)
						clickLocked = false
					}
				}
			}
		})
	}

	/**
	 * Inflates fragment_countries_dialog unattached and attaches it by hand when asked. It then
	 * looks up each required child in turn, and id tracks the current lookup so the exception
	 * names the first missing view. frameLayout, glEnd and glStart are only checked for presence
	 * and are not kept in the binding.
	 */
	object FragmentCountriesDialogBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCountriesDialogBinding> {
		override fun invoke(p1: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCountriesDialogBinding {
			val view = p1.inflate(R.layout.fragment_countries_dialog, parent, false)
			if (attachToParent) {
				// Asking to attach with a null parent throws NullPointerException here.
				parent!!.addView(view)
			}
			var id = R.id.buttonOk
			val buttonOk = ViewBindings.findChildViewById<View>(view, R.id.buttonOk) as Button?
			if (buttonOk != null) {
				id = R.id.frameLayout
				val frameLayout = ViewBindings.findChildViewById<View>(view, R.id.frameLayout) as FrameLayout?
				if (frameLayout != null) {
					id = R.id.glEnd
					val glEnd = ViewBindings.findChildViewById<View>(view, R.id.glEnd) as Guideline?
					if (glEnd != null) {
						id = R.id.glStart
						val glStart = ViewBindings.findChildViewById<View>(view, R.id.glStart) as Guideline?
						if (glStart != null) {
							id = R.id.imageViewTip
							val imageViewTip = ViewBindings.findChildViewById<View>(view, R.id.imageViewTip) as AppCompatImageView?
							if (imageViewTip != null) {
								id = R.id.progressContainer
								val progressContainer = ViewBindings.findChildViewById<View>(view, R.id.progressContainer) as FrameLayout?
								if (progressContainer != null) {
									id = R.id.recyclerView
									val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.recyclerView) as RecyclerView?
									if (recyclerView != null) {
										id = R.id.textViewSheetTitle
										val textViewSheetTitle = ViewBindings.findChildViewById<View>(view, R.id.textViewSheetTitle) as TextView?
										if (textViewSheetTitle != null) {
											// The root is cast to ConstraintLayout, so the
											// layout's root element must be one.
											return FragmentCountriesDialogBinding(
												view as ConstraintLayout,
												buttonOk,
												imageViewTip,
												progressContainer,
												recyclerView,
												textViewSheetTitle
											)
										}
									}
								}
							}
						}
					}
				}
			}
			// Reached only when a lookup returned null; id still holds that view's id.
			val resourceName = view.getResources().getResourceName(id)
			throw NullPointerException("Missing required view with ID: ".plus(resourceName))
		}
	}

	/**
	 * Keys under which onCreate reads the country list and option name from the arguments.
	 */
	companion object {
		private const val ARG_COUNTRIES = "ARG_COUNTRIES"
		private const val ARG_OPTION_NAME = "ARG_OPTION_NAME"
	}

	/** The binder moxy looks up by the class name (CountriesDialogFragment$$PresentersBinder): OrderFormPresenterBinder. */
	class `$PresentersBinder` : OrderFormPresenterBinder()
}
