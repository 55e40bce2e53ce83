/*
 * A personal-data settings screen that shows the user's phone number, profile email, notification
 * switches, a PIN-free entry switch and a bank-information agreement with tappable phrases, and
 * sends every user action to the presenter. Data comes back from the presenter through the
 * PersonalDataView callbacks (showProfile, openOffer, onEmailChanged, progress and errors), and
 * goes out through the listeners set up in onViewCreated. savedEmail is shared between showProfile
 * and the email text watcher to decide when the change button is enabled. offerOpened is shared
 * between the link listener and openOffer so that repeated taps send only one offer request.
 */
package personaldata

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.common.highlight
import app.core.AppHolder
import app.email.EmailFieldHelper
import app.listeners.TextChangedWatcher
import app.ui.binding.FragmentSettingsPersonalDataBinding
import app.ui.click2.PrimaryClickDispatcher
import app.ui.views.hide
import app.ui.views.show
import app.ui2.BindingFragment
import app.ui2.showInfoDialog
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.windowInsetsListener
import app.utils.DecimalFormatter
import ru.telrazo.app.R
import ru.telrazo.app.activities.OfferActivity
import ru.telrazo.domain.entities.enums.StartType
import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.responses.personal.ProfileInfo

/**
 * Views come from the generated binding, and every user action goes through presenter, so
 * presenter must be assigned before onViewCreated runs.
 */
class PersonalDataFragment : BindingFragment<FragmentSettingsPersonalDataBinding>(FragmentSettingsPersonalDataBinding::inflate), PersonalDataView {

    /**
     * Set to true by the first tap on the bank-information phrase and cleared only in openOffer;
     * while it is true, further taps are ignored.
     */
    private var offerOpened = false

    /**
     * Holds the last email that showProfile received. Because it starts as "", any valid address
     * enables the change button until a profile arrives.
     */
    private var savedEmail: String? = ""

    lateinit var presenter: SettingsViewModel

    override fun openOffer(title: String, text: String) {
        startActivity(
            Intent(context, OfferActivity::class.java).apply {
                putExtra("OFFER_TITLE", title)
                putExtra("OFFER_TEXT", text)
            },
        )
        // Clearing the flag after the activity starts lets a later tap load the offer again.
        offerOpened = false
    }

    override fun hideProgress() {
        binding.shimmer.root.hide()
    }

    override fun showProgress() {
        binding.shimmer.root.show()
    }

    /**
     * Opens the password change over the settings tab, as PrimaryClickDispatcher action 13 does.
     */
    override fun openChangePassword() {
        PrimaryClickDispatcher(13, this).onClick(binding.buttonChangePass)
    }

    /**
     * Opens the premium numbers, as SettingsClickListener kind 0 does.
     */
    override fun openChangeNumber() {
        SettingsClickListener(this, 0).onClick(binding.buttonChangeNumber)
    }

    /**
     * On: free entry without PIN; off: the PIN setup (SettingsCheckListener kind 0).
     */
    override fun applyEnterWithout(isEnabled: Boolean) {
        SettingsCheckListener(0, this).onCheckedChanged(binding.switchEnterWithout, isEnabled)
    }

    override fun onEmailChanged(profileInfo: ProfileInfo) {
        // A null email leaves the stored value unchanged, but the success dialog is still shown.
        profileInfo.email?.let { AppHolder.scope.updateEmail(it) }
        requireContext().showInfoDialog(R.string.settings_email_changed_success, childFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set on the host activity's window, and nothing in this class restores it. With
        // pan mode the window shifts so the focused email field stays visible.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
        )
    }

    override fun onError(error: Throwable) {
        super.onError(error)
        // The logout tap disables the button, so a failed request would leave it disabled without
        // this line.
        binding.buttonLogout.isEnabled = true
    }

    override fun onResume() {
        super.onResume()
        binding.buttonLogout.isEnabled = true
    }

    override fun showProfile(profile: Profile) {
        binding.apply {
            // savedEmail is assigned before setText because setText fires the text watcher, which
            // compares the field against savedEmail.
            savedEmail = profile.email
            editTextEmail.setText(savedEmail)
            buttonChangeEmail.isEnabled = false
            if (profile.isBankInfoAccept) {
                gDisplayBankInfoAgreement.hide()
            } else {
                // In this branch the value is always false. If the box was checked, the listener
                // from onViewCreated reports false to the presenter.
                cbAcceptDemoBank.isChecked = profile.isBankInfoAccept
                gDisplayBankInfoAgreement.show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Fails early if the presenter has not been injected yet
            presenter
            textViewNumber.text = DecimalFormatter.formatPhone(AppHolder.scope.userPhone)
            presenter.loadProfile()

            buttonChangeNumber.setOnClickListener {
                presenter.onChangeNumberClick()
            }

            // The agreement is shown and wired only outside the demo bank. showProfile may hide it
            // later if the profile has already accepted.
            if (!AppHolder.scope.isDemoBank) {
                cbAcceptDemoBank.isChecked = false

                cbAcceptDemoBank.setOnCheckedChangeListener {
                    _, isChecked ->
                    presenter.onBankInfoAcceptChanged(isChecked)
                }

                gDisplayBankInfoAgreement.show()
            } else {
                gDisplayBankInfoAgreement.hide()
            }

            val setting = getString(R.string.settings_accept_demo_bank_info_settings)
            // The phrase contains a line break, so it matches only if the string resource breaks
            // at the same place.
            val bankInfoSettingsLink = "банковской\nинформации"
            val settingsListener = View.OnClickListener {
                if (!offerOpened) {
                    offerOpened = true
                    presenter.loadBankInfoOffer()
                }
            }
            val openBankInfoDemoSettings = Pair(bankInfoSettingsLink, settingsListener)
            val agreement = "Соглашаюсь на отображение"
            val agreementListener = View.OnClickListener {
                // Toggling the box fires its change listener, so tapping this phrase acts like
                // tapping the checkbox.
                binding.cbAcceptDemoBank.isChecked = !binding.cbAcceptDemoBank.isChecked
            }
            val openAgreement = Pair(agreement, agreementListener)
            val ss = SpannableString(setting)
            var clickableSpan1: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openBankInfoDemoSettings.second.onClick(widget)
                }
            }
            var startIndexOfLink = setting.indexOf(bankInfoSettingsLink)

            // indexOf returns -1 when the phrase is absent, and then no span is added. For
            // example, a 10-character phrase at index 5 gets a span covering 5 up to 15, with the
            // end excluded.
            if (startIndexOfLink > -1 && startIndexOfLink < startIndexOfLink + bankInfoSettingsLink.length) {
                ss.setSpan(
                    clickableSpan1,
                    startIndexOfLink,
                    startIndexOfLink + bankInfoSettingsLink.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

            var clickableSpan2: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openAgreement.second.onClick(widget)
                }
            }
            startIndexOfLink = setting.indexOf(agreement)

            // The span length comes from agreement.length, so it covers exactly the agreement
            // phrase.
            if (startIndexOfLink > -1 && startIndexOfLink < startIndexOfLink + bankInfoSettingsLink.length) {
                ss.setSpan(
                    clickableSpan2,
                    startIndexOfLink,
                    startIndexOfLink + agreement.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

            // Without LinkMovementMethod, the ClickableSpans would not receive taps.
            tvLinkBankInfo.movementMethod = LinkMovementMethod.getInstance()
            tvLinkBankInfo.setText(ss, TextView.BufferType.SPANNABLE)

            // Each switch change goes to the presenter right away, including changes made from
            // code after these listeners are attached.
            switchSMS.setOnCheckedChangeListener { _, isChecked -> presenter.onSmsNotificationsChanged(isChecked) }
            switchPush.setOnCheckedChangeListener { _, isChecked -> presenter.onPushNotificationsChanged(isChecked) }
            switchOnEmail.setOnCheckedChangeListener { _, isChecked -> presenter.onEmailNotificationsChanged(isChecked) }
            // This button is enabled only by the text watcher below and by showProfile.
            buttonChangeEmail.setOnClickListener { presenter.changeEmail(binding.editTextEmail.text.toString()) }
            val helper = EmailFieldHelper(editTextEmail)
            // When callback is null, no reveal action is set.
            helper.callback?.reveal = {
                binding.cardViewMail.highlight()
                binding.editTextEmail.requestFocus()
            }

            // The text is trimmed before checking, and null counts as empty. If the field holds
            // the saved address plus a trailing space, trimming makes it equal to savedEmail and
            // the button stays disabled.
            editTextEmail.addTextChangedListener(
                TextChangedWatcher(
                    onTextChange = {
                        val newEmail = (it ?: "").trim()
                        binding.buttonChangeEmail.isEnabled =
                            DecimalFormatter.isValidEmail(
                                newEmail,
                            ) && savedEmail != newEmail
                    },
                ),
            )

            buttonLogout.setOnClickListener {
                // Disabling the button first blocks repeated logout taps. onResume and onError
                // enable it again.
                binding.buttonLogout.isEnabled = false
                presenter.logout()
            }
            buttonChangePass.setOnClickListener {
                presenter.onChangePasswordClick()
            }
            // The initial state is set before the listener is attached, so it is not reported to
            // the presenter.
            switchEnterWithout.isChecked = StartType.findByName(AppHolder.scope.enterType) == StartType.FREE_ENTER

            switchEnterWithout.setOnCheckedChangeListener {
                _, isChecked ->
                presenter.onEnterWithoutChanged(isChecked)
            }

            // Fills the version_format resource with fixed string literals.
            versionInfo.text = requireContext().getString(
                R.string.version_format,
                "2.34.4",
                "8 октября 2024",
            )
            // The bottom inset is applied as padding so the content scrolls clear of the system
            // bars.
            vgContent.windowInsetsListener { insets ->
                applyBottomInset(insets, InsetsTarget.PADDING)
            }
        }
    }

    override fun switchToTutorial() {
        // Stored with toString, and read back at startup of this screen through
        // StartType.findByName.
        AppHolder.scope.enterType = StartType.TUTORIAL.toString()
        showLoading(null, false)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** Set once a profile load started from the change button is under way. */
    var isChangeRequested = false

    /** The binder moxy looks up by the class name (PersonalDataFragment$$PresentersBinder). */
    class `$PresentersBinder` : moxy.PresenterBinder<PersonalDataFragment>() {
        /**
         * Because of generic erasure, the list cast is not checked at runtime, and any type
         * mismatch appears only when a field is used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun getPresenterFields() =
            ProfilePresenterBinder().presenterFields as List<moxy.presenter.PresenterField<in PersonalDataFragment>>
    }
}
