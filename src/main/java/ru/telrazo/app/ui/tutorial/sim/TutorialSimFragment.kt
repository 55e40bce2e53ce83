/*
 * Runs the SIM tutorial screen. On attach it hands itself to the tutorial DI component, then
 * starts a region check through the presenter and wires its buttons to listener objects that
 * receive this fragment and a mode number. The presenter answers through the TutorialSimView
 * methods, which set the mode, tariffChosen and tariffLabel fields and show or hide views. mode
 * records the step of the scenario and decides what a back press does. DELIVERY is entered through
 * showMainScreenStep and left through animateReturnToTariff, which moves the image back to the
 * imageStartY saved on the way in.
 */
package ru.telrazo.app.ui.tutorial.sim

import android.animation.AnimatorSet
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.navArgs
import app.listeners.AnimatorCallbacks
import app.ui2.BindingFragment
import rx.applySchedulers
import app.di5.AppComponentHolder
import app.tutorial.di.TutorialComponent
import javax.inject.Provider
import navigation.openActivity
import ru.telrazo.app.R
import ru.telrazo.app.activities.MapActivity
import ru.telrazo.app.databinding.FragmentTutorialSimBinding
import ru.telrazo.app.ui.info.InfoActivity
import ru.telrazo.app.ui.info.TariffInfoActivity
import ru.telrazo.core_ui.view.link.LinkTextView
import app.tutorial.sim.EsimLoadAction
import app.tutorial.sim.RegionErrorHandler
import app.tutorial.sim.RegionMatchHandler
import app.tutorial.sim.TutorialSimAuthListener
import app.tutorial.sim.TutorialSimButtonListener
import app.tutorial.sim.TutorialSimFragmentArgs
import app.tutorial.sim.TutorialSimNavigateListener
import app.tutorial.sim.TutorialSimOrderListener
import app.tutorial.sim.TutorialSimPresenter
import app.tutorial.sim.TutorialSimView
import app.ui.views.animateAlpha
import app.ui.views.animateTranslationY
import app.ui.views.hide
import app.ui.views.show
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.applyTopInset
import app.ui3.windowInsetsListener

class TutorialSimFragment : BindingFragment<FragmentTutorialSimBinding>(FragmentTutorialSimBinding::inflate),
    TutorialSimView {

    companion object {
        private const val INITIAL_MODE = 0
    }

    /**
     * Set to the image's y by animateDeliveryIntro before the image moves. animateReturnToTariff
     * uses it as its translation target.
     */
    var imageStartY = 0F
    /**
     * Set true by showProductName and false by showNoProducts. In the TARIFF step it decides
     * whether back restores the first layout or is passed to super.
     */
    var tariffChosen = false
    private val args by navArgs<TutorialSimFragmentArgs>()
    /**
     * Lazy, so the nav arguments are read only on first use. When true, showNoProducts goes
     * straight to the delivery step.
     */
    private val tariffFlag: Boolean by lazy { args.fromDeeplink }
    /**
     * Built by showProductName: a title Basic gives Тариф "Basic" with the quotes kept.
     */
    var tariffLabel: String = ""

    var mode = Step.USUAL

    // Шаг сценария тутора
    enum class Step {
        USUAL,
        MNP_OR_LOGIN,
        DELIVERY,
        TARIFF
    }
    /**
     * presenter is lateinit and onViewCreated reads it, so it must be assigned by the time
     * openSimTutorial returns.
     */
    override fun onAttach(context: Context) {
        val appComponent = AppComponentHolder.get()
        appComponent.tutorialComponent.get().openSimTutorial(this)
        super.onAttach(context)
    }

    lateinit var presenterProvider: Provider<TutorialSimPresenter>

    lateinit var presenter: TutorialSimPresenter

    /**
     * DELIVERY goes back to TARIFF with the reverse animation, and MNP_OR_LOGIN goes back to
     * TARIFF and restores the first layout. TARIFF with a chosen tariff hides norlaTor and
     * restores the layout without changing mode, so a later back press lands here again. USUAL,
     * and TARIFF without a chosen tariff, hand the press to super.
     */
    override fun handleBackPress() {
        when (mode) {
            Step.USUAL -> super.handleBackPress()

            Step.TARIFF -> if (tariffChosen) {
                binding!!.norlaTor.hide()
                showMnpOrLoginState()
            } else super.handleBackPress()

            Step.MNP_OR_LOGIN -> {
                mode = Step.TARIFF
                showMnpOrLoginState()
            }

            Step.DELIVERY -> {
                mode = Step.TARIFF
                animateReturnToTariff()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showMapLink()

        // Shows the shimmer through viewState, then subscribes to the region check with handlers
        // that hold the presenter. The subscription goes into the presenter's disposables, not
        // into any the fragment keeps.
        presenter.apply {
            viewState.showLoading()

            val observer = interactor.checkRegion()
                .applySchedulers()
                .subscribe(RegionMatchHandler(this), RegionErrorHandler(this))
            disposables.add(observer)
        }

        // The MNP and login buttons start hidden. First-step buttons get INITIAL_MODE (0) and
        // delivery-step buttons get 1, so each listener knows which step's button it serves.
        binding!!.apply {
            mnpButton.hide()
            loginButton.hide()
            yes.setOnClickListener(TutorialSimButtonListener(this@TutorialSimFragment, INITIAL_MODE))
            mnpButton.setOnClickListener(
                TutorialSimNavigateListener(this@TutorialSimFragment, INITIAL_MODE)
            )
            loginButton.setOnClickListener(TutorialSimAuthListener(this@TutorialSimFragment, INITIAL_MODE))
            order.setOnClickListener(TutorialSimOrderListener(INITIAL_MODE, this@TutorialSimFragment))

            deliverySim.setOnClickListener(
                TutorialSimButtonListener(this@TutorialSimFragment, 1)
            )
            connectEsim.setOnClickListener(
                TutorialSimNavigateListener(this@TutorialSimFragment, 1)
            )
            // This replaces the listener set on mnpButton above, so its clicks reach
            // TutorialSimAuthListener with mode 1.
            mnpButton.setOnClickListener(TutorialSimAuthListener(this@TutorialSimFragment, 1))
            // Pads the root by the top and bottom system insets.
            root.windowInsetsListener { insets ->
                applyTopInset(insets, InsetsTarget.PADDING)
                applyBottomInset(insets, InsetsTarget.PADDING)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The light flag is false while the screen is resumed and set back to true in onPause,
        // before super.onPause.
        applyStatusBarStyle(this, isLight = false)
    }

    override fun onPause() {
        applyStatusBarStyle(this, isLight = true)
        super.onPause()
    }

    override fun hideContent() {
        binding!!.progressContainer.hide()
    }

    override fun showEmpty() {
        binding!!.progressContainer.show()
    }

    override fun showLoading() {
        binding!!.shimmer.root.show()
    }

    override fun hideLoading() {
        binding!!.shimmer.root.hide()
    }

    /**
     * Resets to the TARIFF step with no choice. With the deeplink flag, showMainScreenStep then
     * moves the mode on to DELIVERY.
     */
    override fun showNoProducts() {
        mode = Step.TARIFF
        tariffChosen = false
        if (tariffFlag) showMainScreenStep()
    }

    override fun showProductName(title: String) {
        // USUAL makes the next back press leave the screen through super.
        mode = Step.USUAL
        tariffLabel = "Тариф \"$title\""
        tariffChosen = true
    }

    override fun showDescription(text: String) {
        openActivity(TariffInfoActivity::class) {
            it.putExtra("DESCRIPTION", text)
        }
    }

    override fun showEsimInfo(title: String, text: String) {
        openActivity(InfoActivity::class) {
            it.putExtra("title", title)
            it.putExtra("content", text)
        }
    }

    override fun showSimOptions() {
        binding!!.order.setText(R.string.tutorial_sim_order)
        binding!!.linkText.show()
    }

    /**
     * Also called from showMnpOrLoginState, because animateDeliveryIntro replaces this text and
     * link with the eSIM info link.
     */
    fun showMapLink() {
        binding!!.apply {
            binding!!.linkText.setText(R.string.tutorial_sim_open_map)
            // Символы 12..31 текста открывают карту офисов
            binding!!.linkText.setLink(
                12,
                31,
                LinkTextView.LambdaLinkClickListener { _, _, _ ->
                    openActivity(MapActivity::class) { it.putExtra("MAP_OFFICES", true) }
                }
            )
        }
    }

    /**
     * Restores the first-step layout but leaves mode alone, so callers set the step themselves.
     */
    fun showMnpOrLoginState() {
        binding!!.apply {
            titleText.text = getString(R.string.tutorial_sim_title)
            yes.show()
            mnpButton.hide()
            loginButton.hide()
            order.show()
            linkText.show()
            titleText.show()
            order.setText(R.string.tutorial_sim_order)
            showMapLink()
        }
    }

    fun showMainScreenStep() {
        // mode is set before the animation starts, so a back press during it already runs the
        // reverse path.
        mode = Step.DELIVERY
        binding!!.order.setText(R.string.tutorial_sim_main_screen)
        animateDeliveryIntro()
    }

    fun animateDeliveryIntro() {
        binding!!.apply {
            // Saved before any translation, so the return animation has the original position.
            imageStartY = image.y

            val moveImageToTitle = (image as AppCompatImageView).animateTranslationY(titleText.top.toFloat())
            val fadeTitle = titleText.animateAlpha(1F)
            val fadeDelivery = deliverySim.animateAlpha(1F)
            val fadeConnect = connectEsim.animateAlpha(1F)
            val fadeYes = yes.animateAlpha(0F)

            // Views that fade in are set to alpha 0 before being shown, so they appear from
            // transparent. connectEsim is shown only when eSIM connection is available.
            deliverySim.alpha = 0F
            deliverySim.show()
            norlaTor.hide()
            mnpButton.hide()
            loginButton.hide()
            if (presenter.esimConnectionAvailable) {
                connectEsim.alpha = 0F
                connectEsim.show()
            }

            fadeYes.addListener(
                AnimatorCallbacks {
                    // INVISIBLE keeps the button's layout space, so the other views do not shift
                    // when it disappears.
                    if (yes.visibility != View.INVISIBLE) yes.visibility = View.INVISIBLE
                }
            )

            titleText.text = getString(R.string.tutorial_sim_order_title)
            order.setText(R.string.tutorial_sim_main_screen)

            linkText.apply {
                setText(R.string.tutorial_sim_esim_info)
                // The link spans the whole text, from 0 to its length.
                setLink(
                    0,
                    text.length,
                    LinkTextView.LambdaLinkClickListener(
                        EsimLoadAction(this@TutorialSimFragment)
                    )
                )
            }

            AnimatorSet().apply {
                // Image move, title fade and yes fade run together. Delivery, and eSIM when
                // available, fade in only after the image move.
                play(moveImageToTitle).with(fadeTitle).with(fadeYes)
                if (presenter.esimConnectionAvailable) {
                    play(fadeConnect).after(moveImageToTitle)
                }
                play(fadeDelivery).after(moveImageToTitle)
                start()
            }
        }
    }

    fun animateReturnToTariff() {
        binding!!.apply {
            val moveImageBack = (image as AppCompatImageView).animateTranslationY(imageStartY)
            val fadeTitle = titleText.animateAlpha(1F)
            val fadeDelivery = deliverySim.animateAlpha(0F)
            val fadeConnect = connectEsim.animateAlpha(0F)
            val fadeYes = yes.animateAlpha(1F)

            // This shows yes again, so its alpha is set to 0 right after so that fadeYes can bring
            // it in.
            showMnpOrLoginState()
            yes.alpha = 0F

            fadeDelivery.addListener(
                AnimatorCallbacks {
                    deliverySim.hide()
                    if (presenter.esimConnectionAvailable) connectEsim.hide()
                }
            )

            // The delivery views fade out first, with eSIM alongside when available. Image move,
            // title and yes follow after fadeDelivery.
            AnimatorSet().apply {
                if (presenter.esimConnectionAvailable) {
                    play(fadeConnect).with(fadeDelivery)
                } else {
                    play(fadeDelivery)
                }
                play(moveImageBack).after(fadeDelivery)
                play(fadeTitle).after(fadeDelivery)
                play(fadeYes).after(fadeDelivery)
                start()
            }
        }
    }

    /**
     * The binder moxy looks up by the fragment's name (TutorialSimFragment$$PresentersBinder).
     */
    class `$PresentersBinder` : app.tutorial.sim.TutorialSimPresenterFactory()
}
