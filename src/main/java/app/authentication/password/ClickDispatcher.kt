/*
 * Dispatches a click to one of twenty-one actions picked by kind, casting target to the screen,
 * dialog or view that action needs. Kinds 0 to 19 each have their own branch, and every other kind
 * treats target as a QuantityLayout. The request branches all follow one pattern: they wrap an
 * interactor call with applySchedulers, build callbacks around the presenter, subscribe an
 * observer and add that observer to the presenter's disposables. The private extensions at the end
 * map the member names the branches use onto the members the classes actually declare.
 */
package app.authentication.password

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.textfield.TextInputLayout

import app.core.AppHolder
import rx.applySchedulers
import app.recycler.model.AppLogger
import ru.telrazo.app.main.fragments.OperationsListFragment as SyviDorPageFragment
import app.ussd.UssdFragment
import app.popup.GoogleReviewDialog
import app.presenter.binding.CountriesDialogFragment
import app.runtime.SwitchCallback
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.observers.ConsumerSingleObserver as f_2
import payment.KindedBooleanAdapter
import app.dashboard.HttpErrorHandler
import app.dashboard.IndexedHandlerAdapter
import app.changepassword.ChangePasswordFragment
import personaldata.PersonalDataFragment
import personaldata.PersonalDataView
import personaldata.PersonalDataErrorHandler
import personaldata.SettingsViewModel
import delivery.DeliveryView
import app.mnp.navigation.MnpPresenter
import app.settings.ItemState
import ru.telrazo.domain.entities.screens.DeliveryData
import pritelin.PriteLinDialog
import tariff.screen.TariffFragment
import app.presenter.CallbackAdapter2
import app.presenter.ChangeErrorFallbackHandler
import app.presenter.PasswordChangeResultHandler
import app.mnp.navigation.ActionAgreementMnpToConfirmMnp
import app.ui3.startActivityNewTask
import ru.telrazo.app.databinding.FragmentChangePasswordBinding as ChangePasswordBinding
import app.ui.binding.FragmentMnpEnterPhoneBinding
import app.ui.binding.FragmentSettingsPersonalDataBinding
import ru.telrazo.app.databinding.FragmentOperationsListBinding as PurchaseHistoryBinding
import ru.telrazo.app.databinding.DialogReportBinding as ReportBinding
import ru.telrazo.app.R
import ru.telrazo.app.authentication.AuthActivity
import ru.telrazo.app.main.fragments.NewsInfoFragment
import ru.telrazo.app.mvp.activities.EnterPhoneNumberMNPActivity
import ru.telrazo.app.mvp.activities.EnterSmsPasswordMNPActivity
import ru.telrazo.app.mvp.activities.LauncherActivity
import ru.telrazo.app.norlaTor.fragments.OrderCreatedFragment
import ru.telrazo.app.ui.info.InfoActivity
import ru.telrazo.app.ui.mnp.mainsteps.AgreementMNPFragment
import ru.telrazo.app.ui.mnp.mainsteps.EnterPhoneMNPFragment
import ru.telrazo.app.ui.tutorial.delivery.complete.DeliveryCompletedActivity
import ru.telrazo.app.ui.tutorial.delivery.info.DeliveryInfoActivity
import ru.telrazo.core_ui.view.quantity.QuantityLayout
import delivery.DeliveryErrorCallback
import app.navigation.navigateTo
import handlers.ViewHolderListener as IndexedPresenterCallback
import report.ui.ReportDialog
import report.ui.ReportDispatcher
import app.esim.support.EsimSupportFragment

class ClickDispatcher(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        val source = target
        when (kind) {
            0 -> {
                val layout = source as TextInputLayout
                val editText = layout.getEditText()
                // The field's text is cleared in place; a layout without an EditText, or an
                // EditText with null text, makes the click do nothing.
                if (editText != null) {
                    val text = editText.getText()
                    if (text != null) {
                        text.clear()
                        return
                    } else return
                } else return
            }
            1 -> {
                val fragment = source as NewsInfoFragment
                val title = fragment.title
                val isPromoNew = fragment.isPromoNew
                val content = fragment.content
                val image = fragment.imageUrl
                // Bundle keys are plain strings, so the destination must read back exactly these
                // names; a null title, content or image is stored as null.
                val bundle = Bundle()
                bundle.putString("TITLE", title)
                bundle.putBoolean("IS_PROMO_NEW", isPromoNew)
                bundle.putString("CONTENT", content)
                bundle.putString("IMAGE", image)
                val navController = NavHostFragment.findNavController(fragment)
                val action = R.id.action_newsInfoFragment_to_newsDetails
                // navigate with null options uses the action's own options and throws if the
                // current destination has no such action.
                navController.navigate(action, bundle, null)
            }
            2 -> {
                val fragment = source as SyviDorPageFragment
                // With the PDF option checked the format is "pdf", otherwise "excel"; every
                // binding!! here throws unless the fragment's view still exists.
                val format: String = if ((fragment.binding!! as PurchaseHistoryBinding).pdfOption.isChecked) "pdf" else "excel"
                (fragment.binding!! as PurchaseHistoryBinding).sendButton.setEnabled(false)
                val presenter = fragment.presenter
                val emailInput = (fragment.binding!! as PurchaseHistoryBinding).emailInput
                // Surrounding spaces are trimmed off, and an empty field is sent as an empty
                // string.
                val email = emailInput.getText().toString().trim()
                var startDate = fragment.startDate
                // A missing period bound becomes an empty string rather than null, and
                // HttpErrorHandler below receives the same replaced values.
                if (startDate == null) {
                    startDate = ""
                }
                var endDate: String? = fragment.endDate
                if (endDate == null) {
                    endDate = ""
                }
                val interactor = presenter.interactor
                val completable = applySchedulers(interactor.sendHistoryToEmail(email, startDate, endDate, format))
                val errorHandler = SwitchCallback(13, presenter)
                val completeHandler = HttpErrorHandler(startDate, endDate, presenter)
                val completeAction = IndexedHandlerAdapter(2, completeHandler)
                // CallbackCompletableObserver takes the error consumer first and the completion
                // action second, so the wrapped HttpErrorHandler receives failures and
                // SwitchCallback runs on completion. The observer is also the Disposable that is
                // kept below.
                val observer = CallbackCompletableObserver(completeAction, errorHandler)
                completable.subscribe(observer)
                val disposables = presenter.disposables
                disposables.add(observer)
            }
            3 -> {
                val activity = source as EnterPhoneNumberMNPActivity
                // Kinds 3 and 4 act like the system back key on their activities.
                activity.onBackPressed()
            }
            4 -> {
                val activity = source as EnterSmsPasswordMNPActivity
                activity.onBackPressed()
            }
            5 -> {
                val fragment = source as OrderCreatedFragment
                val intent = Intent(fragment.context, AuthActivity::class.java)
                fragment.startActivity(intent)
                // The current activity is finished after AuthActivity starts, so pressing back on
                // the auth screen does not return to the order confirmation.
                fragment.requireActivity().finish()
            }
            6 -> {
                val fragment = source as CountriesDialogFragment
                fragment.dismiss()
            }
            7 -> {
                val fragment = source as ChangePasswordFragment
                val presenter = fragment.presenter
                val passwordInput = (fragment.binding!! as ChangePasswordBinding).passwordInput
                // The password is sent exactly as typed, with no trimming.
                val password = passwordInput.getText().toString()
                val viewState = presenter.viewState
                // Progress is shown before the request goes out; this branch itself never hides
                // it.
                viewState.showProgress()
                val interactor = presenter.interactor
                val single = applySchedulers(interactor.changePassword(password))
                val resultHandler = PasswordChangeResultHandler(presenter)
                val successConsumer = KindedBooleanAdapter(25, resultHandler)
                val errorHandler = ChangeErrorFallbackHandler(presenter)
                val errorConsumer = KindedBooleanAdapter(3, errorHandler)
                val observer = f_2(successConsumer, errorConsumer)
                single.subscribe(observer)
                val disposables = presenter.disposables
                disposables.add(observer)
            }
            8 -> {
                val dialog = source as PriteLinDialog
                val presenter = dialog.presenter
                val unlimToEnable = dialog.unlimToEnable
                val unlimToDisable = dialog.unlimToDisable
                val newTariff = dialog.newTariff
                // The dialog's stored options to enable, options to disable and target tariff are
                // passed on unchanged.
                presenter.changeTariff(unlimToEnable, unlimToDisable, newTariff)
            }
            9 -> {
                val activity = source as InfoActivity
                activity.finish()
            }
            10 -> {
                val dialog = source as ReportDialog
                val presenter = dialog.presenter
                val binding = dialog.binding
                val message = (binding!! as ReportBinding).messageInput.getText().toString()
                // The message is sent as typed, even when it is empty.
                presenter.sendReport(message)
            }
            11 -> {
                val fragment = source as UssdFragment
                val fragmentManager = fragment.parentFragmentManager
                ru.telrazo.app.R()
            }
            12 -> {
                val fragment = source as PersonalDataFragment
                (fragment.binding!! as FragmentSettingsPersonalDataBinding).continueButton.setEnabled(false)
                val presenter = fragment.presenter
                val applicationProperties = presenter.applicationProperties
                // Through the ItemState extension this stores pref_first_launch as false in the
                // app preferences, so isFirstLaunchPassed reads back true afterwards.
                applicationProperties.isFirstLaunchPassed = true
                // applicationProperties is this same interactor, so clearData also resets
                // isEnabled to false and title to null on the object the previous line used.
                presenter.interactor.clearData()
                val submitPresenter = fragment.presenter
                submitPresenter.viewState.showLoading()
                val completable = applySchedulers(submitPresenter.profileSource.getCompletable())
                val errorHandler = IndexedPresenterCallback(14, submitPresenter)
                val completeHandler = PersonalDataErrorHandler(submitPresenter)
                // As in branch 2, the first observer argument handles errors, so
                // PersonalDataErrorHandler receives failures and IndexedPresenterCallback runs on
                // completion.
                val completeAction = CallbackAdapter2(21, completeHandler)
                val observer = CallbackCompletableObserver(completeAction, errorHandler)
                completable.subscribe(observer)
                val disposables = submitPresenter.disposables
                disposables.add(observer)
            }
            13 -> {
                val fragment = source as TariffFragment
                val presenter = fragment.presenter
                val screenData = presenter.tariffScreenData
                // A missing screen data, a missing product or a null description all become "",
                // and blank text such as "" or "  " shows the failure message; any other text is
                // shown as the description.
                var description: String? = screenData?.product?.description
                if (description == null) {
                    description = ""
                }
                if (description.isBlank()) {
                    val viewState = presenter.viewState
                    val message = R.string.tariff_failed_to_get_info
                    // false picks the non-info style of the status dialog that showMessage opens.
                    viewState.showMessage(message, false)
                } else {
                    val viewState = presenter.viewState
                    viewState.showDescription(description)
                }
            }
            14 -> {
                val fragment = source as AgreementMNPFragment
                val directions = ActionAgreementMnpToConfirmMnp()
                fragment.navigateTo(directions)
            }
            15 -> {
                val fragment = source as EnterPhoneMNPFragment
                val binding = fragment.binding
                // For example, an input of "(999) 000-00 00" becomes "79990000000": only dashes,
                // brackets and spaces are removed, and the leading 7 is added in front of whatever
                // remains.
                val phone: String = "7" + (binding!! as FragmentMnpEnterPhoneBinding).phoneInput.getText().toString()
                    .replace("-", "", true)
                    .replace("(", "", true)
                    .replace(")", "", true)
                    .replace(" ", "", true)
                // The fragment keeps the exact number that the check below receives.
                fragment.phone = phone
                val presenter = fragment.presenter
                // false is the isResendCall flag of checkMnp, so this counts as a first check
                // rather than a resend.
                presenter.onPhoneEntered(phone, false)
            }
            16 -> {
                val activity = source as DeliveryCompletedActivity
                activity.startActivityNewTask(LauncherActivity::class, null)
            }
            17 -> {
                val activity = source as DeliveryInfoActivity
                val presenter = activity.presenter
                // The error appears only when the address is blank and no suggestion has been
                // picked; either one alone is enough to let the order go ahead.
                if (presenter.deliveryData.address.isBlank()) {
                    if (presenter.deliveryData.location == null) {
                        presenter.viewState.showError(R.string.delivery_info_address_blank)
                        return
                    }
                }
                presenter.viewState.showLoading()
                // Date and time are copied into deliveryData before it is serialised, so the JSON
                // carries the presenter's current choice.
                presenter.deliveryData.deliveryDate = presenter.deliveryDate
                presenter.deliveryData.deliveryTime = presenter.deliveryTime
                // The data leaves as JSON and sendDeliveryData parses it back, then uses only its
                // phone.
                val json = AppLogger.toJson(presenter.deliveryData)
                val completable = applySchedulers(presenter.interactor.sendDeliveryData(json))
                val errorHandler = SwitchCallback(19, presenter)
                val completeHandler = DeliveryErrorCallback(presenter)
                val completeAction = KindedBooleanAdapter(19, completeHandler)
                val observer = CallbackCompletableObserver(completeAction, errorHandler)
                completable.subscribe(observer)
                val disposables = presenter.disposables
                disposables.add(observer)
            }
            18 -> {
                val fragment = source as EsimSupportFragment
                // requireActivity throws if the fragment is detached; otherwise the whole hosting
                // activity is finished, not just this fragment.
                val activity = fragment.requireActivity()
                activity.finish()
            }
            19 -> {
                val dialog = source as GoogleReviewDialog
                // The popup counter is reset to the stored POPUP_COUNTER_START value, or to 0 when
                // none is stored, before the app's store page opens.
                AppHolder.getScope().setPopupCounter(AppHolder.getScope().preferences.getInt("POPUP_COUNTER_START", 0))
                val context = dialog.getContext()
                val intent = Intent(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ru.telrazo.app")))
                context.startActivity(intent)
            }
            else -> {
                val layout = source as QuantityLayout
                val state = layout.state
                // With current 4 and max 5, a tap makes current 5, shows "5", notifies the
                // listener with 5 and disables increase; when current already equals max the tap
                // does nothing.
                if (state.current < state.max) {
                    val binding = layout.binding
                    val decreaseButton = binding.decreaseButton
                    // After any increase there is at least one step left to go down, so the
                    // decrease button is switched back on if it was off.
                    if (!decreaseButton.isEnabled()) {
                        binding.decreaseButton.setEnabled(true)
                    }
                    // The prefix increment stores the new value in state before the listener sees
                    // it.
                    val quantity = ++state.current
                    val listener = layout.listener
                    // listener may be null, and then only the view is updated.
                    listener?.onQuantityChanged(quantity)
                    val text = state.current.toString()
                    binding.quantityText.setText(text)
                    if (state.current == state.max) {
                        binding.increaseButton.setEnabled(false)
                    }
                }
            }
        }
    }
}

// Members the branches above use under other names than their classes give them.

private val PurchaseHistoryBinding.sendButton get() = buttonSend

private val PurchaseHistoryBinding.emailInput get() = editTextEmail

/** The report format choice: PDF when checked, Excel otherwise. */
private val PurchaseHistoryBinding.pdfOption: android.widget.CompoundButton
    get() = root.findViewById<android.widget.CompoundButton>(R.id.pdfOption)!!

/**
 * periodStart may be null; branch 2 turns null into an empty string.
 */
private val SyviDorPageFragment.startDate get() = periodStart

private val SyviDorPageFragment.endDate get() = periodEnd

private fun app.events.ChatView.showProgress() = onChatOpened()

/**
 * Branch 7 passes the typed password straight to changePasswordByCode.
 */
private fun interactors.AccountPasswordInteractor.changePassword(password: String) = changePasswordByCode(password)

private val PriteLinDialog.unlimToEnable get() = optionsToEnable

private val PriteLinDialog.unlimToDisable get() = optionsToDisable

private val PriteLinDialog.newTariff get() = tariffToSet

private val ReportBinding.messageInput get() = message

/**
 * The counter is assigned directly; branch 19 passes the stored start value.
 */
private fun app.net.tls.PreferencesStorage.setPopupCounter(value: Int) {
    popupCounter = value
}

private val app.ui.binding.QuantityLayoutBinding.decreaseButton get() = remove

private val app.ui.binding.QuantityLayoutBinding.increaseButton get() = add

/** A message from the string resources, in the dialog the base screens show (info style or not). */
private fun tariff.screen.TariffView.showMessage(message: Int, isInfo: Boolean) = showStatus(message, isInfo)

/** The tariff screen shows the tariff description through showMessage. */
private fun tariff.screen.TariffView.showDescription(description: String) = showMessage(description)

/** Sends the statement of the period to the e-mail, in the chosen format ("pdf" or "excel"). */
private fun app.history.PurchaseHistoryInteractor.sendHistoryToEmail(email: String, startDate: String, endDate: String, format: String) =
    sendHistory(email, startDate, endDate, format)

private val ChangePasswordBinding.passwordInput get() = etPassword

// Branch 12: the settings page's logout (the continue button is its logout button).

private val FragmentSettingsPersonalDataBinding.continueButton get() = buttonLogout

/**
 * The view model's interactor also serves as the properties object, so branch 12 sets
 * isFirstLaunchPassed and calls clearData on the same ItemState.
 */
private val SettingsViewModel.applicationProperties get() = interactor

/** Passed first launch: the start flow skips the animated tutorial ("pref_first_launch" false). */
private var ItemState.isFirstLaunchPassed: Boolean
    get() = !AppHolder.scope.preferences.getBoolean("pref_first_launch", true)
    set(value) = AppHolder.scope.preferences.edit().putBoolean("pref_first_launch", !value).apply()

/** Drops the kept setting state (the entry without PIN and its title). */
private fun ItemState.clearData() {
    isEnabled = false
    title = null
}

private fun PersonalDataView.showLoading() = showProgress()

// Branch 15: the phone step of number porting.

private val FragmentMnpEnterPhoneBinding.phoneInput get() = editTextPhone

/**
 * The fragment's stepListener acts as its presenter, so onPhoneEntered reaches the MnpPresenter
 * behind it.
 */
private val EnterPhoneMNPFragment.presenter get() = stepListener

private fun MnpPresenter.onPhoneEntered(phone: String, isResendCall: Boolean) = checkMnp(phone, isResendCall)

// Branch 17: the delivery order.

/** A picked address suggestion carries the location. */
private val DeliveryData.location get() = suggest

/** The message's own text (showStatus would put the support-contact text in its place). */
private fun DeliveryView.showError(message: Int) = showCount(message)

private fun DeliveryView.showLoading() = showProgress()

/**
 * The order data goes on by the confirmation code sent to the order's phone, as
 * DeliveryPresenter.deliver does.
 */
private fun api2.RegionApi.sendDeliveryData(json: String): io.reactivex.Completable =
    loadStatus(com.google.gson.Gson().fromJson(json, DeliveryData::class.java).phone)
