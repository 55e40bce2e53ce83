/*
 * Declares the contract through which app code reaches shared dependency holders and fills
 * presenters, fragments, dialogs and activities. The getters return holders, pairs, scoped
 * components and subcomponents; ComponentMapper, for example, reads
 * sessionHolder().sessionComponent to build a ServiceDetailsInjector. Each inject method takes one
 * screen object and returns nothing.
 */
package app.component

import vh.ProductConnectPresenter
import app.di.AppHolder
import app.di.ComponentPair
import app.di.DetailsSubcomponent
import app.di.MainSubcomponent
import app.di.ModulePair
import app.di.ParentComponents
import app.di.ScopedComponents
import app.di.SessionHolder
import app.di.SettingsSubcomponent
import app.di.SubcomponentHolder
import addfunds.AddFundsDialog
import app.disconnect.ProductDisconnectPresenter
import app.offers.BankInfoDialogFragment
import products.ModeSelectFragment
import report.ui.ReportPresenter
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.main.fragments.MainFragment
import ru.telrazo.app.mvp.activities.LauncherActivity

interface MainComponent {
    fun appHolder(): AppHolder
    fun sessionHolder(): SessionHolder
    fun subcomponentHolder(): SubcomponentHolder
    fun modulePair(): ModulePair
    fun componentPair(): ComponentPair
    fun scopedComponents(): ScopedComponents
    /**
     * ModulePair, ComponentPair and ScopedComponents are each returned by more than one getter, so
     * a caller picks the instance by method name, not by type.
     */
    fun modulePairOther(): ModulePair
    fun componentPairB(): ComponentPair
    fun scopedComponentsB(): ScopedComponents
    fun scopedComponentsC(): ScopedComponents
    fun detailsSubcomponent(): DetailsSubcomponent
    fun mainSubcomponent(): MainSubcomponent
    fun settingsSubcomponent(): SettingsSubcomponent
    fun parentComponents(): ParentComponents

    /**
     * Each inject method receives an object that already exists and is expected to set up its
     * dependencies in place.
     */
    fun injectProductConnectPresenter(presenter: ProductConnectPresenter)
    fun injectReportPresenter(presenter: ReportPresenter)
    fun injectProductDisconnectPresenter(presenter: ProductDisconnectPresenter)
    fun injectModeSelectFragment(fragment: ModeSelectFragment)
    fun injectBankInfoDialogFragment(dialog: BankInfoDialogFragment)
    fun injectLauncherActivity(activity: LauncherActivity)
    fun injectMainFragment(fragment: MainFragment)
    fun injectAddFundsDialog(dialog: AddFundsDialog)

    fun injectMainActivity(activity: MainActivity)
}
