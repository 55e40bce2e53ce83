/*
 * Lets the user choose how to enter the app. Entering without authentication marks the start as a
 * free enter, clears the stored PIN, disables PIN use and starts MainActivity in a new task. The
 * PIN button opens PinCodeActivity in the create-from-settings flow. An OK result for request code
 * 777 also leads to the no-auth entry, and the presenter's progress callbacks toggle the base
 * activity's empty and content states.
 */
package ru.telrazo.app.mvp.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.core.AppHolder
import pincode.PinCodeFragmentArgs
import moxy.presenter.InjectPresenter
import app.ui3.startActivityNewTask
import app.presenter.ChatScreenPresenter
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.authentication.pinCode.PinCodeActivity
import ru.telrazo.app.authentication.pinCode.models.PinCodeFlow
import ru.telrazo.app.databinding.ActivityChooseAuthMethodBinding
import ru.telrazo.domain.entities.enums.StartType
import app.ui2.BaseActivity
import app.events.ProgressView

class ChooseAuthActivity : BaseActivity<ActivityChooseAuthMethodBinding>(ActivityChooseAuthMethodBinding::inflate), ProgressView {

    companion object {

        const val DEFAULT_CODE = 0
    }

    @InjectPresenter
    lateinit var authPresenter: ChatScreenPresenter

    private fun enterWithoutAuth() {
        // These scope values are written before MainActivity starts, so it sees the free-enter
        // type, an empty PIN and PIN use disabled.
        AppHolder.scope.enterType = StartType.FREE_ENTER.toString()
        AppHolder.scope.userPin = ""
        AppHolder.scope.setPinEnabled(false)
        startActivityNewTask(MainActivity::class)
    }

    private fun createPin() {
        val intent = Intent(this, PinCodeActivity::class.java)
        // The flow reaches the PIN screen as navigation args packed into the intent extras.
        intent.putExtras(PinCodeFragmentArgs(PinCodeFlow.CREATE_FROM_SETTINGS).toBundle())
        startActivity(intent)
    }

    override fun showProgress() {
        showEmpty()
    }

    override fun hideProgress() {
        hideContent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code or a non-OK result is ignored.
        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            enterWithoutAuth()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding!!.btnEnterWithoutAuth.setOnClickListener { enterWithoutAuth() }

        binding!!.btnPIN.setOnClickListener { createPin() }
    }

    /**
     * The binder moxy looks up by this class's name (ChooseAuthActivity$$PresentersBinder).
     */
    class `$PresentersBinder` : app.launcher.ChooseAuthPresenterProvider()
}
