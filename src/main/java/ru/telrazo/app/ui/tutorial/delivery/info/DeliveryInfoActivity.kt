/*
 * Collects the delivery details for an order: the address, a promo code and a comment. The screen
 * then confirms through a DeliveryPresenter. onCreate reads DeliveryData from the intent into the
 * presenter and loads its region with a progress shimmer. It also wires the address picker, the
 * two text fields and the confirm button. The activity works directly on the presenter's fields
 * (deliveryData, view, interactor, disposables, externalKey). The picker's result comes back in
 * onActivityResult, which stores it in deliveryData and enables confirm through showRegionsDialog.
 * Once the presenter accepts the data, showDeliveryData moves on to DeliveryCodeActivity.
 */
package ru.telrazo.app.ui.tutorial.delivery.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.ui2.BaseActivity
import delivery2.DeliveryComponent
import delivery.DeliveryPresenter
import delivery.DeliveryView
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.applyTopInset
import navigation.openActivity as startActivity
import app.ui3.windowInsetsListener
import app.ext.formatAddress
import app.di5.AppComponentHolder
import a0.observeTextChanges as bindFormatter
import javax.inject.Provider as PresenterProvider
import app.ui.binding.ActivityDeliveryInfoBinding
import ru.telrazo.app.ui.tutorial.delivery.code.DeliveryCodeActivity
import ru.telrazo.domain.entities.responses.suggest.Suggest
import ru.telrazo.domain.entities.screens.DeliveryData
import rx.applySchedulers
import app.ui.views.hide
import app.ui.views.show

class DeliveryInfoActivity : BaseActivity<ActivityDeliveryInfoBinding>(ActivityDeliveryInfoBinding::inflate),
    DeliveryView {

    override fun onCreate(savedInstanceState: Bundle?) {
        provideComponent().injectInfo(this)
        super.onCreate(savedInstanceState)

        // A missing or differently typed "data" extra makes this cast throw. It must run before
        // loadRegion, which reads deliveryData.region.
        presenter.deliveryData = intent.getSerializableExtra("data") as DeliveryData

        presenter.view.showProgress()
        // A success goes to regionsDialog and an error to loadAddressesError. The subscription
        // joins the presenter's disposables, so it lives as long as they do.
        presenter.interactor.loadRegion(presenter.deliveryData.region.id)
            .applySchedulers()
            .subscribe(
                { presenter.regionsDialog(it) },
                { presenter.loadAddressesError(it) }
            ).also { presenter.disposables.add(it) }

        binding!!.back.setOnClickListener { finish() }
        binding!!.addressText.setOnClickListener { openAddressPicker() }

        // Every text change overwrites presenter.promoCode, so the presenter always holds the
        // field's latest text.
        bindFormatter(binding!!.promoEdit) { presenter.promoCode = it }
        bindFormatter(binding!!.commentEdit) { presenter.comment = it }

        binding!!.confirm.setOnClickListener { presenter.deliver() }

        binding!!.vgContent.windowInsetsListener { insets ->
            applyTopInset(insets, InsetsTarget.PADDING)
            applyBottomInset(insets, InsetsTarget.PADDING)
        }
    }

    override fun showDeliveryInfo(text: String) {
        binding!!.deliveryInfo.text = text
    }

    override fun showDeliveryData(deliveryData: DeliveryData) {
        // DeliveryData is passed on under the same "data" key this screen reads from its own
        // intent.
        startActivity(DeliveryCodeActivity::class) {
            it.putExtra("data", deliveryData)
        }
    }

    override fun showProgress() {
        binding!!.shimmer.root.show()
    }

    override fun hideProgress() {
        binding!!.shimmer.root.hide()
    }

    override fun showRegionsDialog() {
        // This only enables the confirm button. It is called once an address has been stored.
        binding!!.confirm.isEnabled = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked. A cancelled result or a result with no data changes
        // nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The result carries either a picked suggestion or a typed address.
            val address:String = when (val resultAddress = data.extras?.get("address")) {
                is Suggest -> {
                    presenter.view.showRegionsDialog()
                    presenter.deliveryData.suggest = resultAddress
                    resultAddress.formatAddress()
                }
                is String -> {
                    // A blank string such as "  " is still shown. It is not stored in
                    // deliveryData, and the confirm button stays as it was.
                    if (resultAddress.isNotBlank()) {
                        presenter.view.showRegionsDialog()
                        presenter.deliveryData.address = resultAddress
                    }
                    resultAddress
                }
                else -> ""
            }

            // Any other type under "address", or no value at all, yields "" and clears the shown
            // address.
            binding!!.addressText.text = address
        }
    }

    private fun provideComponent() = AppComponentHolder.get().tutorialComponent.presenterFactory.get() as DeliveryComponent

    lateinit var presenterProvider: PresenterProvider<DeliveryPresenter>
    lateinit var presenter: DeliveryPresenter

    companion object { const val NONE = 0 }

    /** The address search for the chosen region; its pick comes back in onActivityResult. */
    private fun openAddressPicker() {
        val intent = Intent(this, ru.telrazo.app.ui.tutorial.delivery.address.DeliveryAddressActivity::class.java)
        // The picker gets presenter.externalKey under "region_id", not deliveryData.region.id.
        intent.putExtra("region_id", presenter.externalKey)
        // Request code 1 is the only one this activity uses.
        startActivityForResult(intent, 1)
    }

    /** The binder moxy looks up by the activity's name (DeliveryInfoActivity$$PresentersBinder). */
    class `$PresentersBinder` : delivery.DeliveryInfoModules()
}
