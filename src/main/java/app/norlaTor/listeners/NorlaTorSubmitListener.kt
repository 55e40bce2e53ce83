/*
 * Handles clicks on the order form: type 0 opens the date picker, and any other type validates and
 * submits. Submission checks a non-empty email, formats the fragment's calendar as yyyy-MM-dd,
 * keeps only the digits of the phone field, builds an OrderBody from the form fields and current
 * region, and subscribes to interactor.submitOrder. Each failed check returns early, so no request
 * is made.
 */
package app.norlaTor.listeners

import android.text.TextUtils
import android.view.View
import rx.applyCompletableSchedulers
import io.reactivex.functions.Action
import app.presenter.CallbackAdapter as ErrorConsumer
import app.utils.isValidEmail
import faq.presenter.ResetErrorCallbackCopy
import java.text.SimpleDateFormat
import java.util.Locale
import ru.telrazo.app.R
import ru.telrazo.app.norlaTor.fragments.NorlaTorFragment
import ru.telrazo.domain.entities.requests.order.OrderBody

internal class NorlaTorSubmitListener(
    private val fragment: NorlaTorFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> fragment.showDatePicker()
            else -> {
                var email = ""

                fragment
                    .binding!!
                    .run {
                        // Проверить корректность введенного email
                        email = emailField.text.toString()

                        // An empty email skips validation; an invalid one sets the layout error
                        // and returns before any other field is read.
                        if (!TextUtils.isEmpty(email)) {
                            if (!email.isValidEmail()) {
                                emailLayout.error = fragment.getString(R.string.order_sim_incorrect_email)
                                return
                            }

                            // A valid email clears any error left from an earlier attempt.
                            emailLayout.error = ""
                        }
                    }

                // Получить дату
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .format(fragment.calendar.time)

                // Assigned inside the run block below before its only read.
                lateinit var phone: String

                fragment
                    .binding!!
                    .run {
                        // Получить номер телефона
                        phone = "".let {
                            // Builds a digits-only string, so "+1 (234) 56-78" becomes "12345678".
                            var number = it

                            phoneField.text.toString().apply {
                                for (element in this)
                                    if (element.isDigit())
                                        number += element
                            }

                            return@let number
                        }
                    }
                // Submission stops when the field has no digits or too many for a Long.
                val phoneNumber = phone.toLongOrNull() ?: return
                // Fields are passed by position, so their order must match the OrderBody
                // constructor parameters.
                OrderBody(
                    fragment.binding!!.addressField.text.toString(),
                    fragment.currentRegion.id,
                    phoneNumber,
                    fragment.binding!!.emailField.text.toString(),
                    fragment.binding!!.lastNameField.text.toString(),
                    fragment.binding!!.firstNameField.text.toString(),
                    fragment.binding!!.middleNameField.text.toString(),
                    date,
                    fragment.binding!!.commentField.text.toString()
                ).let { body ->
                    fragment.presenter.run {
                        this.view.showEmpty()

                        val completable = applyCompletableSchedulers(interactor.submitOrder(body))
                        // When the order completes, the presenter's view hides the content and
                        // shows progress; errors go to a callback wrapping ResetErrorCallbackCopy.
                        val observer = ConsumerPair(
                            Action { this.view.hideContent(); this.view.showProgress() },
                            ErrorConsumer(9, ResetErrorCallbackCopy(this))
                        )
                        completable.subscribeCompletable(observer)
                        disposables.track(observer)
                    }
                }
            }
        }
    }
}
