/*
 * Runs the promo code entry screen as a PromoView. onViewCreated sets padding and insets, opens
 * the keyboard and wires the field and buttons to listener classes that get the binding and this
 * fragment. The presenter answers through showError, which tints the field, swaps the activate
 * button for the clear button and reopens the keyboard, or through showSuccess, which moves to the
 * success sheet.
 */
package ru.telrazo.app.promocode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.ui2.BindingFragment
import keyboard.showKeyboard
import app.ui.views.TransformingTextWatcher
import javax.inject.Inject
import app.listeners.TextChangedWatcher
import navigation.navigateSafely
import app.promocode.ActivateClickListener
import app.promocode.ClearClickListener
import app.promocode.DebouncedClickListener
import app.promocode.PromoCodeFragmentArgs
import app.promocode.PromoPresenter
import app.promocode.PromoTextWatcher
import app.promocode.PromoView
import app.promocode.UpperCaseMapper
import ru.telrazo.app.R
import ru.telrazo.app.databinding.FragmentPromocodeBinding

class PromoCodeFragment : BindingFragment<FragmentPromocodeBinding>(PromoCodeBindingInflater), PromoView {

    /**
     * Set from outside this class; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: PromoPresenter

    private val viewModel: PromoCodeFragmentArgs by navArgs()

    /**
     * Lazy, so the navigation arguments are read on first use inside onViewCreated, when the
     * fragment's arguments exist.
     */
    private val promoCodeArg by lazy { viewModel.promoCode }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bottom padding comes from a fixed dimension; the insets listener below changes only
        // the top, so this value stays.
        binding.root.updatePadding(bottom = resources.getDimension(R.dimen.size_296).toInt())

        // Each time insets are dispatched, the top padding follows the system bars and the insets
        // are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { rootView, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            rootView.updatePadding(top = systemBars.top)
            insets
        }

        binding.etPromocode.showKeyboard()

        binding.ivBackButton.setOnClickListener(DebouncedClickListener(this))

        // Watchers run in the order they are added, so the upper-case transformation is registered
        // ahead of PromoTextWatcher.
        binding.etPromocode.addTextChangedListener(TransformingTextWatcher(binding.etPromocode, UpperCaseMapper))
        binding.etPromocode.addTextChangedListener(TextChangedWatcher(onTextChange = PromoTextWatcher(binding, this)))

        binding.ibClearEdit.setOnClickListener(ClearClickListener(binding, this))
        binding.btnActivate.setOnClickListener(ActivateClickListener(binding, this))

        // This runs after the watchers are attached, so a prefilled code goes through the same
        // watchers as typed text; a blank argument leaves the field empty.
        if (promoCodeArg.isNotBlank()) binding.etPromocode.setText(promoCodeArg)
    }

    override fun showError(error: String?) {
        binding.apply {
            // A null or blank error leaves tvError as it was, but the buttons, tint and keyboard
            // still switch to the error state.
            if (!error.isNullOrBlank()) {
                tvError.text = error
                tvError.visibility = View.VISIBLE
            }
            ibClearEdit.visibility = View.VISIBLE
            btnActivate.visibility = View.GONE
            showErrorBackground()
            // The keyboard request is queued on the field's handler to run 100 ms later rather
            // than at once.
            etPromocode.postDelayed({
                etPromocode.showKeyboard()
            }, 100)
        }
    }

    override fun showSuccess() {
        navigateSafely(ActionOnlyNavDirections(R.id.action_promoCodeFragment_to_promoCodeSuccessBottomSheet))
    }

    fun showErrorBackground() {
        binding.vgEditLayout.background.setTint(
            ContextCompat.getColor(requireContext(), R.color.gray_hint_error_background_color)
        )
    }

    private object PromoCodeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPromocodeBinding {

        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            isAttached: Boolean,
        ): FragmentPromocodeBinding {
            val view = inflater.inflate(R.layout.fragment_promocode, parent, false)
            // When isAttached is true, parent must be non-null or the !! throws; the view is
            // inflated unattached and then added by hand.
            if (isAttached) parent!!.addView(view)
            return FragmentPromocodeBinding.bind(view)
        }
    }

    companion object {

        /**
         * Static form for callers holding only the fragment; requireContext throws if the fragment
         * is not attached.
         */
        @JvmStatic
        fun resetInputBackground(fragment: PromoCodeFragment) = fragment.binding.vgEditLayout.background.setTint(
            ContextCompat.getColor(fragment.requireContext(), R.color.gray_hint_background_color)
        )

        // A promo code is valid when it is not blank and has 4 to 9 characters after trimming.
        @JvmStatic
        fun CharSequence?.isValidPromoCode(): Boolean =
            this != null && !isBlank() && trim().length in 4 until 10
    }

    /** The listeners' names for the companion's checks: see [Companion.isValidPromoCode]. */
    @JvmName("isValidPromoCodeText")
    fun isValidPromoCode(text: CharSequence?): Boolean = text.isValidPromoCode()

    /** Restores the normal tint of the field: see [Companion.resetInputBackground]. */
    fun resetInputBackground() = Companion.resetInputBackground(this)

    /** The binder moxy looks up by the class name (PromoCodeFragment$$PresentersBinder). */
    class `$PresentersBinder` : moxy.PresenterBinder<PromoCodeFragment>() {
        override fun getPresenterFields() = app.promocode.PromoCodePresenterBinder().presenterFields
    }
}
