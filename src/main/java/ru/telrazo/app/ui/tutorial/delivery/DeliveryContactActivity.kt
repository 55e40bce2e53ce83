/*
 * Collects delivery contact details and forwards them to the injected DeliveryContactPresenter,
 * which calls back through the DeliveryContactView methods implemented here. Each text field
 * writes its value into a presenter property. Edits to the name, surname and phone fields, and a
 * returned region, recompute the next button's enabled state from presenter.isFormValid(). The
 * agreement link loads text through the presenter's interactor and hands it to the presenter.
 * Region choice arrives through onActivityResult.
 */
package ru.telrazo.app.ui.tutorial.delivery

import a0.observeTextChanges
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import rx.applySchedulers
import javax.inject.Inject
import app.ui2.BaseActivity
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.applyTopInset
import navigation.openActivity as startActivity
import app.ui3.windowInsetsListener
import app.delivery.DeliveryContactPresenter
import app.delivery.DeliveryContactView
import app.ui.views.hide
import app.ui.views.show
import app.ui.binding.ActivityDeliveryContactBinding
import ru.telrazo.app.ui.info.InfoActivity
import ru.telrazo.app.ui.tutorial.delivery.info.DeliveryInfoActivity
import ru.telrazo.core_ui.view.link.LinkTextView
import ru.telrazo.core_ui.view.quantity.QuantityLayout
import ru.telrazo.domain.entities.responses.region.Region
import ru.telrazo.domain.entities.screens.DeliveryData
import delivery2.DeliveryComponent
import javax.inject.Provider as PresenterProvider
import app.di5.AppComponentHolder
import app.ui.click2.SecondaryClickDispatcher

class DeliveryContactActivity :
    BaseActivity<ActivityDeliveryContactBinding>(ActivityDeliveryContactBinding::inflate), DeliveryContactView {

    @Inject
    lateinit var presenterProvider: PresenterProvider<DeliveryContactPresenter>

    lateinit var presenter: DeliveryContactPresenter

    override fun setButtonEnabled(enabled: Boolean) {
        binding.next.isEnabled = enabled
    }

    override fun showErrorMessage(text: String) {
        // The region label doubles as the message area, and onActivityResult also writes the
        // chosen region's display name here.
        binding.regionText.text = text
    }

    override fun showAgreement(title: String, text: String) {
        // Opens InfoActivity with the agreement under the "title" and "content" extras.
        startActivity(InfoActivity::class) {
            it.putExtra("title", title)
            it.putExtra("content", text)
        }
    }

    override fun showDeliveryData(data: DeliveryData) {
        startActivity(DeliveryInfoActivity::class) {
            it.putExtra("data", data)
        }
    }

    override fun showLoading() {
        binding.shimmer.root.show()
    }

    override fun hideLoading() {
        binding.shimmer.root.hide()
    }

    override fun setMaxSimDeliveries(max: Int) {
        // Caps how many items the quantity selector allows; the chosen amount flows back through
        // the listener set in onCreate.
        binding.quantityLayout.setMaxQuantity(max)
    }

    /**
     * Runs the DeliveryComponent injection before super.onCreate, so injected fields are set
     * before the base class setup and binding use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (AppComponentHolder.get()
            .tutorialComponent.presenterFactory
            .get() as DeliveryComponent)
            .injectContact(this)

        super.onCreate(savedInstanceState)

        binding.run {
            back.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            observeTextChanges(nameEdit) {
                presenter.name = it
                presenter.view.setButtonEnabled(presenter.isFormValid())
            }
            // The surname field's text is stored in presenter.email, not in a name property.
            observeTextChanges(surnameEdit) {
                presenter.email = it
                presenter.view.setButtonEnabled(presenter.isFormValid())
            }
            // The family name field's text goes to presenter.comment and does not recheck form
            // validity, so it never changes the button state.
            observeTextChanges(familyNameEdit) {
                presenter.comment = it
            }
            observeTextChanges(phoneEdit) {
                presenter.phone = it
                presenter.view.setButtonEnabled(presenter.isFormValid())
            }
            // Tapping the linked span first shows the empty state, then loads the agreement.
            // Success passes it to presenter.onClickAgree; failure hides the empty state and
            // reports the error. The subscription is kept in presenter.disposables.
            linkedText.setLink(48, 77, LinkTextView.LambdaLinkClickListener { _, _, _ ->
                presenter.view.showEmpty()
                presenter.interactor.loadPersonalAgreement()
                    .applySchedulers()
                    .subscribe({
                        presenter.onClickAgree(it)
                    }, { throwable ->
                        presenter.view.hideEmpty()
                        presenter.showMessage(throwable)
                    })
                    .also { presenter.disposables.add(it) }
            })
            regionText.setOnClickListener {
                SecondaryClickDispatcher(21, this@DeliveryContactActivity).onClick(it)
            }
            // The selected quantity is stored as presenter.selectedOption.
            quantityLayout.setOnQuantityListener(QuantityLayout.FunctionQuantityListener { quantity ->
                presenter.selectedOption = quantity
            })
            next.setOnClickListener {
                presenter.onNextClick()
            }

            // Pads the content container by both the top and bottom system insets.
            vgContent.windowInsetsListener { insets ->
                applyTopInset(insets, InsetsTarget.PADDING)
                applyBottomInset(insets, InsetsTarget.PADDING)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Acts only on request code 1 with RESULT_OK and non-null data. The "region" extra is cast
        // straight to Region, so it must be present and of that type.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            data.getSerializableExtra("region")
                .let { it as Region }
                .also { region ->
                    presenter.region = region
                    presenter.view.showErrorMessage(region.displayName)
                    // Revalidates after the region is set, because the region is part of the form
                    // state that isFormValid checks.
                    presenter.view.setButtonEnabled(presenter.isFormValid())
                }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    /** The binder moxy looks up by the activity's name (DeliveryContactActivity$$PresentersBinder). */
    class `$PresentersBinder` : app.delivery.DeliveryContactMembersInjector()
}
