package app.presenter.binding

import android.view.View
import api.ProductChangeApi
import io.reactivex.Single
import app.navdirections.ConsumerFunctionAdapter
import app.dashboard.IndexedHandlerAdapter
import app.tariff.LogRoamingError
import app.tariff.OnTipLoadedRoamingPresenter
import app.rx.RxSchedulers as CommonUtils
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

/** The roaming tip of the current product, as the nullable Single the scheduler call is typed with. */
@Suppress("UNCHECKED_CAST")
private val ProductChangeApi.currentProduct: Single<Tip?>
	get() = getCurrentProduct() as Single<Tip?>

/** Feeds the untyped adapter the typed tip callback. */
private fun ConsumerFunctionAdapter(kind: Int, onTip: OnTipLoadedRoamingPresenter) =
	ConsumerFunctionAdapter(kind) { onTip(it as Tip) }

/** Feeds the untyped adapter the typed error callback. */
private fun IndexedHandlerAdapter(idx: Int, onError: LogRoamingError) =
	IndexedHandlerAdapter(idx) { onError(it as Throwable) }
