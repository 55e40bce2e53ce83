/*
 * Shows a static slanted gradient bar with one optional text label and no progress animation. The
 * constructor inflates parall_remaining_view, finds three children and stores them in an
 * UnlimProductItemBinding. The private extensions at the end of the file read the bar and label
 * back as progress and progressText. Gradient colors come from the ParallProgressView attribute
 * set, at the same indices ParallProgressView uses.
 */
package ru.telrazo.app.main.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui.binding.UnlimProductItemBinding
import io.sentry.Sentry
import ru.telrazo.app.R
import app.ui.views.hide as gone
import app.ui.views.show as visible

class ParallRemainingView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet, 0) {

    private val binding: UnlimProductItemBinding

    init {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.parall_remaining_view, this, false)
        addView(view)

        val backgroundProgress = ViewBindings.findChildViewById<View>(view, R.id.backgroundProgress) as ParallogramView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.backgroundProgress))
        val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as ParallogramView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress))
        val progressText = ViewBindings.findChildViewById<View>(view, R.id.progressText) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progressText))
        // The extensions below read the bar and label back from this binding, and the bar is cast
        // to ParallogramView on every access.
        binding = UnlimProductItemBinding(view as FrameLayout, backgroundProgress, progress, progressText, 1)

        val array = context.theme.obtainStyledAttributes(attributeSet, R.styleable.ParallProgressView, 0, 0)
        try {
            // Index 2 is the gradient's top color and index 1 its bottom color, both dark_blue
            // when unset.
            val grayLineGradientStartResId = array.getColor(2, resources.getColor(R.color.dark_blue, null))
            val grayLineGradientEndResId = array.getColor(1, resources.getColor(R.color.dark_blue, null))
            array.getInt(0, 0)

            binding.progress.applyGradient(grayLineGradientStartResId, grayLineGradientEndResId)
        } catch (e: Throwable) {
            Sentry.captureException(e)
            e.printStackTrace()
        } finally {
            array.recycle()
        }
    }

    fun setProgressText(text: String) {
        // Empty text hides the label; any other text sets it and shows it.
        if (!TextUtils.isEmpty(text)) {
            binding.progressText.visible()
            binding.progressText.text = text
        } else {
            binding.progressText.gone()
        }
    }
}

/** The binding's views under the names of this layout (parall_remaining_view). */
private val UnlimProductItemBinding.progress get() = costView as ParallogramView
/**
 * Evaluated on every access; setProgressText uses it for both text and visibility.
 */
private val UnlimProductItemBinding.progressText get() = titleView
