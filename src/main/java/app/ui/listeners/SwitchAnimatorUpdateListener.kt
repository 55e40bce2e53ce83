/*
 * Dispatches each animator tick by kind to one of four behaviours. Kind 0 scales a card field's
 * view, kind 1 fades a phone field's view, kind 2 restyles the tutorial page by progress range,
 * and any other kind forwards the value to a swipe layout's drag listener. The target's runtime
 * type must match kind, or the cast throws ClassCastException. For kind 2, each
 * TutorialAppFragment range maps to one page's title, description, colours and visibility.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import android.view.View
import app.ui.views.setBackgroundTint
import app.ui.views.setTextColorRes
import databinding.FragmentTutorialAppBinding as TutorialPageBinding
import ru.telrazo.app.R
import ru.telrazo.app.ui.tutorial.app.TutorialAppFragment
import ui.swipe.SwipeDismissLayout

class SwitchAnimatorUpdateListener(
    private val kind: Int,
    private val target: Any,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val field = target as CardInputField
                val value = animation.animatedValue as Float
                // Both axes get the same value, so the view scales without distortion; 1f is its
                // full size.
                field.view.scaleX = value
                field.view.scaleY = value
            }

            1 -> {
                val field = target as PhoneInputField
                val value = animation.animatedValue as Float
                field.view.alpha = value
            }

            2 -> {
                val fragment = target as TutorialAppFragment
                val progress = animation.animatedValue
                // The Float fraction is multiplied by 100 and truncated, so 0.426f gives 42. A
                // null or non-Float value gives 0, which picks whichever range holds 0, if any.
                val state = (progress as? Float)?.times(100)?.toInt() ?: 0

                // Ranges are tested in order and the first match wins. A value in no range leaves
                // the page as it was. The page is restyled again on every tick inside a range, not
                // only when the value enters it.
                when (state) {
                    in TutorialAppFragment.PROGRESS_RANGE_1 -> {
                        val b = fragment.viewBinding as TutorialPageBinding
                        b.tvTitle.text = fragment.getString(R.string.tutorial_page_1_title)
                        // Here the page and the root share the same colour, while the third range
                        // gives the root white.
                        b.vgPage.setBackgroundResource(R.color.light_button_main_background_enabled)
                        b.root.setBackgroundResource(R.color.light_button_main_background_enabled)
                        b.tvTitle.setTextColorRes(R.color.white)

                        b.tvDescription.text = fragment.getString(R.string.tutorial_page_1_description)
                        b.tvDescription.setTextColorRes(R.color.white)
                        // Visibility is restored explicitly because the third range hides the
                        // description.
                        b.tvDescription.visibility = View.VISIBLE

                        b.tvSkip.setTextColorRes(R.color.azureish_white)

                        b.btnNext.setBackgroundTint(R.color.white)
                        b.btnNext.setTextColorRes(R.color.light_brand_primary)

                        // Only this branch sets the content group visible; the other ranges leave
                        // it as they find it.
                        b.vgContent.visibility = View.VISIBLE
                    }

                    in TutorialAppFragment.PROGRESS_RANGE_2 -> {
                        val b = fragment.viewBinding as TutorialPageBinding
                        b.tvTitle.text = fragment.getString(R.string.tutorial_page_2_title)
                        b.vgPage.setBackgroundResource(R.color.white)
                        b.root.setBackgroundResource(R.color.white)
                        b.tvTitle.setTextColorRes(R.color.gray_black)

                        b.tvDescription.text = fragment.getString(R.string.tutorial_page_2_description)
                        b.tvDescription.setTextColorRes(R.color.gray_black)
                        b.tvDescription.visibility = View.VISIBLE

                        b.tvSkip.setTextColorRes(R.color.granite_gray)

                        b.btnNext.setBackgroundTint(R.color.light_button_main_background_enabled)
                        b.btnNext.setTextColorRes(R.color.light_web_text_static_white)
                    }

                    in TutorialAppFragment.PROGRESS_RANGE_3 -> {
                        val b = fragment.viewBinding as TutorialPageBinding
                        b.tvTitle.text = fragment.getString(R.string.tutorial_page_3_title)
                        b.vgPage.setBackgroundResource(R.color.light_button_main_background_enabled)
                        b.root.setBackgroundResource(R.color.white)
                        b.tvTitle.setTextColorRes(R.color.white)

                        // The description's text and colour stay as the previous range left them;
                        // it is only hidden.
                        b.tvDescription.visibility = View.GONE

                        b.tvSkip.setTextColorRes(R.color.granite_gray)

                        b.btnNext.setBackgroundTint(R.color.light_button_main_background_enabled)
                        b.btnNext.setTextColorRes(R.color.light_web_text_static_white)
                    }

                    in TutorialAppFragment.PROGRESS_RANGE_4 -> {
                        val b = fragment.viewBinding as TutorialPageBinding
                        b.tvTitle.text = fragment.getString(R.string.tutorial_page_4_title)
                        b.vgPage.setBackgroundResource(R.color.light_button_main_background_enabled)
                        b.root.setBackgroundResource(R.color.light_button_main_background_enabled)
                        b.tvTitle.setTextColorRes(R.color.white)

                        b.tvDescription.text = fragment.getString(R.string.tutorial_page_4_description)
                        b.tvDescription.setTextColorRes(R.color.white)
                        b.tvDescription.visibility = View.VISIBLE

                        b.tvSkip.setTextColorRes(R.color.azureish_white)

                        b.btnNext.setBackgroundTint(R.color.white)
                        b.btnNext.setTextColorRes(R.color.light_brand_primary)
                    }
                }
            }

            else -> {
                // Any kind above 2, or a negative kind, lands here.
                val swipe = target as SwipeDismissLayout
                val drag = animation.animatedValue as? Float

                if (drag != null) {
                    swipe.listener?.onDragProgress(drag)
                }
            }
        }
    }
}

/** The tutorial's views while it has them. */
private val TutorialAppFragment.viewBinding get() = binding
