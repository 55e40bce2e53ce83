package ru.telrazo.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.NewTariffBinding

/**
 * Only the two-argument constructor exists, so the view is built from XML layouts.
 */
class DraleRiaView : FrameLayout {
    val binding: NewTariffBinding

    /**
     * Must be set through setOnActionListener before anything reads it, or access throws.
     */
    lateinit var listener: TariffActionListener

    fun setOnActionListener(listener: TariffActionListener) {
        this.listener = listener
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = NewTariffBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    interface TariffActionListener {
        fun onSelected(tariffId: Int, tariffName: String)

        fun onDismissed()

        fun isEnabledAt(tariffId: Int): Boolean
    }

    /**
     * Adapts lambdas to TariffActionListener; onSelectedCallback takes its arguments as name
     * first, then id, the reverse of onSelected.
     */
    class TariffActionCallbacks(
        val isEnabledAtCallback: (Int) -> Boolean,
        val onDismissCallback: () -> Unit,
        val onSelectedCallback: (String, Int) -> Unit,
    ) : TariffActionListener {

        override fun onSelected(tariffId: Int, tariffName: String) {
            onSelectedCallback(tariffName, tariffId)
        }

        override fun onDismissed() {
            onDismissCallback()
        }

        override fun isEnabledAt(tariffId: Int): Boolean {
            return isEnabledAtCallback(tariffId)
        }
    }

    /**
     * "Switch now" on the pending tariff: when the balance covers [cost] (isEnabledAt), the
     * product is shown for confirmation (onDismissed).
     */
    fun onApplyClicked(cost: Int) {
        if (listener.isEnabledAt(cost)) listener.onDismissed()
    }

    /**
     * [TariffActionCallbacks] under the tariff screen's names: [checkMoney] answers isEnabledAt
     * for a cost, [showProductInfo] runs on onDismissed, [showConstructorInfo] gets the name and
     * price of onSelected.
     */
    class ActionCallbacks(
        checkMoney: (Int) -> Boolean,
        showProductInfo: () -> Unit,
        showConstructorInfo: (String, Int) -> Unit,
    ) : TariffActionListener by TariffActionCallbacks(checkMoney, showProductInfo, showConstructorInfo)
}
