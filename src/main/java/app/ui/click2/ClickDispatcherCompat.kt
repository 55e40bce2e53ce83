package app.ui.click2

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.net.tls.PreferencesStorage
import app.auth.otp.OtpPresenter
import app.auth.otp.OtpView
import app.events.BaseView
import app.ui3.openUrl
import app.ui3.startActivity
import app.ui3.openUrlWithToast
import databinding.ActivityEnterSmsPasswordBinding
import interactors.PhoneNumberInteractor
import interactors.SmsPasswordInteractor
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.CallbackCompletableObserver
import products.ProductAddPresenter
import ru.telrazo.app.databinding.DialogBankInfoEnableBinding
import ru.telrazo.app.authentication.enterOtp.AuthEnterOtpFragment
import ru.telrazo.app.databinding.FragmentQuameNexMainBinding
import ru.telrazo.app.main.fragments.NewsInfoFragment
import ru.telrazo.app.mvp.activities.ChooseAuthActivity
import ru.telrazo.app.mvp.activities.EnterPhoneNumberMNPActivity
import ru.telrazo.app.mvp.activities.EnterSmsPasswordMNPActivity
import vh.ProductConnectDialog
import kotlin.reflect.KClass

/*
 * The members the click dispatchers of this package call under the names the release build gave
 * them; each one hands over to the member that does the work in this tree.
 */

/** Completable observer taking (on complete, on error), the order the dispatchers pass them in. */
internal fun CompletableCallbackObserver(onComplete: Action, onError: Consumer<in Throwable>) =
    CallbackCompletableObserver(onError, onComplete)

/** The search field of the number search screen. */
internal val FragmentQuameNexMainBinding.input get() = etSearch

/** The SMS password field of the MNP password screen. */
internal val ActivityEnterSmsPasswordBinding.passwordInput get() = editTextPassword

/** The text the news screen shares: the item's promo code (null when the item has none). */
internal val NewsInfoFragment.arg: String? get() = promoCode

internal val EnterPhoneNumberMNPActivity.presenter get() = enterPhoneNumberMNPPresenter

internal val EnterSmsPasswordMNPActivity.enterSmsPasswordMNPPresenter get() = presenter

internal val ChooseAuthActivity.chooseAuthPresenter get() = authPresenter

internal val AuthEnterOtpFragment.params get() = getParams()

internal val OtpPresenter.interactor get() = authenticationInteractor

internal val ProductAddPresenter.product get() = selectedProduct

/** The offer terms (offer/offer) shown from the MNP phone screen's offer link. */
internal fun PhoneNumberInteractor.loadOffers() = getSpecialOffers()

/** The bank-info terms (offer/disclosure) shown from the MNP phone screen's bank-information link. */
internal fun PhoneNumberInteractor.reloadOffers() = getOffers()

/** Signs in with the SMS password. */
internal fun SmsPasswordInteractor.checkPassword(smsPassword: String) = connectWithCode(smsPassword)

/** Asks for a new SMS password. */
internal fun SmsPasswordInteractor.requestPassword() = changePassword()

/** The loading dialog of the base screens (hidden again by hideContent). */
internal fun BaseView.showLoading() = showEmpty()

internal fun BaseView.showProgress() = showEmpty()

internal fun OtpView.clearError() = hideError()

internal fun ProductConnectDialog.OnActionListener.onCancel() = onCancelled()

internal fun openUrl(context: Context, url: String, showToast: Boolean, onException: (Exception) -> Unit) =
    context.openUrl(url, showToast, onException)

internal fun openUrlWithToast(context: Context, url: String) = context.openUrlWithToast(url)

/** The OK button of the bank-info dialog. */
internal val DialogBankInfoEnableBinding.button get() = buttonOk

/** Dismisses the dialog, allowing state loss when asked to; nothing else differs here. */
internal fun DialogFragment.dismissSelf(allowStateLoss: Boolean, @Suppress("UNUSED_PARAMETER") fromOnDismiss: Boolean) =
    if (allowStateLoss) dismissAllowingStateLoss() else dismiss()

/** Starts [activity] from the fragment's context. */
internal fun launchActivity(fragment: Fragment, activity: KClass<*>, intentApply: (Intent.() -> Unit)?) =
    fragment.requireContext().startActivity(activity, intentApply)

internal fun PreferencesStorage.setPopupCounter(value: Int) {
    popupCounter = value
}
