/*
 * Shows a slanted progress bar whose bright layer grows to the requested percentage over 1.5
 * seconds, with optional big and small labels and a plus button. The constructor inflates the
 * layout, puts its five child views into the binding and colors the two parallelogram layers from
 * XML attributes. setProgressWithAnimation animates at once, or, while the width is still 0,
 * stores the request until onSizeChanged reports a real width. Progress is kept in percent of
 * maxProgress and turned into pixels of this view's width on each animation frame.
 */
package ru.telrazo.app.main.view

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.ui.binding.ParallProgressNewBinding
import io.sentry.Sentry
import ru.telrazo.app.R

class ParallProgressNewView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet, 0) {

    val binding: ParallProgressNewBinding
    /**
     * Slant in pixels, read from attribute index 2 in the constructor; animateProgress uses it to
     * set the bar's starting length. The children read their own slantWidth from their own
     * attributes, and this code does not keep the two values in sync.
     */
    var slantWidth = 15f
    /**
     * Set when a request arrives before layout. onSizeChanged runs it once, and only the latest
     * pending value is kept.
     */
    private var pendingAnimation = false
    private var pendingProgress = DEFAULT_PROGRESS
    /**
     * Scale for progress: requests and animated values are fractions of it, so 100 means full
     * width.
     */
    val maxProgress = 100f

    init {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.parall_progress_new, this, false)
        addView(view)

        val backgroundProgress = ViewBindings.findChildViewById<View>(view, R.id.backgroundProgress) as ParallogramNewView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.backgroundProgress))
        val currentProgress = ViewBindings.findChildViewById<View>(view, R.id.current_progress) as ParallogramNewView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.current_progress))
        val tvBigText = ViewBindings.findChildViewById<View>(view, R.id.tvBigText) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvBigText))
        val tvSmallText = ViewBindings.findChildViewById<View>(view, R.id.tvSmallText) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvSmallText))
        val vPlus = ViewBindings.findChildViewById<View>(view, R.id.vPlus) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.vPlus))
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = ParallProgressNewBinding(view as ConstraintLayout, backgroundProgress, currentProgress, tvBigText, tvSmallText, vPlus)

        val array = context.theme.obtainStyledAttributes(attributeSet, R.styleable.ParallProgressNewView, 0, 0)
        try {
            // Attribute index 0 colors the background layer and index 3 colors the bright layer;
            // each falls back to a color resource when unset.
            val grayLineGradientStartResId = array.getColor(0, resources.getColor(R.color.parallogram_background_color, null))
            val grayLineGradientEndResId = array.getColor(3, resources.getColor(R.color.light_brand_primary, null))

            array.getInt(1, DEFAULT_PROGRESS)
            slantWidth = array.getDimension(2, 15f)

            binding.backgroundProgress.setColor(grayLineGradientStartResId)
            binding.currentProgress.setColor(grayLineGradientEndResId)
        } catch (e: Throwable) {
            Sentry.captureException(e)
            e.printStackTrace()
        } finally {
            array.recycle()
        }
    }

    fun animateProgress(progress: Int) {
        // The width in dp divided by maxProgress gives dp per percent: 1000 px at density 2.5 is
        // 400 dp, so 4 dp per percent.
        val onePercentInDp = width / context.resources.displayMetrics.density / maxProgress
        // the bar is never shorter than 50 dp
        val minPercentage = 50f / onePercentInDp.let {
            // Before layout the width is 0, so dividing by 1 instead makes minPercentage 50.
            if (it == 0f) {
                1f
            } else {
                it
            }
        }
        var correctProgress = progress
        // Raises small requests to the 50 dp floor: at 4 dp per percent minPercentage is 12.5, so
        // progress 5 becomes 12 because toInt truncates.
        if (correctProgress < minPercentage) {
            correctProgress = minPercentage.toInt()
        }
        var minLengthInDp = 0f
        // minLengthInDp is in percent units: slantWidth 15 over 10 px per percent (width 1000)
        // gives 1.5. The animation starts from that value, so the bar starts as wide as its slant.
        if (width > 0) {
            val onePercentLengthInPixels = width / maxProgress
            minLengthInDp = slantWidth / onePercentLengthInPixels
        }

        var newProgress = if (correctProgress > maxProgress) {
            maxProgress.toInt()
        } else {
            correctProgress
        }

        // A clamped value below the slant length is raised past it, so 1.5 gives (2.5).toInt() =
        // 2.
        if (newProgress < minLengthInDp) {
            newProgress = (1 + minLengthInDp).toInt()
        }

        // Collapses the bar to zero width before each new animation.
        binding.currentProgress.layoutParams.width = DEFAULT_PROGRESS
        if (correctProgress >= DEFAULT_PROGRESS) {
            val animator = ValueAnimator.ofFloat(minLengthInDp, newProgress.toFloat()).setDuration(1500L)
            animator.addUpdateListener {
                // Converts the animated percent back to pixels, so 12 on a 1000 px view is 120 px;
                // requestLayout applies the new width.
                val px = (it.animatedValue as Float * width / maxProgress).toInt()
                binding.currentProgress.layoutParams.width = px
                binding.currentProgress.requestLayout()
            }
            animator.start()
        }
    }

    /**
     * Яркая часть [currentProgress]
     */
    fun setProgressWithAnimation(progress: Int) {
        // A width of 0 means the view has no layout yet, so the request is stored for
        // onSizeChanged, and a later call replaces an earlier pending value.
        if (width == 0) {
            pendingAnimation = true
            pendingProgress = progress
            invalidate()
        } else {
            animateProgress(progress)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Clears the flag before animating, so later size changes do not replay the request.
        if (pendingAnimation && width > 0) {
            pendingAnimation = false
            animateProgress(pendingProgress)
        }
    }

    fun setBigText(text: String) {
        // Empty text hides the label with GONE, so it takes no space; any other text shows it.
        if (TextUtils.isEmpty(text)) {
            binding.tvBigText.visibility = View.GONE
        } else {
            binding.tvBigText.text = text
            binding.tvBigText.visibility = View.VISIBLE
        }
    }

    fun setSmallText(text: String) {
        if (TextUtils.isEmpty(text)) {
            binding.tvSmallText.visibility = View.GONE
        } else {
            binding.tvSmallText.text = text
            binding.tvSmallText.visibility = View.VISIBLE
        }
    }

    fun setPlusVisibility(isVisible: Boolean) {
        binding.vPlus.isVisible = isVisible
    }

    fun setClickOnPlus(clickListener: (() -> Unit)?) {
        // Each call wraps the callback in a new throttler, so the 750 ms window starts fresh. A
        // null callback leaves the button clickable but invokes nothing.
        binding.vPlus.setOnClickListener(ThrottledClickListener(clickListener))
    }

    /**
     * Drops clicks that come within 750 ms of the last accepted one. lastClickTime starts at 0, so
     * the first click always passes.
     */
    class ThrottledClickListener(private val callback: (() -> Unit)?) : View.OnClickListener {

        private var lastClickTime = 0L

        override fun onClick(view: View) {
            if (System.currentTimeMillis() - lastClickTime > 750L) {
                lastClickTime = System.currentTimeMillis()
                callback?.invoke()
            }
        }
    }

    companion object {
        /**
         * Used as the first pending value and as the zero width set before each animation.
         */
        const val DEFAULT_PROGRESS = 0
    }
}
