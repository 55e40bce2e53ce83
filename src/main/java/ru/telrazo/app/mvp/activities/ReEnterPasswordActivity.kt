package ru.telrazo.app.mvp.activities

import android.os.Bundle
import ac.BaseActivity
import ru.telrazo.app.R

/**
 * The layout is shared with the change-password screen; this class only shows it.
 */
class ReEnterPasswordActivity(
) : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_change_password)
    }
}
