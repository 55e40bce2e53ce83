/*
 * Runs the MNP phone-number entry screen. On creation it connects the phone field, both
 * checkboxes, the links and the next button to listeners and to the presenter. The presenter
 * answers through the SettingsView overrides: these enable or disable the next button, show or
 * hide the progress bar, show a message, or open the offer and SMS-password screens. The
 * connection monitor decides whether a message appears in the screen or as a no-connection dialog.
 * The paused flag is the only state kept across lifecycle callbacks and presenter results.
 */
package ru.telrazo.app.mvp.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.click2.PrimaryClickDispatcher
import app.ui.click2.SecondaryClickDispatcher
import app.core.AppHolder
import databinding.ActivityEnterPhoneNumberMnpBinding
import app.events.SettingsView
import app.launcher.CheckedChangeListener
import app.launcher.MnpClickListener
import app.launcher.MnpLayoutListener
import app.listeners.TextChangedWatcher
import ru.telrazo.app.offline.ConnectionStateMonitor as NetworkStateMonitor
import app.authentication.password.CheckedChangeDispatcher
import app.presenter.OffersPresenter
import ru.telrazo.app.R
import ru.telrazo.app.activities.OfferActivity
import app.ui2.BaseActivity
import app.ui2.showResourceDialog
import app.ui.views.hide
import app.ui.views.show

/**
 *  Экран ввода номера телефона для процедуры переноса номера
 */
class EnterPhoneNumberMNPActivity : BaseActivity<ActivityEnterPhoneNumberMnpBinding>(ActivityEnterPhoneNumberMnpBinding::inflate), SettingsView {

    /**
     * Must be assigned before onCreate reaches its body, because it is read directly there;
     * otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var enterPhoneNumberMNPPresenter: OffersPresenter

    lateinit var connectionStateMonitor: NetworkStateMonitor


    /**
     * Set true by onPause and false by onResume, onError and showPair.
     */
    var paused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the shared scope as being in the MNP process before any listener on this screen
        // can fire.
        AppHolder.scope.setMnpProcess(true)
        with(binding) {
            backBtn.setOnClickListener { onBackPressed() }
            etPhoneNumber.addTextChangedListener(TextChangedWatcher(onAfterChange = {
                enterPhoneNumberMNPPresenter.validatePhoneNumber(binding.etPhoneNumber.text)
            }))
            etPhoneNumber.requestFocus()
            connectionStateMonitor = NetworkStateMonitor(this@EnterPhoneNumberMNPActivity, this@EnterPhoneNumberMNPActivity)
            cbAcceptOffer.setOnCheckedChangeListener(CheckedChangeListener(0, this@EnterPhoneNumberMNPActivity))
            cbAcceptDemoBank.setOnCheckedChangeListener(CheckedChangeDispatcher(1, this@EnterPhoneNumberMNPActivity))
            // This runs after the listener is attached on the previous line. A stored true
            // therefore fires the index-1 dispatcher just as a tap would, while the default false
            // fires nothing.
            cbAcceptDemoBank.isChecked = AppHolder.scope.preferences.getBoolean("DEMO_BANK", false)

            buttonNext.setOnClickListener(MnpClickListener(this@EnterPhoneNumberMNPActivity, 0))
            // Validates the initial field contents once, so the next button's state is correct
            // before any typing.
            enterPhoneNumberMNPPresenter.validatePhoneNumber(etPhoneNumber.rawPhoneNumber)
            root.viewTreeObserver.addOnGlobalLayoutListener(MnpLayoutListener(this@EnterPhoneNumberMNPActivity))
            tvLinkOffer.setOnClickListener(PrimaryClickDispatcher(5, this@EnterPhoneNumberMNPActivity))
            tvLinkBankInfo.setOnClickListener(SecondaryClickDispatcher(8, this@EnterPhoneNumberMNPActivity))
            val extras = intent.getStringExtra("EXTRAS_PHONE_NUMBER")
            // A number extra gets "7" in front, so "9001234567" becomes "79001234567". A null or
            // empty extra, or a bare "7", leaves the field as it is. The text watcher is already
            // attached, so setText also triggers validation.
            if (!extras.isNullOrEmpty() && extras != "7")
                etPhoneNumber.setText("7" + extras)

        }
    }

    /**
     * True only disables the next button. False restores the default label, checkboxes and button,
     * hides the inactive-SIM panel and clears the field error.
     */
    override fun setVisibleState(visible: Boolean) {
        with(binding) {
            when {
                visible -> buttonNext.isEnabled = false
                else -> {
                    tvYourPhoneNumberLabel.setTextColor(getColor(R.color.light_grey))
                    tvYourPhoneNumberLabel.setText(R.string.registration_your_phone_label)
                    rlCheckBoxes.show()
                    rlInactiveSIM.hide()
                    buttonNext.text = getString(R.string.next)
                    buttonNext.isEnabled = true
                    etPhoneNumber.error = null
                }
            }
        }
    }

    override fun setChecked(isEnabled: Boolean) {
        binding.buttonNext.isEnabled = isEnabled
    }

    /**
     * Inside with, root is the progress bar binding's root, not the activity's root.
     */
    override fun setEnabledState(isEnabled: Boolean) = with(binding.progressBar) {
        root.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    override fun showPair(title: String, text: String) = Intent(this, OfferActivity::class.java).let {
        it.putExtra("OFFER_TITLE", title)
        it.putExtra("OFFER_TEXT", text)
        startActivity(it)
        paused = false
    }

    override fun showReset() = startActivity(Intent(this, EnterSmsPasswordMNPActivity::class.java))

    override fun showText(text: String) {
        val layout = binding.progressBar.root
        layout.hide()
        when {
            // When activeNetworkInfo is null, the comparison gives false and the dialog branch
            // runs. The text appears in the inactive-SIM panel only when a network is connected.
            connectionStateMonitor.connectivityManager.activeNetworkInfo?.isConnected == true -> binding.rlInactiveSIM.show().also {
                binding.tvInactiveSIM.text = text
            }
            else -> showResourceDialog(this, R.string.error_no_connection_dialog, supportFragmentManager)
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    override fun onError(error: Throwable) {
        super.onError(error)
        paused = false
    }

    /**
     * The binder moxy looks up by this class's name (EnterPhoneNumberMNPActivity$$PresentersBinder).
     */
    class `$PresentersBinder` : app.launcher.EnterPhoneNumberMnpPresenterProvider()

    /** Set while an offers request started from a link of this screen is running. */
    var isRequestStarted = false
}

private fun showResourceDialog(context: android.content.Context, messageRes: Int, manager: androidx.fragment.app.FragmentManager) =
    context.showResourceDialog(messageRes, manager)

/**
 * Exposes the monitor's connectivity under the name used in showText.
 */
private val NetworkStateMonitor.connectivityManager: android.net.ConnectivityManager get() = connectivity
