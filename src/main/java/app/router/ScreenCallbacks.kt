/*
 * Declares the callbacks a screen host implements, such as finishing, sheet, dialog, alert, toast,
 * refresh, session end, page, link, cancel and back navigation. Each one receives a presenter,
 * fragment or view model object. getRootScene returns a SubcomponentBundle.
 */
package app.router

import app.changenumber.ChangeNumberFragment
import app.di.SubcomponentBundle
import app.tariff.ProductPresenter
import app.tariff.OptionsListPresenter
import app.tariff.RoamingPresenter
import app.tariff.ServicesPresenter
import app.tariff.TariffChangePresenter
import app.tariff.TipPresenter
import app.ussd.UssdPresenter
import app.transfer.DiscardPresenter
import personaldata.SettingsViewModel

interface ScreenCallbacks {
    fun onFinished(finishedActivity: SettingsViewModel)

    fun onSheetRequested(argumentsHolder: DiscardPresenter)

    fun onDialogRequested(dialogConfig: RoamingPresenter)

    /**
     * Takes the ServicesPresenter from app.catalog, not the app.tariff one that onSessionEnded
     * receives.
     */
    fun onAlertRequested(alertConfig: app.catalog.ServicesPresenter)

    fun onToastRequested(message: OptionsListPresenter)

    fun onRefreshRequested(message: UssdPresenter)

    fun onSessionEnded(destinationId: ServicesPresenter)

    fun onPageRequested(screenKey: ProductPresenter)

    fun onLinkOpened(linkKey: ChangeNumberFragment)

    fun getRootScene(): SubcomponentBundle

    fun onCancelled(linkUrl: TariffChangePresenter)
    fun onNavigateBack(targetKey: TipPresenter)
}
