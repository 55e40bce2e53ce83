/*
 * Shows a quantity counter with remove and add buttons, bounded by a QuantityState whose min and
 * max come from styled attributes. Clicks change state.current, redraw quantityText and report the
 * new value to the optional listener. The remove button is disabled once the count reaches min.
 * setMaxQuantity can lower the cap later, clamping the count.
 */
package ru.telrazo.core_ui.view.quantity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import app.ui.binding.QuantityLayoutBinding

import ru.telrazo.app.R

import app.quantity.QuantityState

class QuantityLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, R.attr.quantityLayoutStyle) {

    val binding: QuantityLayoutBinding
    val state: QuantityState

    var listener: QuantityListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_quantity, this)
        binding = QuantityLayoutBinding.bind(this)
        val styled = context.obtainStyledAttributes(
            attrs,
            R.styleable.QuantityLayout,
            R.attr.quantityLayoutStyle,
            R.style.QuantityLayoutStyle
        )
        // Index 1 holds the initial quantity, index 0 the maximum
        state = QuantityState(
            min = styled.getInt(1, DEFAULT_QUANTITY),
            max = styled.getInt(0, DEFAULT_QUANTITY)
        )
        styled.recycle()
        // Decrements only while above min; e.g. min 1, current 2 gives current 1, the listener
        // receives 1 and remove is disabled.
        binding.remove.setOnClickListener {
            if (state.min < state.current) {
                state.current--
                binding.quantityText.text = state.current.toString()
                listener?.onQuantityChanged(state.current)
                if (state.min == state.current) {
                    binding.remove.isEnabled = false
                }
            }
        }
        // Increments only while below max, and re-enables remove, which a decrement may have
        // disabled.
        binding.add.setOnClickListener {
            if (state.max > state.current) {
                state.current++
                binding.quantityText.text = state.current.toString()
                binding.remove.isEnabled = true
                listener?.onQuantityChanged(state.current)
            }
        }
        binding.quantityText.text = state.current.toString()
        binding.remove.isEnabled = false
    }

    /**
     * Clamps current down to the new cap and redraws the text; e.g. current 5 with max 3 becomes
     * 3. The listener is not called here.
     */
    fun setMaxQuantity(quantity: Int) {
        state.max = quantity
        if (state.current > quantity) {
            state.current = quantity
            binding.quantityText.text = quantity.toString()
        }
    }

    fun setOnQuantityListener(listener: QuantityListener) {
        this.listener = listener
    }

    interface QuantityListener {
        fun onQuantityChanged(quantity: Int)
    }

    /**
     * Adapts a nullable lambda to QuantityListener; a null callback makes it do nothing.
     */
    class FunctionQuantityListener(private val callback: ((Int) -> Unit)?) :
        QuantityListener {
        override fun onQuantityChanged(quantity: Int) {
            callback?.invoke(quantity)
        }
    }

    companion object {
        /**
         * Used for both bounds when the attributes are absent.
         */
        const val DEFAULT_QUANTITY = 0
    }
}
