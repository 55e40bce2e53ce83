/*
 * One-method contract whose inject receives a PartnersDetailsBottomSheet.
 */
package app.partners.injector

import ru.telrazo.app.ui.main.partners.PartnersDetailsBottomSheet

interface PartnersDetailsCallback {
    fun inject(detailsBottomSheet: PartnersDetailsBottomSheet)
}
