/*
 * Builds a LauncherSubcomponent from a MainComponent. create asks the parent for its main
 * subcomponent and hands that holder's appComponent to the new LauncherSubcomponent.
 */
package app.mainmenu.viewmodel

import app.component.MainComponent
import app.di5.AppComponentHolder
import app.di.base.BaseComponentFactory
import app.di.LauncherSubcomponent

class ParentViewModelFactory(mainComponentHolder: AppComponentHolder) :
	BaseComponentFactory<MainComponent, LauncherSubcomponent>(mainComponentHolder) {
	override fun create(parent: MainComponent): LauncherSubcomponent {
		val mainComponent = parent as MainComponent
		val subcomponentHolder = mainComponent.mainSubcomponent()
		return LauncherSubcomponent(subcomponentHolder.appComponent)
	}
}
