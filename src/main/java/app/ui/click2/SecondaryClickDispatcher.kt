/*
 * Routes clicks from another set of screens through one shared View.OnClickListener, using the
 * same scheme of an integer action paired with a target that the branch casts to its expected
 * type. Actions 0..23 have their own branches. Any other value, negatives included, reaches the
 * last branch, which expects an EsimFragment. Branches either change the target's UI, navigate or
 * launch activities, or start an RxJava request whose observer is added to the presenter's
 * disposables. A few request branches keep a flag on the target so repeated taps are dropped. Only
 * actions 5 and 15 read the clicked view, and both require it to be present.
 */
package app.ui.click2

import addfunds.AddFundsDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.events.ProgressView
import app.offers.BankInfoDialogFragment
import bankinfo.BankInfoErrorPositiveCallback
import payment.KindedLambdaConsumer as ConsumerAdapter
import com.applandeo.materialcalendarview.CalendarView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialDatePicker
import payment.KindedLambdaConsumer as SelectorConsumer
import ru.telrazo.app.databinding.DialogBankInfoEnableBinding as CardDetailBinding
import dialogbase.ActionAdapter
import app.ui2.showDialogOnce
import app.esim.EsimFragment
import payment.KindedLambdaConsumer as ErrorConsumerAdapter
import payment.KindedLambdaConsumer as SuccessConsumerAdapter
import app.ui3.openUrl
import app.ui3.openUrlWithToast
import app.mnp.navigation.ActionConfirmMnpToAgreementMnp as ConfirmMnpToAgreementMnp
import app.mnp.navigation.ActionEnterDateToEnterSmsPasswordMnp as EnterDateToEnterSmsPasswordMnp
import products.ModeSelectFragment
import androidx.navigation.ActionOnlyNavDirections as SettingsToBeautifulNumbersAction
import navigation.navigateSafely
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.observers.ConsumerSingleObserver as SingleCallbackObserver
import app.auth.otp.OtpResendErrorHandler
import app.auth.otp.OtpResendSuccessHandler
import personaldata.PersonalDataErrorHandler
import personaldata.PersonalDataFragment
import personaldata.PersonalDataSuccessHandler
import app.presenter.OffersErrorRetryHandler
import app.presenter.OffersSuccessRetryHandler
import app.presenter.PasswordErrorRetryHandler
import app.presenter.PasswordChangeResultHandler2 as PasswordResendHandler
import payment.KindedLambdaConsumer as PresenterSuccessConsumer
import vh.ProductConnectDialog
import payment.KindedLambdaConsumer as ReportConsumerAdapter
import ru.telrazo.app.R
import ru.telrazo.app.activities.UpdateAppActivity
import ru.telrazo.app.authentication.enterOtp.AuthEnterOtpFragment
import ru.telrazo.app.contactsPage.fragments.ContactsFragment
import ru.telrazo.app.main.fragments.OperationPeriodFragment
import ru.telrazo.app.mvp.activities.ChooseAuthActivity
import ru.telrazo.app.mvp.activities.EnterPhoneNumberMNPActivity
import ru.telrazo.app.mvp.activities.EnterSmsPasswordMNPActivity
import ru.telrazo.app.ui.mnp.mainsteps.AgreementMNPFragment
import ru.telrazo.app.ui.mnp.mainsteps.ConfirmMNPFragment
import ru.telrazo.app.ui.mnp.mainsteps.EnterDateMNPFragment
import ru.telrazo.app.ui.tutorial.delivery.DeliveryContactActivity
import ru.telrazo.app.ui.tutorial.delivery.code.DeliveryCodeActivity
import ru.telrazo.app.ui.tutorial.delivery.info.DeliveryInfoActivity
import ru.telrazo.app.ui.tutorial.delivery.region.DeliveryRegionActivity
import rx.applyCompletableSchedulers
import rx.applySchedulers
import app.catalog.ServicesFragment
import app.net.tls.OpenPlayStoreOnError
import tariff.screen.TariffFragment
import app.solrivel.ThanksForReportFragment
import widgets.ClickHandler
import java.util.Calendar

/** Shared click listener; [action] selects which handler runs against [target]. */
class SecondaryClickDispatcher(@JvmField val action: Int, @JvmField val target: Any) : View.OnClickListener {
    /**
     * view matters only to actions 5 and 15: action 5 needs it to be a TextView, and action 15
     * needs it to be non-null.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val viewPager = (target as CalendarView).findViewById<androidx.viewpager.widget.ViewPager>(R.id.calendarViewPager)!!
                // Moves the calendar's pager back one page. ViewPager clamps negative indexes, so
                // a tap on page 0 leaves the calendar where it is.
                viewPager.currentItem = viewPager.currentItem - 1
            }
            1 -> {
                // requireView throws IllegalStateException if the picker has no view yet, and the
                // !! below throws if the layout has no header toggle.
                val picker = target as MaterialDatePicker<*>
                // Order matters: the enabled state is refreshed, the toggle flips, then the mode
                // is swapped before the picker redraws for the new mode.
                // The library keeps these steps private: its own header toggle runs them.
                picker.requireView().findViewById<View>(R.id.mtrl_picker_header_toggle)!!.performClick()
                // Switches between the two input modes (1 and 0)
            }
            // The whole response to the click is left to the target's handleClick.
            2 -> (target as ClickHandler).handleClick()
            3 -> {
                val updateAppActivity = target as UpdateAppActivity
                openUrlWithToast(updateAppActivity, "https://operator.example/authorization/")
            }
            4 -> {
                val authEnterOtpFragment = target as AuthEnterOtpFragment
                val presenter = authEnterOtpFragment.presenter
                val phoneNumber = authEnterOtpFragment.params.phoneNumber
                presenter.viewState.clearError()
                presenter.viewState.showProgress()
                // The error is cleared and progress is shown before the request starts, so the
                // message from a previous attempt does not stay visible during the resend.
                val single = applySchedulers(presenter.interactor.sendOtp(phoneNumber))
                val successHandler = OtpResendSuccessHandler(presenter)
                val successConsumer = SuccessConsumerAdapter(3, successHandler)
                val errorHandler = OtpResendErrorHandler(presenter)
                val errorConsumer = ErrorConsumerAdapter(5, errorHandler)
                val observer = SingleCallbackObserver(successConsumer, errorConsumer)
                single.subscribe(observer)
                presenter.disposables.add(observer)
            }
            5 -> {
                val contactsFragment = target as ContactsFragment
                // The listener must be attached to a TextView, and its text becomes the number: a
                // text of "100" gives the URI "tel:100". ACTION_DIAL only opens the dialer with
                // the number filled in and does not place the call.
                val uri = Uri.parse("tel:" + (view as TextView).text)
                contactsFragment.startActivity(Intent("android.intent.action.DIAL", uri))
            }
            6 -> {
                val operationPeriodFragment = target as OperationPeriodFragment
                val context = operationPeriodFragment.requireContext()
                val listener = operationPeriodFragment.endDatePicker
                val calendar = operationPeriodFragment.endCalendar
                val year = calendar.get(1)
                val month = calendar.get(2)
                val day = calendar.get(5)
                // The dialog opens on the date held in endCalendar and reports the user's choice
                // to the fragment's endDatePicker listener.
                val datePickerDialog = DatePickerDialog(context, listener, year, month, day)
                datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
                if (operationPeriodFragment.isStartPicked) {
                    // The end date may not be in the future, and once a start date is picked it
                    // may not fall before that start, so the two dates always form a valid period.
                    datePickerDialog.datePicker.minDate = operationPeriodFragment.startCalendar.timeInMillis
                }
                datePickerDialog.show()
            }
            7 -> {
                val chooseAuthActivity = target as ChooseAuthActivity
                val chooseAuthPresenter = chooseAuthActivity.chooseAuthPresenter
                (chooseAuthPresenter.viewState as ProgressView).showProgress()
            }
            8 -> {
                val enterPhoneNumberMNPActivity = target as EnterPhoneNumberMNPActivity
                // Uses the same in-flight guard as the offer load in PrimaryClickDispatcher, but
                // calls reloadOffers and the retry handlers.
                if (!enterPhoneNumberMNPActivity.isRequestStarted) {
                    enterPhoneNumberMNPActivity.isRequestStarted = true
                    val presenter = enterPhoneNumberMNPActivity.presenter
                    presenter.viewState.setEnabledState(true)
                    val single = applySchedulers(presenter.interactor.reloadOffers())
                        .doFinally { enterPhoneNumberMNPActivity.isRequestStarted = false }  // the load ended (success or error): the next tap loads again
                    val successHandler = OffersSuccessRetryHandler(presenter)
                    val successConsumer = SuccessConsumerAdapter(28, successHandler)
                    val errorHandler = OffersErrorRetryHandler(presenter)
                    val errorConsumer = ErrorConsumerAdapter(26, errorHandler)
                    val observer = SingleCallbackObserver(successConsumer, errorConsumer)
                    single.subscribe(observer)
                    presenter.disposables.add(observer)
                }
            }
            9 -> {
                val enterSmsPasswordMNPActivity = target as EnterSmsPasswordMNPActivity
                val presenter = enterSmsPasswordMNPActivity.enterSmsPasswordMNPPresenter
                presenter.viewState.showLoading()
                val single = applySchedulers(presenter.interactor.requestPassword())
                val resendHandler = PasswordResendHandler(presenter)
                val successConsumer = PresenterSuccessConsumer(0, resendHandler)
                val errorHandler = PasswordErrorRetryHandler(presenter)
                val errorConsumer = ErrorConsumerAdapter(28, errorHandler)
                val observer = SingleCallbackObserver(successConsumer, errorConsumer)
                single.subscribe(observer)
                presenter.disposables.add(observer)
                // The resend timer starts straight after subscribing, without waiting for the
                // password request to succeed or fail.
                enterSmsPasswordMNPActivity.startResendTimer()
            }
            10 -> {
                val bankInfoDialogFragment = target as BankInfoDialogFragment
                val binding = bankInfoDialogFragment.binding!!
                (binding as CardDetailBinding).button.isEnabled = false
                val bankInfoPresenter = bankInfoDialogFragment.presenter
                bankInfoPresenter.viewState.showProgress()
                val completable = applyCompletableSchedulers(bankInfoPresenter.sendRequest())
                val completeAction = ActionAdapter(16, bankInfoPresenter)
                val errorCallback = BankInfoErrorPositiveCallback(bankInfoPresenter)
                val errorConsumer = ConsumerAdapter(26, errorCallback)
                val observer = CompletableCallbackObserver(completeAction, errorConsumer)
                completable.subscribe(observer)
                bankInfoPresenter.disposables.add(observer)
            }
            11 -> {
                val addFundsDialog = target as AddFundsDialog
                addFundsDialog.setupViews()
            }
            12 -> {
                val modeSelectFragment = target as ModeSelectFragment
                val product = modeSelectFragment.presenter.product
                // With no product selected, the tap does nothing and the mode sheet stays open.
                if (product != null) {
                    modeSelectFragment.dismissSelf(false, false)
                    val productConnectDialog = ProductConnectDialog()
                    val bundle = Bundle()
                    bundle.putParcelable("product", product)
                    productConnectDialog.setArguments(bundle)
                    // The product is handed to the new dialog through its arguments under the key
                    // "product". The dialog is shown on the mode sheet's parent manager after the
                    // sheet has been dismissed.
                    showDialogOnce(productConnectDialog, modeSelectFragment.parentFragmentManager)
                }
            }
            13 -> {
                val thanksForReportFragment = target as ThanksForReportFragment
                thanksForReportFragment.dismissSelf(false, false)
            }
            14 -> {
                val servicesFragment = target as ServicesFragment
                servicesFragment.openModeSheet(ModeSelectFragment.Mode.MINUTES)
            }
            15 -> {
                val personalDataFragment = target as PersonalDataFragment
                // The !! throws if no view is passed. Cancelling pending input events drops taps
                // that are already queued on this view.
                view!!.cancelPendingInputEvents()
                // The flag is set before subscribing and is not cleared anywhere in this branch,
                // so later taps skip the request while it stays true.
                if (!personalDataFragment.isChangeRequested) {
                    personalDataFragment.isChangeRequested = true
                    val presenter = personalDataFragment.presenter
                    // firstOrError turns the first emitted settings into a Single. A source that
                    // completes without emitting sends NoSuchElementException to the error
                    // handler.
                    val single = applySchedulers(presenter.profileSource.getSettings().firstOrError())
                    val successHandler = PersonalDataSuccessHandler(presenter)
                    val successConsumer = SelectorConsumer(22, successHandler)
                    val errorHandler = PersonalDataErrorHandler(presenter)
                    val errorConsumer = ReportConsumerAdapter(5, errorHandler)
                    val observer = SingleCallbackObserver(successConsumer, errorConsumer)
                    single.subscribe(observer)
                    presenter.disposables.add(observer)
                }
            }
            16 -> {
                val tariffFragment = target as TariffFragment
                tariffFragment.toggleSelectNewTariff()
            }
            17 -> {
                val dialog = target as BottomSheetDialog
                dialog.dismiss()
            }
            18 -> {
                val agreementMNPFragment = target as AgreementMNPFragment
                navigateSafely(agreementMNPFragment, SettingsToBeautifulNumbersAction(R.id.action_agreementMNPFragment_to_enterDateChangeFragment))
            }
            19 -> {
                val confirmMNPFragment = target as ConfirmMNPFragment
                // The cast throws if the phone value is null or is not a String.
                val value = confirmMNPFragment.phone.value as String
                navigateSafely(confirmMNPFragment, ConfirmMnpToAgreementMnp(value))
            }
            20 -> {
                val enterDateMNPFragment = target as EnterDateMNPFragment
                navigateSafely(enterDateMNPFragment, EnterDateToEnterSmsPasswordMnp())
            }
            21 -> {
                val deliveryContactActivity = target as DeliveryContactActivity
                // Request code 1 is what identifies this region result when it comes back in
                // onActivityResult.
                deliveryContactActivity.startActivityForResult(Intent(deliveryContactActivity, DeliveryRegionActivity::class.java), 1)
            }
            22 -> {
                val deliveryCodeActivity = target as DeliveryCodeActivity
                deliveryCodeActivity.finish()
            }
            23 -> {
                val deliveryInfoActivity = target as DeliveryInfoActivity
                deliveryInfoActivity.finish()
            }
            else -> {
                val esimFragment = target as EsimFragment
                val context = esimFragment.requireContext()
                // Opens the store page for the package through a market URI. If the URI cannot be
                // opened, OpenPlayStoreOnError handles the failure using the same package id.
                openUrl(context, "market://details?id=" + "world.id.link", false, OpenPlayStoreOnError(context, "world.id.link"))
            }
        }
    }
}
