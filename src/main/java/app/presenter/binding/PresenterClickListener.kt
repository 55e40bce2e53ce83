package app.presenter.binding

import android.view.View
import app.navdirections.ConsumerFunctionAdapter
import app.dashboard.IndexedHandlerAdapter
import app.tariff.LogRoamingError
import app.tariff.OnTipLoadedRoamingPresenter
import app.util.CommonUtils
import ru.telrazo.domain.entities.responses.tip.Tip

class PresenterClickListener(
	private val fragment: RoamingCountryFragment
) : View.OnClickListener {
	private var lastClickTime = 0L

	override fun onClick(view: View) {
		// 750 ms debounce, but with no in-flight lock, so a slow request can overlap a later
		// click.
		if (System.currentTimeMillis() - lastClickTime > 750) {
			lastClickTime = System.currentTimeMillis()

			val releven = fragment.presenter

			releven.view.showEmpty()
			// Loads the current-product tip; the disposable is kept by the presenter so the
			// presenter can dispose it.
			val subscription = CommonUtils.applySchedulers<Tip?>(releven.interactor.currentProduct).subscribe(
				ConsumerFunctionAdapter(9, OnTipLoadedRoamingPresenter(releven)),
				IndexedHandlerAdapter(21, LogRoamingError(releven))
			)
			releven.disposables.add(subscription)
		}
	}
}
