/*
 * Shows a slanted gradient progress bar with labels for progress, description and maximum, an
 * optional icon, and two gray texts that replace the normal labels. The constructor inflates the
 * layout, puts eight child views into the binding and gives the progress layer the gradient colors
 * from XML. Progress is measured in units of maxProgress and animates from a start length that
 * matches the 25 px slant ParallogramView draws. Like setProgressWithAnimation and onSizeChanged,
 * it waits until the view has a width. The gray setters hide competing labels, so the order of
 * setter calls decides what is shown.
 */
package ru.telrazo.app.main.view

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ParallProgressBinding
import io.sentry.Sentry
import app.recycler.model.AppLogger
import ru.telrazo.app.R
import app.ui.views.hide as gone
import app.ui.views.show as visible

class ParallProgressView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet, 0) {

    val binding: ParallProgressBinding
    /**
     * Scale for progress: requests are fractions of it and are clamped to it. A change affects
     * only later animations.
     */
    var maxProgress = 100f
    private var animationPending = false
    private var pendingProgress = DEFAULT_PROGRESS

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.parall_progress, this, false)
        addView(view)

        val backgroundProgress = ViewBindings.findChildViewById<View>(view, R.id.backgroundProgress) as ParallogramView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.backgroundProgress))
        val descriptionText = ViewBindings.findChildViewById<View>(view, R.id.descriptionText) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.descriptionText))
        val maxProgressIcon = ViewBindings.findChildViewById<View>(view, R.id.maxProgressIcon) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.maxProgressIcon))
        val maxProgressText = ViewBindings.findChildViewById<View>(view, R.id.maxProgressText) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.maxProgressText))
        val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as ParallogramView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress))
        val progressText = ViewBindings.findChildViewById<View>(view, R.id.progressText) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progressText))
        val roamingEmpty = ViewBindings.findChildViewById<View>(view, R.id.roamingEmpty) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.roamingEmpty))
        val roamingEmptySemiGray = ViewBindings.findChildViewById<View>(view, R.id.roamingEmptySemiGray) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.roamingEmptySemiGray))
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        binding = ParallProgressBinding(
            view as FrameLayout, backgroundProgress, descriptionText, maxProgressIcon, maxProgressText, progress,
            progressText, roamingEmpty, roamingEmptySemiGray
        )

        val array = context.theme.obtainStyledAttributes(attributeSet, R.styleable.ParallProgressView, 0, 0)
        try {
            // Attribute index 2 is the gradient's top color and index 1 its bottom color, both
            // dark_blue when unset. ParallogramView stores both and rebuilds its shader on every
            // draw.
            val progressGradientStartColor = array.getColor(2, resources.getColor(R.color.dark_blue, null))
            val progressGradientEndColor = array.getColor(1, resources.getColor(R.color.dark_blue, null))
            array.getInt(0, DEFAULT_PROGRESS)

            binding.progress.applyGradient(progressGradientStartColor, progressGradientEndColor)
        } catch (e: Throwable) {
            Sentry.captureException(e)
            e.printStackTrace()
        } finally {
            array.recycle()
        }
    }

    fun animateProgress(progress: Int) {
        // dp per unit of maxProgress. Before layout this is 0 and is replaced by 1, which makes
        // minPercentage 50.
        var onePercentInDp = width / context.resources.displayMetrics.density / maxProgress
        if (onePercentInDp == 0f) {
            onePercentInDp = 1f
        }
        // the bar is never shorter than 50 dp
        val minPercentage = 50f / onePercentInDp
        AppLogger.log(this, "onePercentInDp: $onePercentInDp minPercentage: $minPercentage")
        var correctProgress = progress
        // Example: 800 px at density 2 is 400 dp, or 4 dp per unit, so minPercentage is 12.5 and
        // progress 3 becomes 12.
        if (correctProgress < minPercentage) {
            correctProgress = minPercentage.toInt()
        }

        var minLengthInDp = 0f
        if (width > 0) {
            val onePercentLengthInPixels = width / maxProgress
            // Start length, in progress units, of the 25 px slant: at 8 px per unit it is 3.125,
            // so the animation never starts narrower than the slant.
            minLengthInDp = 25.toFloat() / onePercentLengthInPixels
        }

        var newProgress = if (correctProgress > maxProgress) {
            maxProgress.toInt()
        } else {
            correctProgress
        }

        // A clamped value below the slant length is raised to the next whole unit above it.
        if (newProgress < minLengthInDp) {
            newProgress = (1 + minLengthInDp).toInt()
        }

        // Resets the bar to zero width, so each animation starts fresh.
        binding.progress.layoutParams.width = DEFAULT_PROGRESS
        if (correctProgress >= DEFAULT_PROGRESS) {
            val animator = ValueAnimator.ofFloat(minLengthInDp, newProgress.toFloat()).setDuration(1500L)
            animator.addUpdateListener {
                // Converts the animated units back to pixels: 12 of 100 on 800 px is 96 px.
                binding.progress.layoutParams.width = (it.animatedValue as Float * width / maxProgress).toInt()
                binding.progress.requestLayout()
            }
            animator.start()
        }
    }

    fun setProgressWithAnimation(progress: Int) {
        // Before layout the request is stored, and onSizeChanged replays the latest one.
        if (width == 0) {
            animationPending = true
            pendingProgress = progress
            invalidate()
        } else {
            animateProgress(progress)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        AppLogger.log(this, "onSizeChanged() w: $w h: $h")
        // Clears the flag first, so the stored request runs only once.
        if (animationPending && width > 0) {
            animationPending = false
            animateProgress(pendingProgress)
        }
    }

    fun setProgressText(text: String) {
        // Non-empty text shows the label, and empty text removes it with gone().
        if (!TextUtils.isEmpty(text)) {
            binding.progressText.visible()
            binding.progressText.text = text
        } else {
            binding.progressText.gone()
        }
    }

    fun setDescriptionText(text: String) {
        if (!TextUtils.isEmpty(text)) {
            binding.descriptionText.visible()
            binding.descriptionText.text = text
        } else {
            binding.descriptionText.gone()
        }
    }

    fun setDescriptionTextColor(color: Int) {
        binding.descriptionText.setTextColor(color)
    }

    /**
     * Non-empty gray text also hides the description and progress labels, which stay hidden until
     * setDescriptionText or setProgressText shows them again. Empty text hides only the gray label
     * itself.
     */
    fun setGrayText(text: String) {
        if (!TextUtils.isEmpty(text)) {
            binding.roamingEmpty.visible()
            binding.descriptionText.gone()
            binding.progressText.gone()
            binding.roamingEmpty.text = text
        } else {
            binding.roamingEmpty.gone()
        }
    }

    fun setGrayTextColor(color: Int) {
        binding.roamingEmpty.setTextColor(color)
    }

    /**
     * Hides the plain gray text and the progress label, but leaves descriptionText as it is.
     */
    fun setSemiGrayText(text: String) {
        if (!TextUtils.isEmpty(text)) {
            binding.roamingEmptySemiGray.visible()
            binding.roamingEmpty.gone()
            binding.progressText.gone()
            binding.roamingEmptySemiGray.text = text
        } else {
            binding.roamingEmptySemiGray.gone()
        }
    }

    /**
     * Always shows the label, even for empty text, unlike the text setters above.
     */
    fun setMaxProgressText(text: String) {
        binding.maxProgressText.visible()
        binding.maxProgressText.text = text
    }

    fun setMaxProgressTextColor(colorRes: Int) {
        binding.maxProgressText.setTextColor(colorRes)
    }

    /**
     * Shows the icon; nothing in this class hides it again.
     */
    fun setMaxProgressIcon(@DrawableRes iconResId: Int) {
        binding.maxProgressIcon.visible()
        binding.maxProgressIcon.setImageResource(iconResId)
    }

    companion object {
        const val DEFAULT_PROGRESS = 0
    }

    /**
     * The JVM name keeps this function apart from the setter Kotlin generates for the maxProgress
     * property, which has the same JVM signature.
     */
    @JvmName("setMaxProgressValue")
    fun setMaxProgress(max: Float) { maxProgress = max }

    /** setSemiGrayText for a text that may be null (null shows as empty). */
    @JvmName("setSemiGrayTextOrEmpty")
    fun setSemiGrayText(text: String?) = setSemiGrayText(text.orEmpty())

    /** setProgressText for a text that may be null (null shows as empty). */
    @JvmName("setProgressTextOrEmpty")
    fun setProgressText(text: String?) = setProgressText(text.orEmpty())
}
