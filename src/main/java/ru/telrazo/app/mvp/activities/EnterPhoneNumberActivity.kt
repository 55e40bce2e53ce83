/*
 * Phone-number entry screen for registration. Every edit of the phone field is forwarded to
 * enterPhoneNumberPresenter. The EnterPhoneNumberView callbacks below update the screen: they
 * enable Next, block touches while loading, show a no-connection dialog or an inline message,
 * restore the default form state and open the offer or SMS screen. onCreate copies the MNP_PROCESS
 * intent flag into preferences and restores the demo-bank checkbox from the DEMO_BANK preference.
 * openSmsScreen later reads the MNP_PROCESS preference to decide what to pass on. isPaused follows
 * onResume and onPause, and is also cleared after opening the offer or showing an error.
 */
package ru.telrazo.app.mvp.activities

import actions.ClickAction
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.navigation.a0_2
import base.BaseMvpActivity
import contracts.EnterPhoneNumberView
import dialogs.BigButtonDialogFragment
import extensions.openActivity
import links.LinkClickListener
import listeners.BackButtonClickListener
import listeners.BankInfoClickListener
import listeners.DemoBankCheckedChangeListener
import listeners.KeyboardLayoutListener
import listeners.OfferCheckedChangeListener
import presenters.EnterPhoneNumberPresenter
import ru.telrazo.app.R
import ru.telrazo.app.activities.OfferActivity
import ru.telrazo.app.offline.ConnectionStateMonitor
import ru.telrazo.app.views.PhoneEditText
import storage.AppStorage
import ua.s_2
import widgets.TextWatcherAdapter

class EnterPhoneNumberActivity : BaseMvpActivity(), EnterPhoneNumberView {
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Must be set before onCreate reaches its onPhoneNumberChanged call, because reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var enterPhoneNumberPresenter: EnterPhoneNumberPresenter
    var isPaused: Boolean = false
    lateinit var connectionStateMonitor: ConnectionStateMonitor
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_phone_number)
        // A missing extra defaults to false, so every launch overwrites the stored flag instead of
        // keeping an earlier value.
        AppStorage
            .preferences()
            .setMnpProcess(intent.getBooleanExtra("MNP_PROCESS", false))
        (viewCache.getOrPut(R.id.backBtn) { findViewById(R.id.backBtn) }
                as AppCompatImageView)
            .setOnClickListener(BackButtonClickListener(0, this))
        (viewCache.getOrPut(R.id.etPhoneNumber) { findViewById(R.id.etPhoneNumber) } as PhoneEditText)
            .addTextChangedListener(TextWatcherAdapter(afterTextChanged = {
                enterPhoneNumberPresenter.onPhoneNumberChanged(
                    (viewCache.getOrPut(R.id.etPhoneNumber) { findViewById(R.id.etPhoneNumber) } as PhoneEditText).text
                )
            }))
        (viewCache
            .getOrPut(R.id.etPhoneNumber) { findViewById(R.id.etPhoneNumber) } as PhoneEditText)
            .requestFocus()
        // Kept for showMessage, which reads its connectivityManager to check the active network.
        connectionStateMonitor = ConnectionStateMonitor(this, this)
        (viewCache.getOrPut(R.id.cbAcceptOffer) { findViewById(R.id.cbAcceptOffer) } as CheckBox).run {
            this.setOnCheckedChangeListener(OfferCheckedChangeListener(this@EnterPhoneNumberActivity))
        }
        (viewCache.getOrPut(R.id.cbAcceptDemoBank) { findViewById(R.id.cbAcceptDemoBank) } as CheckBox).run {
            this.setOnCheckedChangeListener(DemoBankCheckedChangeListener(this@EnterPhoneNumberActivity))
        }
        (viewCache.getOrPut(R.id.cbAcceptDemoBank) { findViewById(R.id.cbAcceptDemoBank) } as CheckBox)
            .run {
                this.isChecked = AppStorage
                    .preferences()
                    .sharedPreferences
                    .getBoolean("DEMO_BANK", false)
            }
        (viewCache
            .getOrPut(R.id.buttonNext) { findViewById(R.id.buttonNext) } as Button)
            .setOnClickListener(ClickAction(2, this))
        // The watcher reacts only to later edits, so the presenter receives the starting raw
        // number once here.
        enterPhoneNumberPresenter.onPhoneNumberChanged(
            (viewCache.getOrPut(R.id.etPhoneNumber) { findViewById(R.id.etPhoneNumber) } as PhoneEditText).rawPhoneNumber
        )
        findViewById<View>(android.R.id.content).run {
            val keyboardListener = KeyboardLayoutListener(this, this@EnterPhoneNumberActivity)
            this.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        }
        (viewCache.getOrPut(R.id.tvLinkOffer) { findViewById(R.id.tvLinkOffer) } as TextView)
            .setOnClickListener(LinkClickListener(1, this))
        (viewCache.getOrPut(R.id.tvLinkBankInfo) { findViewById(R.id.tvLinkBankInfo) } as TextView)
            .setOnClickListener(BankInfoClickListener(0, this))
        val phoneNumber = intent.getStringExtra("EXTRAS_PHONE_NUMBER")
        // A null, empty or exactly "7" extra leaves the field untouched. Any other value, such as
        // "9001234567", is passed with "7" to s_2.z and the result is set, which also runs the
        // watcher.
        if (!phoneNumber.isNullOrEmpty() && phoneNumber != "7") {
            (viewCache.getOrPut(R.id.etPhoneNumber) { findViewById(R.id.etPhoneNumber) } as PhoneEditText)
                .setText(
                    s_2.z("7", phoneNumber)
                )
        }
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            viewCache.getOrPut(R.id.progressBar) { findViewById(R.id.progressBar) }.visibility = View.VISIBLE
            // FLAG_NOT_TOUCHABLE makes the window ignore touches while the progress bar is shown.
            // A later call with false is needed to clear it, otherwise the screen stays
            // untouchable.
            this.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            viewCache.getOrPut(R.id.progressBar) { findViewById(R.id.progressBar) }.visibility = View.GONE
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun openOffer(title: String, html: String) {
        val intent = Intent(this, OfferActivity::class.java)
        intent.putExtra("OFFER_TITLE", title)
        intent.putExtra("OFFER_TEXT", html)
        startActivity(intent)
        // Cleared right after OfferActivity is started, although the launch later pauses this
        // activity and onPause sets it back to true.
        isPaused = false
    }

    override fun showError(exception: Throwable) {
        super.showError(exception)
        isPaused = false
    }

    override fun showMessage(messageForUser: String?) {
        a0_2.l(viewCache
            .getOrPut(R.id.progressBar) { findViewById(R.id.progressBar) })
        // A null value means no network is active. Both that case and a network that is not
        // connected show the dialog instead of the inline message.
        val activeNetworkInfo = connectionStateMonitor.connectivityManager.activeNetworkInfo
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
            BigButtonDialogFragment.newInstance(getString(R.string.error_no_connection_dialog), null)
                .show(supportFragmentManager, null)
        } else {
            // In the connected case, the rlInactiveSIM group is passed to a0_2.m and
            // messageForUser is shown in tvInactiveSIM.
            a0_2.m(viewCache
                .getOrPut(R.id.rlInactiveSIM) { findViewById(R.id.rlInactiveSIM) } as Group)
            (viewCache.getOrPut(R.id.tvInactiveSIM) { findViewById(R.id.tvInactiveSIM) } as TextView).text =
                messageForUser
        }
    }

    override fun setNextButtonEnabled(buttonEnabled: Boolean) {
        (viewCache
            .getOrPut(R.id.buttonNext) { findViewById(R.id.buttonNext) } as Button).isEnabled =
            buttonEnabled
    }

    override fun showChangedNumber(showChangedNumber: Boolean) {
        // true only disables Next. false restores the label colour and text, the Next caption and
        // its enabled state, and clears the phone field error. It also passes the checkbox block
        // to a0_2.m and the inactive-SIM group to a0_2.l.
        if (showChangedNumber) {
            (viewCache
                .getOrPut(R.id.buttonNext) { findViewById(R.id.buttonNext) } as Button).isEnabled =
                false
        } else {
            (viewCache
                .getOrPut(R.id.tvYourPhoneNumberLabel) { findViewById(R.id.tvYourPhoneNumberLabel) } as TextView)
                .setTextColor(getColor(R.color.light_grey))
            (viewCache
                .getOrPut(R.id.tvYourPhoneNumberLabel) { findViewById(R.id.tvYourPhoneNumberLabel) } as TextView)
                .setText(R.string.registration_your_phone_label)
            a0_2.m(viewCache
                .getOrPut(R.id.rlCheckBoxes) { findViewById(R.id.rlCheckBoxes) } as RelativeLayout)
            a0_2.l(viewCache
                .getOrPut(R.id.rlInactiveSIM) { findViewById(R.id.rlInactiveSIM) } as Group)
            (viewCache
                .getOrPut(R.id.buttonNext) { findViewById(R.id.buttonNext) } as Button).text =
                getString(R.string.next)
            (viewCache
                .getOrPut(R.id.buttonNext) { findViewById(R.id.buttonNext) } as Button).isEnabled =
                true
            (viewCache
                .getOrPut(R.id.etPhoneNumber) { findViewById(R.id.etPhoneNumber) } as PhoneEditText)
                .error = null
        }
    }

    override fun openSmsScreen() {
        // When the stored flag is true, an explicit intent carries MNP_PROCESS into
        // EnterSmsPasswordActivity, and that extra is always true because the same key was just
        // read as true. Otherwise openActivity is called with null.
        if (AppStorage
                .preferences()
                .sharedPreferences
                .getBoolean("MNP_PROCESS", false)
        ) {
            val intent = Intent(this, EnterSmsPasswordActivity::class.java)
            intent.putExtra(
                "MNP_PROCESS",
                AppStorage.preferences().sharedPreferences.getBoolean("MNP_PROCESS", false)
            )
            startActivity(intent)
        } else {
            openActivity(EnterSmsPasswordActivity::class, null)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
