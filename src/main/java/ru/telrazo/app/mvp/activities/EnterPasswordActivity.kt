/*
 * Password login screen wired to its view contract. The Next button is enabled only while the
 * password field is non-empty, and Next and resend clicks go to their listeners. The contract
 * callbacks report outcomes. An error turns the field and label red. A successful login stores
 * password as the entry method and opens MainActivity as root. A resent password opens the SMS
 * password screen. showProgress is the only callback that passes the progress bar to a0_2.m; the
 * others pass it to a0_2.l.
 */
package ru.telrazo.app.mvp.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.a0_2
import auth.EntryMethod
import base.BaseMvpActivity
import com.airbnb.lottie.LottieAnimationView
import contracts.EnterPasswordView
import extensions.openActivity
import extensions.openRootActivity
import listeners.NextButtonClickListener
import listeners.ResendPasswordClickListener
import presenters.EnterPasswordPresenter
import ru.telrazo.app.R
import ru.telrazo.app.activities.MainActivity
import storage.AppStorage
import util.GlobalUtils
import widgets.TextWatcherAdapter

class EnterPasswordActivity : BaseMvpActivity(), EnterPasswordView {
    var presenter: EnterPasswordPresenter? = null
    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_password)
        (viewCache.getOrPut(R.id.etPassword) { findViewById(R.id.etPassword) } as EditText)
            .addTextChangedListener(TextWatcherAdapter(onTextChanged = {
                (viewCache.getOrPut(R.id.buttonNext) { findViewById(R.id.buttonNext) } as Button)
                    .isEnabled =
                    !TextUtils.isEmpty((viewCache.getOrPut(R.id.etPassword) { findViewById(R.id.etPassword) } as EditText).text)
            }))
        (viewCache.getOrPut(R.id.etPassword) { findViewById(R.id.etPassword) } as EditText)
            .requestFocus()
        (viewCache
            .getOrPut(R.id.buttonNext) { findViewById(R.id.buttonNext) } as Button)
            .setOnClickListener(NextButtonClickListener(0, this))
        (viewCache.getOrPut(R.id.tvResendPassword) { findViewById(R.id.tvResendPassword) } as TextView)
            .setOnClickListener(ResendPasswordClickListener(0, this))
        (viewCache.getOrPut(R.id.versionInfo) { findViewById(R.id.versionInfo) } as AppCompatTextView)
            .text = GlobalUtils.getVersionInfo(this)
    }

    override fun showMessage(messageForUser: String?) {
        a0_2.l(viewCache.getOrPut(R.id.progressBar) { findViewById(R.id.progressBar) } as LottieAnimationView)
        (viewCache
            .getOrPut(R.id.etPassword) { findViewById(R.id.etPassword) } as EditText)
            .setBackgroundResource(R.drawable.edit_error)
        (viewCache.getOrPut(R.id.tvEnterPass) { findViewById(R.id.tvEnterPass) } as TextView).text =
            getString(R.string.registration_error_input)
        (viewCache.getOrPut(R.id.tvEnterPass) { findViewById(R.id.tvEnterPass) } as TextView)
            .setTextColor(getColor(R.color.red))
    }

    override fun onLoginSuccess() {
        a0_2.l(viewCache
            .getOrPut(R.id.progressBar) { findViewById(R.id.progressBar) } as LottieAnimationView)
        // Saved before MainActivity is opened, so the value is already in storage when that screen
        // starts.
        AppStorage.preferences().saveEntryMethod(EntryMethod.ENTER_BY_PASSWORD.toString())
        openRootActivity(MainActivity::class, null)
    }

    override fun onPasswordResent(processed: Boolean) {
        a0_2.l(viewCache
            .getOrPut(R.id.progressBar) { findViewById(R.id.progressBar) } as LottieAnimationView)
        // When processed is false the generic error is shown and the user stays on this screen.
        // When it is true the user moves on to the SMS password screen.
        if (!processed) {
            showErrorMessage(R.string.error_went_wrong)
        } else {
            openActivity(EnterSmsPasswordActivity::class, null)
        }
    }

    override fun showProgress() {
        a0_2.m(viewCache
            .getOrPut(R.id.progressBar) { findViewById(R.id.progressBar) } as LottieAnimationView)
    }

    override fun showError(exception: Throwable) {
        // Base handling runs first, then the progress bar is passed to a0_2.l like in the other
        // outcome callbacks.
        super.showError(exception)
        a0_2.l(viewCache
            .getOrPut(R.id.progressBar) { findViewById(R.id.progressBar) } as LottieAnimationView)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
