/*
 * Routes clicks from many screens through one shared View.OnClickListener: each instance pairs an
 * integer action with a target object, and onClick switches on the action and casts the target to
 * the type that branch expects. A mismatched pair only fails at click time, with a
 * ClassCastException. Any action outside 0..18, negatives included, falls into the last branch,
 * which expects a GoogleReviewDialog. Some branches act directly on the target's views, dialogs or
 * activity. Others start an RxJava request on the target's presenter, attach success and error
 * handlers, and register the observer in the presenter's disposables. The listener keeps no state
 * of its own, so any guard against repeated requests lives on the target.
 */
package app.ui.click2

import dispatch.DispatchingCallback as PresenterAction
import android.app.DatePickerDialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import payment.KindedLambdaConsumer as ConsumerAdapter
import app.changepassword.ChangePasswordFragment
import com.applandeo.materialcalendarview.CalendarView
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.core.AppHolder
import ru.telrazo.app.databinding.FragmentQuameNexMainBinding as QuameNexBinding
import databinding.ActivityEnterSmsPasswordBinding as EnterSmsPasswordBinding
import app.ui3.startActivity
import app.ui3.openUrlWithToast
import products.ModeSelectFragment
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.observers.ConsumerSingleObserver as SingleCallbackObserver
import personaldata.PersonalDataFragment
import app.presenter.OffersErrorHandler
import app.presenter.OffersSuccessHandler
import app.presenter.PasswordErrorMessageHandler
import payment.KindedLambdaConsumer as PresenterConsumer
import vh.ProductConnectDialog
import report.ui.ReportDialog
import app.popup.GoogleReviewDialog
import ru.telrazo.app.R
import ru.telrazo.app.activities.UpdateAppActivity
import ru.telrazo.app.quameNex.main.QuameNexMainFragment
import ru.telrazo.app.main.fragments.NewsInfoFragment
import ru.telrazo.app.main.fragments.OperationPeriodFragment
import ru.telrazo.app.mvp.activities.EnterPhoneNumberMNPActivity
import ru.telrazo.app.mvp.activities.EnterSmsPasswordMNPActivity
import ru.telrazo.app.mvp.activities.LauncherActivity
import ru.telrazo.app.ui.mnp.mainsteps.AgreementMNPFragment
import ru.telrazo.app.ui.mnp.mainsteps.ConfirmMNPFragment
import ru.telrazo.app.ui.mnp.mainsteps.EnterPhoneMNPFragment
import ru.telrazo.app.ui.tutorial.TutorialActivity
import ru.telrazo.app.ui.tutorial.delivery.DeliveryContactActivity
import ru.telrazo.domain.entities.enums.StartType
import rx.applyCompletableSchedulers
import rx.applySchedulers
import app.catalog.ServicesFragment
import tariff.screen.TariffFragment
import pritelin.PriteLinDialog
import tip.TipDialogFragment
import java.util.Calendar

/** Shared click listener; [action] selects which handler runs against [target]. */
class PrimaryClickDispatcher(@JvmField val action: Int, @JvmField val target: Any) : View.OnClickListener {
    /**
     * No branch in this class reads view, so the listener behaves the same whichever view it is
     * attached to.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Moves the calendar's internal pager forward one page. The !! throws if the
                // calendar has no calendarViewPager child. ViewPager clamps an index past the last
                // page, so a tap on the last page leaves it in place.
                val viewPager = (target as CalendarView).findViewById<ViewPager>(R.id.calendarViewPager)!!
                viewPager.currentItem = viewPager.currentItem + 1
            }
            1 -> {
                val updateAppActivity = target as UpdateAppActivity
                openUrlWithToast(updateAppActivity, "https://operator.example/mobile-app")
            }
            2 -> {
                val quameNexMainFragment = target as QuameNexMainFragment
                // The !! throws if the fragment's binding is null at click time.
                val binding = quameNexMainFragment.binding!!
                val text = (binding as QuameNexBinding).input.text
                // The safe call means a null Editable makes the tap do nothing.
                text?.clear()
            }
            3 -> {
                val newsInfoFragment = target as NewsInfoFragment
                // TextUtils.isEmpty is true for both null and "", so the !! on the next line
                // cannot throw and an empty arg skips sharing.
                if (!TextUtils.isEmpty(newsInfoFragment.arg)) {
                    val str = newsInfoFragment.arg!!
                    val context = newsInfoFragment.requireContext()
                    val intent = Intent()
                    intent.setAction("android.intent.action.SEND")
                    intent.putExtra("android.intent.extra.TEXT", str)
                    intent.setType("text/plain")
                    // Wraps the plain-text SEND intent in a chooser with no title, so the user
                    // picks which app receives the shared text.
                    context.startActivity(Intent.createChooser(intent, null))
                }
            }
            4 -> {
                val operationPeriodFragment = target as OperationPeriodFragment
                val calendar = operationPeriodFragment.startCalendar
                // The dialog opens on the date held in startCalendar and reports the user's choice
                // to the fragment's startDatePicker listener.
                val datePickerDialog = DatePickerDialog(operationPeriodFragment.requireContext(), operationPeriodFragment.startDatePicker, calendar.get(1), calendar.get(2), calendar.get(5))
                datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
                // Replaces the bound set on the previous line. The start date may go no later than
                // the picked end date, or no later than now if no end date is picked. No minDate
                // is set, so any earlier date is allowed.
                datePickerDialog.datePicker.maxDate = if (operationPeriodFragment.isEndPicked) operationPeriodFragment.endCalendar.timeInMillis else Calendar.getInstance().timeInMillis
                datePickerDialog.show()
            }
            5 -> {
                val enterPhoneNumberMNPActivity = target as EnterPhoneNumberMNPActivity
                // The flag is set before subscribing, so a second tap while offers are loading is
                // dropped instead of starting a parallel request.
                if (!enterPhoneNumberMNPActivity.isRequestStarted) {
                    enterPhoneNumberMNPActivity.isRequestStarted = true
                    val presenter = enterPhoneNumberMNPActivity.presenter
                    presenter.viewState.setEnabledState(true)
                    val single = applySchedulers(presenter.interactor.loadOffers())
                        .doFinally { enterPhoneNumberMNPActivity.isRequestStarted = false }  // the load ended (success or error): the next tap loads again
                    val successHandler = OffersSuccessHandler(presenter)
                    val successConsumer = ConsumerAdapter(5, successHandler)
                    val errorHandler = OffersErrorHandler(presenter)
                    val errorConsumer = PresenterConsumer(0, errorHandler)
                    val observer = SingleCallbackObserver(successConsumer, errorConsumer)
                    single.subscribe(observer)
                    // Putting the observer in the presenter's disposables lets the presenter
                    // cancel this request together with its other subscriptions.
                    presenter.disposables.add(observer)
                }
            }
            6 -> {
                val enterSmsPasswordMNPActivity = target as EnterSmsPasswordMNPActivity
                val presenter = enterSmsPasswordMNPActivity.enterSmsPasswordMNPPresenter
                val binding = enterSmsPasswordMNPActivity.binding!!
                // The password is read once, at tap time. An empty field is sent as an empty
                // string.
                val password = (binding as EnterSmsPasswordBinding).passwordInput.text.toString()
                presenter.viewState.showLoading()
                // Unlike action 5, there is no in-flight flag here, so each tap starts its own
                // password check.
                val completable = applyCompletableSchedulers(presenter.interactor.checkPassword(password))
                val completeAction = PresenterAction(15, presenter)
                val errorHandler = PasswordErrorMessageHandler(presenter)
                val errorConsumer = PresenterConsumer(1, errorHandler)
                val observer = CompletableCallbackObserver(completeAction, errorConsumer)
                completable.subscribe(observer)
                presenter.disposables.add(observer)
            }
            7 -> {
                val dialog = target as BottomSheetDialog
                dialog.dismiss()
            }
            8 -> {
                val priteLinDialog = target as PriteLinDialog
                priteLinDialog.dismissSelf(false, false)
            }
            9 -> {
                val tipDialogFragment = target as TipDialogFragment
                tipDialogFragment.dismissSelf(false, false)
            }
            10 -> {
                val productConnectDialog = target as ProductConnectDialog
                // The listener hears about the cancellation before the dialog goes away.
                productConnectDialog.listener.onCancel()
                productConnectDialog.dismissSelf(false, false)
            }
            11 -> {
                val reportDialog = target as ReportDialog
                // Stored feedback is cleared before dismissing, so the report is not kept after
                // the dialog closes.
                reportDialog.presenter.interactor.clearFeedback()
                reportDialog.dismissSelf(false, false)
            }
            12 -> {
                val servicesFragment = target as ServicesFragment
                servicesFragment.openModeSheet(ModeSelectFragment.Mode.INTERNET)
            }
            13 -> {
                val personalDataFragment = target as PersonalDataFragment
                val changePasswordFragment = ChangePasswordFragment()
                val fragmentManager = personalDataFragment.parentFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.setTransition(4099)
                // Uses add rather than replace, so PersonalDataFragment stays in the container
                // underneath the password screen.
                transaction.add(R.id.fragmentSettingsContainer, changePasswordFragment)
                // With a back-stack entry, the Back key pops the password screen and reveals the
                // personal data screen again.
                transaction.addToBackStack(null)
                // Commits even if the activity's state has already been saved, at the cost that
                // this change can be lost if the activity is later restored.
                transaction.commitAllowingStateLoss()
            }
            14 -> {
                val tariffFragment = target as TariffFragment
                tariffFragment.toggleSelectNewTariff()
            }
            15 -> {
                val agreementMNPFragment = target as AgreementMNPFragment
                // The start type is written to the app scope before TutorialActivity is launched.
                // Actions 15 and 16 differ only in the type of their target.
                AppHolder.getScope().setStartType(StartType.TUTORIAL.toString())
                launchActivity(agreementMNPFragment, TutorialActivity::class, null)
            }
            16 -> {
                val confirmMNPFragment = target as ConfirmMNPFragment
                AppHolder.getScope().setStartType(StartType.TUTORIAL.toString())
                launchActivity(confirmMNPFragment, TutorialActivity::class, null)
            }
            17 -> {
                val enterPhoneMNPFragment = target as EnterPhoneMNPFragment
                launchActivity(enterPhoneMNPFragment, LauncherActivity::class, null)
                // Finishes the host activity after launching LauncherActivity, so the user does
                // not come back to this screen with Back.
                enterPhoneMNPFragment.requireActivity().finish()
            }
            18 -> {
                val deliveryContactActivity = target as DeliveryContactActivity
                deliveryContactActivity.finish()
            }
            else -> {
                val googleReviewDialog = target as GoogleReviewDialog
                // Resets the popup counter to the stored POPUP_COUNTER_START value, or to 0 if
                // that key is missing, and only then dismisses the dialog.
                AppHolder.getScope().setPopupCounter(AppHolder.getScope().preferences.getInt("POPUP_COUNTER_START", 0))
                googleReviewDialog.dismiss()
            }
        }
    }
}
