/*
 * Runs the login screen where the user enters a phone number and a password. It passes each edit
 * to the LoginPresenter and shows the results through the LoginView callbacks, which are setPhone,
 * setNextButtonEnabled, showError and openChooseAuth. onCreate injects dependencies, inflates the
 * layout and wires every listener. The phoneFocusHandled flag is shared by both text watchers and
 * showError: the first edit restyles the phone hint once, and an authentication error clears the
 * flag so the next edit does it again.
 */
package ru.telrazo.app.mvp.activities

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ac.BaseActivity
import d.VersionInfo
import di.LaunchState
import nc.AppInjector
import pc.LoginComponent
import qh.Navigator
import ru.telrazo.app.R
import ru.telrazo.app.activities.AppNotAvailableActivity
import ru.telrazo.app.views.PhoneEditText
import ru.telrazo.data.exseptions.ServerErrorException
import sh.TextWatcherAdapter
import aa.PresenterProvider
import ve.NextClickListener
import z8.LoginNavigator
import we.LoginPresenter
import xe.LoginView
import zb.Preferences

/**
 * Экран авторизации (ввод номера телефона и пароля)
 */
class LoginActivity : BaseActivity(), LoginView {

    /**
     * Set by LoginComponent.inject at the top of onCreate, so it must not be read before that
     * call.
     */
    @Inject
    lateinit var presenterProvider: PresenterProvider<LoginPresenter>

    lateinit var loginPresenter: LoginPresenter

    // Флаг, формирующий поведение EditText'ов при первом вводе текста в них
    var phoneFocusHandled = false

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Injection comes before super.onCreate so the injected fields are already set while the base
     * activity runs its own onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (AppInjector.instance().loginComponentFactory().create() as LoginComponent).inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login)

        // One navigator instance serves the whole screen; it is used only by the Next button's
        // click listener.
        val loginNavigator = LoginNavigator(this)

        // Формирование поведения EditText'ов
        // при первом вводе в любой из них
        findViewById<PhoneEditText>(R.id.editTextPhone).addTextChangedListener(
            TextWatcherAdapter(
                onTextChanged = {
                    findViewById<PhoneEditText>(R.id.editTextPhone).setBackgroundResource(R.drawable.et_selector)
                    findViewById<TextView>(R.id.textViewPhone).setTextColor(getColor(R.color.light_grey))

                    if (!phoneFocusHandled) {
                        // Runs on the first edit only: the hint offset is set to -1f and the hint
                        // redrawn, then the flag stops this block until a 403 error resets it.
                        val editText = findViewById<PhoneEditText>(R.id.editTextPhone)
                        editText.hintOffset = -1f
                        editText.updateHint()
                        phoneFocusHandled = true
                    }

                    findViewById<TextInputEditText>(R.id.editTextPassword).setBackgroundResource(R.drawable.et_selector)
                    findViewById<TextView>(R.id.textViewPassword).setTextColor(getColor(R.color.light_grey))
                },
                afterTextChanged = { loginPresenter.phoneChanged(findViewById<PhoneEditText>(R.id.editTextPhone).text.toString()) }
            )
        )

        // Repeats the phone watcher's restyling, so typing in either field clears the red error
        // styling on both; afterTextChanged passes only the password length to the presenter,
        // never the text.
        findViewById<TextInputEditText>(R.id.editTextPassword).addTextChangedListener(
            TextWatcherAdapter(
                onTextChanged = {
                    findViewById<PhoneEditText>(R.id.editTextPhone).setBackgroundResource(R.drawable.et_selector)
                    findViewById<TextView>(R.id.textViewPhone).setTextColor(getColor(R.color.light_grey))
                    if (!phoneFocusHandled) {
                        val editText = findViewById<PhoneEditText>(R.id.editTextPhone)
                        editText.hintOffset = -1f
                        editText.updateHint()
                        phoneFocusHandled = true
                    }

                    findViewById<TextInputEditText>(R.id.editTextPassword).setBackgroundResource(R.drawable.et_selector)
                    findViewById<TextView>(R.id.textViewPassword).setTextColor(getColor(R.color.light_grey))
                },
                afterTextChanged = { loginPresenter.passwordChanged(findViewById<TextInputEditText>(R.id.editTextPassword).text.toString().length) }
            )
        )

        // The click logic lives in NextClickListener, which gets this activity and the login
        // navigator.
        findViewById<Button>(R.id.buttonNext).setOnClickListener(NextClickListener(this, loginNavigator))

        findViewById<TextView>(R.id.textViewGetPassword).setOnClickListener { loginPresenter.getPassword() }

        // Focus starts in the phone field, so the first keystroke there fires the phone watcher.
        findViewById<PhoneEditText>(R.id.editTextPhone).requestFocus()

        findViewById<AppCompatTextView>(R.id.versionInfo).text = VersionInfo.get(this)
    }

    /**
     * Setting the text fires the phone field's watcher as typing would, so the presenter's
     * phoneChanged also runs.
     */
    override fun setPhone(number: String) {
        findViewById<PhoneEditText>(R.id.editTextPhone).setText(number)
    }

    /**
     * Routes by error type and code. For example, a ServerErrorException with code 502 opens
     * AppNotAvailableActivity, code 403 shows the message inline and turns both fields red, and
     * code 401 or any other exception goes to showErrorMessage.
     */
    override fun showError(error: Throwable) {
        if (error is ServerErrorException) {
            val message = error.message

            // Codes not listed here, and other exception types, show a generic inline message.
            when (error.code) {
                408,
                500,
                502,
                504 -> Navigator.start(this, AppNotAvailableActivity::class, null)

                // Ошибка аутентификации
                403 -> {
                    // When errorView is null, no message is shown, but the fields below still turn
                    // red.
                    errorView?.let { view ->
                        view.findViewById<TextView>(R.id.textViewMessage).text = message
                        // Перемещаем сообщение об ошибке в конец иерархии отрисовки
                        container?.apply {
                            // The view is removed before it is added back, because Android's
                            // addView throws if the child still has a parent.
                            removeView(view)
                            addView(view)
                        }
                        showErrorView()

                        setProgressVisible(false)

                        // Начало показа ошибки
                        lifecycleScope.launch(Dispatchers.Main) { showErrorAnimation(this@LoginActivity, view) }
                    }

                    // Изменяем стиль текста и фона ошибочной строки ввода
                    findViewById<PhoneEditText>(R.id.editTextPhone).setBackgroundResource(R.drawable.edit_error)
                    findViewById<TextInputEditText>(R.id.editTextPassword).setBackgroundResource(R.drawable.edit_error)
                    findViewById<TextView>(R.id.textViewPhone).setTextColor(getColor(R.color.red))
                    findViewById<TextView>(R.id.textViewPassword).setTextColor(getColor(R.color.red))

                    // Сброс, чтобы опять заменить hint в строке ввода
                    phoneFocusHandled = false
                }

                else -> showErrorMessage(message)
            }
        } else {
            // The message may be null; the message TextView then shows empty text.
            showErrorMessage(error.message)
        }
    }

    /**
     * Hides progress first, then shows the inline message and animation as the 403 branch does,
     * but without red field styling and without resetting phoneFocusHandled.
     */
    private fun showErrorMessage(message: String?) {
        setProgressVisible(false)
        errorView?.let { view ->
            view.findViewById<TextView>(R.id.textViewMessage).text = message
            container?.apply {
                removeView(view)
                addView(view)
            }
            showErrorView()
            // lifecycleScope cancels the animation coroutine when the activity is destroyed.
            lifecycleScope.launch(Dispatchers.Main) { showErrorAnimation(this@LoginActivity, view) }
        }
    }

    /**
     * Saving CHOOSE_AUTH makes SplashActivity route to ChooseAuthActivity on the next launch.
     */
    override fun openChooseAuth() {
        // Переводим приложение в состояние выбора аутентификации
        Preferences.instance().setLaunchState(LaunchState.CHOOSE_AUTH.toString())
        // observeClear is called on the presenter before the next screen starts. Unlike
        // SplashActivity, this method does not call finish().
        loginPresenter.observeClear()
        Navigator.start(this, ChooseAuthActivity::class, null)
    }

    /**
     * The button state comes only from the presenter's validation of the phone and password input.
     */
    override fun setNextButtonEnabled(isValid: Boolean) {
        findViewById<Button>(R.id.buttonNext).isEnabled = isValid
    }
}
