package ru.telrazo.app.mvp.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import args.IntentExtras
import common.AppPreferences
import moxy.presenter.InjectPresenter
import navigation.startActivityNewTask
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

    /**
     * Free entry clears any stored PIN and disables PIN checks before starting MainActivity in a
     * new task.
     */
    override fun showProgress() {
        AppPreferences.getInstance().setStartType(StartType.FREE_ENTER.toString())
        AppPreferences.getInstance().setPinCode("")
        AppPreferences.getInstance().setPinEnabled(false)
        startActivityNewTask(MainActivity::class, null)
    }

    override fun hideProgress() {
        // The PIN screen is started without a request code here, so its result never reaches
        // onActivityResult through this call.
        val intent = Intent(this, PinCodeActivity::class.java)
        intent.putExtras(
            IntentExtras(
                hashMapOf<String, Any>(
                    "flow" to PinCodeFlow.CREATE_FROM_SETTINGS,
                )
            ).toBundle()
        )
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request code 777 switches to free entry; any other result
        // is ignored.
        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            showProgress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.btnEnterWithoutAuth.setOnClickListener { showProgress() }

        binding.btnPIN.setOnClickListener { hideProgress() }
    }
}
