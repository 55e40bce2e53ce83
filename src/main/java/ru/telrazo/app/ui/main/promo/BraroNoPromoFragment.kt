/*
 * Shows a single promo screen: it starts a promo request through the presenter's service and fills
 * title, HTML texts, image and an order button from the first result. A shimmer placeholder covers
 * the screen while loading. The nested binder creates the presenter and assigns it to the lateinit
 * field, so that must happen before onViewCreated reads it. The subscription goes into the
 * presenter's disposables, and its success and error handlers get the presenter, not the fragment.
 */
package ru.telrazo.app.ui.main.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.parseAsHtml
import app.ui2.BindingFragment
import app.payment.FragmentClickListener as LinkClickListener
import rx.applySchedulers
import com.bumptech.glide.Glide
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.windowInsetsListener
import app.brarono.presenter.BraroNoErrorHandler
import app.brarono.presenter.BraroNoPresenter
import app.brarono.presenter.BraroNoSuccessHandler
import app.brarono.presenter.BraroNoView
import ru.telrazo.app.databinding.FragmentBraroNoPromoBinding
import ru.telrazo.domain.entities.responses.multicard.BraroNoPromos
import app.ui.views.hide
import app.ui.views.show
import androidx.core.graphics.Insets as ViewInsets

class BraroNoPromoFragment : BindingFragment<FragmentBraroNoPromoBinding>(BindingInflater),
    BraroNoView {

    /**
     * Assigned only by the binder's Field.bind; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: BraroNoPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading state is started through presenter.view, not called on this fragment
        // directly.
        presenter.view.showLoading()
        // Success and error results go to handler objects built around the presenter, which decide
        // what reaches the view.
        presenter.multiCardService.getBraroNoPromos()
            .applySchedulers()
            .subscribe(
                BraroNoSuccessHandler(presenter),
                BraroNoErrorHandler(presenter)
            )
            .also { presenter.disposables.add(it) }
        // Keeps the content above the system bottom inset by turning that inset into bottom
        // padding.
        binding.vgContent.windowInsetsListener(PaddingInsetsListener)
    }

    private companion object {

        /**
         * Passed to the base class constructor, which uses it to inflate the view binding.
         */
        val BindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBraroNoPromoBinding =
            FragmentBraroNoPromoBinding::inflate

        val PaddingInsetsListener: (View, ViewInsets) -> Unit = { view, insets ->
            view.applyBottomInset(insets, InsetsTarget.PADDING)
        }
    }

    override fun showLoading() {
        binding.shimmer.root.show()
    }

    override fun hideLoading() {
        binding.shimmer.root.hide()
    }

    /**
     * Only the first result is shown; a null promos, null results or an empty list leaves every
     * view unchanged.
     */
    override fun showPromos(promos: BraroNoPromos?) {
        binding.apply {
            promos?.results?.firstOrNull()?.let { items ->
                Glide.with(ivPromoPhotoMobile)
                    .load(items.photoMobile).into(ivPromoPhotoMobile)
                // The title is set as plain text, while the other texts are parsed as HTML.
                tvPromoTitle.text = items.promoТitle
                tvBuyDesc.text = items.promoText1.parseAsHtml()
                tvPhoneDesc.text = items.promoText2.parseAsHtml()
                tvPresentDesc.text = items.promoText3.parseAsHtml()
                tvCardOrderText.text = items.cardOrderText.parseAsHtml()
                btnOrder.apply {
                    text = items.buttonName
                    // The listener gets this fragment, the item's link and the constant 3.
                    setOnClickListener(LinkClickListener(this@BraroNoPromoFragment, items.link, 3))
                }
            }
        }
    }

    /** The binder moxy looks up by the class name (BraroNoPromoFragment$$PresentersBinder): one BraroNoPresenter. */
    class `$PresentersBinder` : moxy.PresenterBinder<BraroNoPromoFragment>() {
        /**
         * One presenter field means this fragment gets exactly one presenter injected.
         */
        override fun getPresenterFields(): List<moxy.presenter.PresenterField<in BraroNoPromoFragment>> = listOf(Field())

        class Field : moxy.presenter.PresenterField<BraroNoPromoFragment>("presenter", null, BraroNoPresenter::class.java) {
            override fun bind(container: BraroNoPromoFragment, presenter: moxy.MvpPresenter<*>) {
                container.presenter = presenter as BraroNoPresenter
            }

            // Builds a new BraroNoPresenter with no arguments and no data from the fragment.
            override fun providePresenter(container: BraroNoPromoFragment): moxy.MvpPresenter<*> = BraroNoPresenter()
        }
    }
}
