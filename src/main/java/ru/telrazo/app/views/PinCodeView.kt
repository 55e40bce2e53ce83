/*
 * A row of dot images that tracks a PIN typed one digit at a time. The typed code and the dots
 * share state: dots[i] stands for position i and is black when filled and gray when empty. Setting
 * the length rebuilds the dots and discards the code. appendDigit fires onCodeComplete when the
 * last position fills. The clearing methods recolor every dot and empty the code, and they report
 * the code as it was before clearing.
 */
package ru.telrazo.app.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import ru.telrazo.app.R

class PinCodeView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * This is the number of dots and the number of digits accepted. Changing it through
     * setCodeLength throws away any typed code.
     */
    private var codeLength = 4
    private val dots = ArrayList<ImageView>()
    private var listener: PinCodeListener? = null
    private var code = ""

    init {
        inflate(context, R.layout.view_pin_code, this)
        rebuildDots()
    }

    fun setListener(listener: PinCodeListener) {
        this.listener = listener
    }

    fun setCodeLength(codeLength: Int) {
        this.codeLength = codeLength
        rebuildDots()
    }

    fun getCode() = code

    /**
     * The listener receives the code before it is emptied, and then every dot is tinted red.
     * setDotsBlue and clearCode follow the same order with blue and gray.
     */
    fun setDotsRed() {
        listener?.onCodeChanged(code)
        code = ""
        dots.forEach { it.setColorFilter(context.getColor(R.color.pin_red), PorterDuff.Mode.MULTIPLY) }
    }

    fun setDotsBlue() {
        listener?.onCodeChanged(code)
        code = ""
        dots.forEach { it.setColorFilter(context.getColor(R.color.pin_blue), PorterDuff.Mode.MULTIPLY) }
    }


    fun clearCode() {
        listener?.onCodeChanged(code)
        code = ""
        dots.forEach { it.setColorFilter(context.getColor(R.color.pin_gray), PorterDuff.Mode.MULTIPLY) }

    }

    /**
     * Input is ignored once the code is full. Example: with codeLength 4 and "123" typed, dots[3]
     * turns black, the code becomes "1234" and onCodeComplete("1234") fires. A fifth call returns
     * immediately.
     */
    fun appendDigit(digit: String) {
        if (code.length == codeLength) return
        dots[code.length].setColorFilter(context.getColor(R.color.pin_black), PorterDuff.Mode.MULTIPLY)
        code += digit
        if (code.length == codeLength) {
            listener?.onCodeComplete(code)
        }
    }

    /**
     * The listener is notified even when the code is empty, and it gets the value before deletion.
     * After trimming, code.length points at the dot just vacated. For example, "12" becomes "1"
     * and dots[1] turns gray.
     */
    fun deleteLast() {
        listener?.onCodeChanged(code)
        if (code.isEmpty()) return
        code = code.substring(0, code.length - 1)
        dots[code.length].setColorFilter(context.getColor(R.color.pin_gray), PorterDuff.Mode.MULTIPLY)
    }

    /**
     * Every child is removed, including the layout inflated in init. Then codeLength gray dots are
     * added with equal margins on all sides, and a length of zero or less adds no dots.
     */
    private fun rebuildDots() {
        this.removeAllViews()
        dots.clear()
        code = ""

        for (i in 0 until codeLength) {
            val dot = inflate(context, R.layout.view_pin_code_item, null) as ImageView
            dot.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                val margin = resources.getDimensionPixelSize(R.dimen.pin_code_margin)
                setMargins(margin, margin, margin, margin)
            }
            dot.setColorFilter(context.getColor(R.color.pin_gray), PorterDuff.Mode.MULTIPLY)
            addView(dot)
            dots.add(dot)
        }

        // During init the listener is still null, so this call reaches a listener only on later
        // setCodeLength calls.
        listener?.onCodeChanged("")
    }

    interface PinCodeListener {
        fun onCodeComplete(code: String)
        fun onCodeChanged(code: String)
    }
}
