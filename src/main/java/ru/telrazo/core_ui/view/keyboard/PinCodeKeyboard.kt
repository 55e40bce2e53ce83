/*
 * Builds a PIN keypad on top of KeyboardView. It inflates view_pin_code_keyboard into itself and
 * looks up each required child by id, the way a generated view binding would, then wraps them in
 * PinCodeKeyboardBinding. Each digit view and the backspace and biometry icons are tied to their
 * KeyboardKey through setClickListener, whose handling lives in KeyboardView. After construction,
 * callers can show or hide the two icons through the setters.
 */
package ru.telrazo.core_ui.view.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.PinCodeKeyboardBinding
import ru.telrazo.app.R
import keyboard.KeyboardKey
import keyboard.KeyboardView

class PinCodeKeyboard(
    context: Context,
    attr: AttributeSet
) : KeyboardView(context, attr) {

    /**
     * Assigned exactly once in init; both visibility setters read it, so they work only after
     * construction finishes.
     */
    private val binding: PinCodeKeyboardBinding

    init {
        // With attachToRoot false, inflate returns the layout's own root rather than this, which
        // the FrameLayout cast below relies on. This view still supplies layout params, and
        // addView attaches the root afterwards.
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.view_pin_code_keyboard, this, false)
        addView(view)

        // Fails the same way a generated view binding does when a required child is absent
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // clMain is only checked for presence and its result is dropped, so a layout without it
        // fails here at construction rather than later.
        ViewBindings.findChildViewById<View>(view, R.id.clMain) as ConstraintLayout? ?: missingView(R.id.clMain)
        // Each lookup searches the inflated root's subtree. A missing id throws
        // NullPointerException naming the resource, and a view of the wrong type fails the cast
        // with ClassCastException.
        val ivBackspace = ViewBindings.findChildViewById<View>(view, R.id.ivBackspace) as ImageView? ?: missingView(R.id.ivBackspace)
        val ivBiometry = ViewBindings.findChildViewById<View>(view, R.id.ivBiometry) as ImageView? ?: missingView(R.id.ivBiometry)
        val tvEight = ViewBindings.findChildViewById<View>(view, R.id.tvEight) as TextView? ?: missingView(R.id.tvEight)
        val tvFive = ViewBindings.findChildViewById<View>(view, R.id.tvFive) as TextView? ?: missingView(R.id.tvFive)
        val tvFour = ViewBindings.findChildViewById<View>(view, R.id.tvFour) as TextView? ?: missingView(R.id.tvFour)
        val tvNine = ViewBindings.findChildViewById<View>(view, R.id.tvNine) as TextView? ?: missingView(R.id.tvNine)
        val tvOne = ViewBindings.findChildViewById<View>(view, R.id.tvOne) as TextView? ?: missingView(R.id.tvOne)
        val tvSeven = ViewBindings.findChildViewById<View>(view, R.id.tvSeven) as TextView? ?: missingView(R.id.tvSeven)
        val tvSix = ViewBindings.findChildViewById<View>(view, R.id.tvSix) as TextView? ?: missingView(R.id.tvSix)
        val tvThree = ViewBindings.findChildViewById<View>(view, R.id.tvThree) as TextView? ?: missingView(R.id.tvThree)
        val tvTwo = ViewBindings.findChildViewById<View>(view, R.id.tvTwo) as TextView? ?: missingView(R.id.tvTwo)
        val tvZero = ViewBindings.findChildViewById<View>(view, R.id.tvZero) as TextView? ?: missingView(R.id.tvZero)

        // Arguments must follow the binding constructor's order: root, backspace, biometry, then
        // digits alphabetically by id. Swapping two views of the same type would still compile but
        // wire the wrong keys.
        binding = PinCodeKeyboardBinding(
            view as FrameLayout,
            ivBackspace,
            ivBiometry,
            tvEight,
            tvFive,
            tvFour,
            tvNine,
            tvOne,
            tvSeven,
            tvSix,
            tvThree,
            tvTwo,
            tvZero
        )

        // One key per view; changing an enum here changes what a tap on that view reports.
        binding.tvZero.setClickListener(KeyboardKey.ZERO)
        binding.tvOne.setClickListener(KeyboardKey.ONE)
        binding.tvTwo.setClickListener(KeyboardKey.TWO)
        binding.tvThree.setClickListener(KeyboardKey.THREE)
        binding.tvFour.setClickListener(KeyboardKey.FOUR)
        binding.tvFive.setClickListener(KeyboardKey.FIVE)
        binding.tvSix.setClickListener(KeyboardKey.SIX)
        binding.tvSeven.setClickListener(KeyboardKey.SEVEN)
        binding.tvEight.setClickListener(KeyboardKey.EIGHT)
        binding.tvNine.setClickListener(KeyboardKey.NINE)
        binding.ivBackspace.setClickListener(KeyboardKey.BACKSPACE)
        binding.ivBiometry.setClickListener(KeyboardKey.BIOMETRY)
    }

    /**
     * INVISIBLE rather than GONE keeps the icon in layout while hidden, and a hidden view gets no
     * touch events.
     */
    fun setBackspaceVisible(visible: Boolean) {
        binding.ivBackspace.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setBiometryVisible(visible: Boolean) {
        binding.ivBiometry.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
