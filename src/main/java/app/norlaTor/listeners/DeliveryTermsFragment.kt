/*
 * Shows delivery terms in a fragment. When the view is created, it calls hideProgress on the
 * presenter's view, loads data through interactor.loadCategories on the schedulers from
 * applySchedulers, and subscribes with success and error callbacks that wrap SearchHandler and
 * ErrorHandler around the presenter. Text passed to showError is parsed as HTML into the terms
 * view, while the shimmer placeholder is hidden and the container shown; onError only hides the
 * shimmer. The presenter field must be set before onViewCreated runs.
 */
package app.norlaTor.listeners

import android.os.Bundle
import android.view.View
import rx.applySchedulers
import app.mvp.dispatch2.RegionErrorView
import app.delivery.LambdaAdapter as ResultSubscriber
import app.delivery.LambdaAdapter as SuccessSubscriber
import io.reactivex.internal.observers.ConsumerSingleObserver as CallbackPair
import app.ui.views.hide
import app.ui.views.show
import app.ui2.BindingFragment
import app.text.fromHtml as formatHtml
import faq.presenter.ErrorHandler
import faq.presenter.FaqPresenter
import faq.presenter.SearchHandler
import ru.telrazo.app.databinding.FragmentDeliveryTermsBinding

/**
 * Условия доставки
 */
class DeliveryTermsFragment : BindingFragment<FragmentDeliveryTermsBinding>(FragmentDeliveryTermsBinding::inflate),
    RegionErrorView {

    lateinit var presenter: FaqPresenter

    //region RegionErrorView

    override fun showError(data: String) {
        binding!!.shimmer.root.hide()

        binding!!.container.show()
        binding!!.textViewTerms.text = data.formatHtml()
    }

    override fun hideProgress() {
        binding!!.shimmer.root.show()
    }

    override fun onError(error: Throwable) {
        binding!!.shimmer.root.hide()
    }

    //endregion

    //region BindingFragment

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        presenter.run {
            // In this fragment hideProgress shows the shimmer placeholder, so it is visible before
            // the request starts.
            this.view.hideProgress()

            val single = applySchedulers(interactor.loadCategories())
            val observer = CallbackPair<String>(
                SuccessSubscriber(4, SearchHandler(this)),
                ResultSubscriber(3, ErrorHandler(this))
            )
            single.subscribeSingle(observer)
            disposables.track(observer)
        }
    }

    //endregion

    /** The binder moxy looks up by the class name (DeliveryTermsFragment$$PresentersBinder). */
    class `$PresentersBinder` : OrderCreatedModule()
}
