package app.delivery

import api2.AgreementApi
import app.presenter.BasePresenter
import rx.applySchedulers as observeOnMainThread
import ru.telrazo.domain.entities.responses.region.Region

class DeliveryContactPresenter(val interactor: AgreementApi) : BasePresenter<DeliveryContactView>() {

    var name: String = ""

    var email: String = ""

    var comment: String? = null

    var selectedOption: Int = 1

    var phone: String = ""

    var region: Region? = null

    override fun onFirstViewAttach() {
        viewState.showLoading()

        // Results are delivered on the main thread because they update the view state.
        interactor.loadPublicSettings()
            .observeOnMainThread()
            .subscribe(
                { settings ->
                    viewState.hideLoading()
                    viewState.setMaxSimDeliveries(settings.maxSimDeliveryAvailable)
                },
                {
                    viewState.hideLoading()
                    // On failure the loader is hidden before the error is handled, so it never
                    // stays on screen.
                    handleError(it, null)
                }
            )
            .save()
    }

    /**
     * Whitespace-only name or email counts as empty; a null region also blocks the form.
     */
    fun isFormValid(): Boolean =
        !name.isBlank() && !email.isBlank() && isPhoneValid() && region != null

    // Only the digits of the entered phone number are counted.
    fun isPhoneValid(): Boolean =
        phone.replace(Regex("\\D"), "").length == 10

    /** Keeps the subscription until the presenter is destroyed. */
    private fun io.reactivex.disposables.Disposable.save() {
        disposables.add(this)
    }

    /** Shows the personal data agreement the link loaded. */
    fun onClickAgree(agreement: ru.telrazo.domain.entities.responses.offer.PersonalAgreement) {
        view.hideContent()
        view.showAgreement(agreement.name, agreement.text)
    }

    fun showMessage(error: Throwable) = handleError(error, null)

    /**
     * Hands the filled form on to the delivery step; does nothing while the form is not valid. The
     * second and third fields of the form are kept in email and comment.
     */
    fun onNextClick() {
        val region = region ?: return
        if (!isFormValid()) return
        view.showDeliveryData(
            ru.telrazo.domain.entities.screens.DeliveryData(name, email, comment, phone, region, selectedOption)
        )
    }

    /** The view state moxy looks up by the presenter's name (DeliveryContactPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = DeliveryDispatcher()
    }
}
