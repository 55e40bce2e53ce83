/*
 * Shows the change-password layout on top of a ViewBinding-typed base activity, with no listeners
 * or logic of its own.
 */
package ru.telrazo.app.mvp.activities

import android.os.Bundle
import app.ui2.BaseActivity
import androidx.viewbinding.ViewBinding
import ru.telrazo.app.R

class ReEnterPasswordActivity(
) : BaseActivity<ViewBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_change_password)
    }
}
