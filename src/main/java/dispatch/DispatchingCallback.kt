package dispatch

import androidx.core.widget.NestedScrollView
import app.auth.navigation.PasswordPresenter
import app.auth.navigation.PasswordView
import app.auth.otp.OtpPresenter
import app.auth.otp.OtpView
import app.events.SupportView
import app.presenter.PasswordChangePresenter2
import ru.telrazo.app.main.fragments.MainFragment

// Runs one of several small callbacks against [target]; [id] picks the one where a method serves more than one.
// The release build merged library callbacks (Sentry, Firebase, datatransport, the calendar view,
// the IME content listener) into this class as well; nothing in the app creates those, so only the
// app's callbacks are kept.
class DispatchingCallback(val id: Int, val target: Any) : io.reactivex.functions.Action,
    NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        val fragment = target as MainFragment
        val scrollRefreshBinding = fragment.requireBinding()
        // Pull to refresh works only when the scroll view is at the very top.
        scrollRefreshBinding.innerRefreshLayout.isEnabled = scrollY == 0
    }

    override fun run() {
        // IDs 12 and 13 pick the OTP and password screens. Every other id is treated as a password
        // change.
        when (id) {
            12 -> {
                val otpPresenter = target as OtpPresenter
                (otpPresenter.viewState as OtpView).hideContent()
                (otpPresenter.viewState as OtpView).clearInput()
            }
            13 -> {
                val passwordPresenter = target as PasswordPresenter
                (passwordPresenter.viewState as PasswordView).hideContent()
                (passwordPresenter.viewState as PasswordView).onPasswordAccepted()
            }
            else -> {
                val presenter = target as PasswordChangePresenter2
                (presenter.viewState as SupportView).hideContent()
            }
        }
    }
}
