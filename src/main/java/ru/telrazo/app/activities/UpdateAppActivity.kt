/*
 * Shows an update prompt with a store button and a website text button. onCreate attaches a click
 * dispatcher to each button and pads the root by the top and bottom system bar insets. Light
 * status bars are switched off in onResume and back on in onPause, so the switch covers exactly
 * the time the screen is in the foreground. The inflater requires five views, but the binding
 * keeps only the root and the two buttons.
 */
package ru.telrazo.app.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui2.BaseActivity
import app.ui.binding.ActivityUpdateAppBinding
import app.ui.click2.PrimaryClickDispatcher
import app.ui.click2.SecondaryClickDispatcher
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.applyTopInset
import app.ui3.setInsetsListener
import ru.telrazo.app.R

class UpdateAppActivity : BaseActivity<ActivityUpdateAppBinding>(UpdateAppInflater) {

    companion object {
        internal const val DEFAULT_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The store button and the website button get different dispatcher types, with the codes 1
        // and 3, each bound to this activity.
        binding!!.buttonGoStore.setOnClickListener(PrimaryClickDispatcher(1, this))
        binding!!.textButtonGoWebSite.setOnClickListener(SecondaryClickDispatcher(3, this))

        // The insets are applied as padding, not margin, so the root's background still fills the
        // area behind the status and navigation bars.
        binding!!.root.setInsetsListener { v, bars ->
            v.applyTopInset(bars, InsetsTarget.PADDING)
            v.applyBottomInset(bars, InsetsTarget.PADDING)
        }
    }

    override fun onPause() {
        // Turned back on before super.onPause, so the next screen does not inherit the setting
        // made in onResume.
        setLightStatusBars(true)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setLightStatusBars(false)
    }

    private object UpdateAppInflater : (LayoutInflater) -> ActivityUpdateAppBinding {

        override fun invoke(inflater: LayoutInflater) = inflater.inflate(R.layout.activity_update_app, null, false).run {
            val buttonGoStore = findViewById<Button>(R.id.buttonGoStore) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.buttonGoStore)}")
            // The image, description and title are looked up only to check that they exist; a
            // layout missing any of them fails here at inflation.
            findViewById<ImageView>(R.id.image) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.image)}")
            val textButtonGoWebSite = findViewById<Button>(R.id.textButtonGoWebSite) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.textButtonGoWebSite)}")
            findViewById<TextView>(R.id.textViewDescription) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.textViewDescription)}")
            findViewById<TextView>(R.id.textViewTitle) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.textViewTitle)}")
            return@run ActivityUpdateAppBinding(
                rootView = this as ConstraintLayout,
                buttonGoStore = buttonGoStore,
                textButtonGoWebSite = textButtonGoWebSite,
            )
        }
    }

}
