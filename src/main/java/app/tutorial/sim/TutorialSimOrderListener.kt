/*
 * Shared click listener for the SIM tutorial, with behavior chosen by kind. Kind 0 casts target to
 * TutorialSimFragment and advances its ordering flow; any other kind casts target to
 * QuantityLayout and lowers its count by one. When the presenter reports SIM delivery available,
 * the current Step decides between animating into TARIFF, returning to the tariff view and showing
 * the main screen. A kind that does not match the target type throws ClassCastException.
 */
package app.tutorial.sim

import android.animation.AnimatorSet
import android.view.View
import app.listeners.AnimatorCallbacks
import app.payment.PayClickListener
import app.ui.views.animateAlpha
import app.ui.views.hide
import app.ui.views.show
import ru.telrazo.app.R
import ru.telrazo.app.activities.MapActivity
import ru.telrazo.app.ui.tutorial.sim.TutorialSimFragment
import ru.telrazo.app.ui.tutorial.sim.TutorialSimFragment.Step
import ru.telrazo.core_ui.view.link.LinkTextView
import ru.telrazo.core_ui.view.quantity.QuantityLayout
import navigation.openActivity
import ru.telrazo.app.ui.tutorial.sim.MapOfficesExtra

class TutorialSimOrderListener(
    val kind: Int,
    val target: Any?,
) : View.OnClickListener {
    override fun onClick(
        view: View?
    ) {
        when (kind) {
            // The fragment@ label lets the nested binding block pass the fragment itself to
            // PayClickListener below.
            0 -> (target as TutorialSimFragment).apply fragment@{
                if (presenter.simDeliveryAvailable) {
                    val step = mode
                    when {
                        step == Step.USUAL -> {
                            mode = Step.TARIFF

                            binding!!.apply {
                                // Stores the image's current y in the fragment before any view
                                // changes.
                                imageStartY = image.y

                                titleText.text = tariffLabel
                                linkText.setText(R.string.tutorial_sim_about_tariff)
                                linkText.setLink(0, linkText.text.length, LinkTextView.LambdaLinkClickListener { _, _, _ ->
                                    presenter.onAboutTariffClick()
                                })

                                val orderShowAnimation = norlaTor.animateAlpha(1.0f)
                                val titleTextAnimation = titleText.animateAlpha(1.0f)
                                val yesHideAnimation = yes.animateAlpha(0.0f)

                                // Title and norlaTor start fully transparent, so the animators
                                // that target alpha 1.0f fade them in.
                                titleText.alpha = 0.0f
                                norlaTor.alpha = 0.0f
                                norlaTor.show()
                                mnpButton.hide()
                                loginButton.hide()
                                // connectEsim is made visible at alpha 0 only when eSIM connection
                                // is available; no animator in this block raises its alpha.
                                if (presenter.esimConnectionAvailable) {
                                    connectEsim.apply {
                                        alpha = 0.0f
                                        show()
                                    }
                                }

                                // HideYesViewAction runs with this binding once the yes fade-out
                                // ends.
                                yesHideAnimation.addListener(AnimatorCallbacks(HideYesViewAction(this)))

                                order.setText(R.string.tutorial_sim_main_screen)
                                val animatorSet = AnimatorSet()

                                // The yes fade-out and title fade-in start together after
                                // norlaTor's fade-in ends; if each lasted 300 ms, norlaTor would
                                // fade from 0 to 300 ms and the other two from 300 to 600 ms.
                                animatorSet.play(yesHideAnimation).after(orderShowAnimation).with(titleTextAnimation)
                                animatorSet.start()
                                // The newly shown norlaTor gets a PayClickListener with action 4,
                                // the fragment and this binding.
                                norlaTor.setOnClickListener(PayClickListener(this@fragment, 4, this))
                            }
                        }
                        // From DELIVERY the step returns to TARIFF with the return animation.
                        step == Step.DELIVERY -> {
                            mode = Step.TARIFF
                            animateReturnToTariff()
                        }
                        // In TARIFF before a tariff is chosen, the button leads to the main screen
                        // step.
                        step == Step.TARIFF && !tariffChosen -> {
                            showMainScreenStep()
                        }
                        else -> {
                            // Every remaining step, including TARIFF with a tariff chosen, resets
                            // to USUAL, hides norlaTor and runs the same return animation.
                            mode = Step.USUAL
                            binding!!.norlaTor.hide()
                            animateReturnToTariff()
                        }
                    }
                } else if (mode == Step.TARIFF) {
                    // Without SIM delivery, only TARIFF shows the main screen; every other step
                    // opens MapActivity with a MapOfficesExtra.
                    showMainScreenStep()
                } else {
                    openActivity(MapActivity::class, MapOfficesExtra())
                }
            }
            else -> (target as QuantityLayout).let {
                it.state.apply {
                    val lower = min
                    // The count never goes below min; at or under it the click returns without
                    // touching any view.
                    if (current <= lower) return

                    if (!it.binding.add.isEnabled) {
                        // Any decrease leaves room to add again, so the add button is re-enabled.
                        it.binding.add.isEnabled = true
                    }

                    current -= 1
                    // The listener gets the new value before the text updates; a null listener is
                    // skipped.
                    it.listener?.onQuantityChanged(current)
                    it.binding.quantityText.text = current.toString()

                    // With min 1 and current 2, one tap sets current to 1, notifies 1 and disables
                    // remove.
                    if (current == lower) {
                        it.binding.remove.isEnabled = false
                    }
                }
            }
        }
    }
}
