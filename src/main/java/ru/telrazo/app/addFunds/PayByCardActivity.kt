/*
 * Shows the card payment screen. The inflater requires an anchor image and a content container
 * inside a frame root, and it binds the root and the container. onCreate gives the content
 * container a top margin equal to the top window inset, so the content starts below the status bar
 * while the root still fills the window.
 */
package ru.telrazo.app.addFunds

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.ui2.SwipeBackActivity
import app.ui.binding.FrameLayoutPairAltBinding
import app.ui3.InsetsTarget
import app.ui3.applyTopInset
import app.ui3.windowInsetsListener
import ru.telrazo.app.R

class PayByCardActivity : SwipeBackActivity<FrameLayoutPairAltBinding>(PayByCardInflater) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the content container is adjusted, and as a margin, so the root frame and the
        // anchor keep their own positions.
        with(binding.secondContainer) {
            windowInsetsListener { insets ->
                applyTopInset(insets, InsetsTarget.MARGIN)
            }
        }
    }

    private object PayByCardInflater : (LayoutInflater) -> FrameLayoutPairAltBinding {

        override fun invoke(inflater: LayoutInflater) = inflater.inflate(R.layout.activity_pay_by_card, null, false).run {
            // The anchor view is checked for presence only and is not kept in the binding.
            findViewById<AppCompatImageView>(R.id.anchor) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.anchor)}")
            val secondContainer = findViewById<FrameLayout>(R.id.vgContent) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.vgContent)}")
            // The arguments are positional: the frame root first, then the vgContent container as
            // the second container.
            return@run FrameLayoutPairAltBinding(this as FrameLayout, secondContainer)
        }
    }

}
