/*
 * Declares how the change-number screens get their dependencies: the main numbers fragment and the
 * start, top-up and payment bottom sheets each have their own inject method. inject only forwards
 * to injectMain for the main fragment.
 */
package app.changenumber.di

import ru.telrazo.app.quameNex.main.QuameNexMainFragment
import ru.telrazo.app.quameNex.main.dialogs.payment.ChangeNumberPaymentBottomSheet
import ru.telrazo.app.quameNex.main.dialogs.start.ChangeNumberStartBottomSheet
import ru.telrazo.app.quameNex.main.dialogs.topup.ChangeNumberTopUpBottomSheet

interface ChangeNumberInjector {
    fun injectMain(target: QuameNexMainFragment)
    fun injectStart(target: ChangeNumberStartBottomSheet)
    fun injectTopUp(target: ChangeNumberTopUpBottomSheet)
    fun injectPayment(target: ChangeNumberPaymentBottomSheet)
    /** The numbers screen's name for [injectMain]. */
    fun inject(target: QuameNexMainFragment) = injectMain(target)
}
