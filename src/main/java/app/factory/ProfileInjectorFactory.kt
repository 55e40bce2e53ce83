/*
 * Builds a ProfileInjector from a MainComponent parent, using the BaseComponentFactory base bound
 * to an AppComponentHolder.
 */
package app.factory

import app.di.base.BaseComponentFactory
import app.component.MainComponent
import app.di.ProfileInjector
import app.di5.AppComponentHolder

class ProfileInjectorFactory(mainComponentHolder: AppComponentHolder) :
    BaseComponentFactory<MainComponent, ProfileInjector>(mainComponentHolder) {

    override fun create(parent: MainComponent): ProfileInjector {
        // scopedComponents() is read once, so appComponent and sessionComponent come from the same
        // scoped set.
        val scopedComponents = parent.scopedComponents()
        val profileComponent = scopedComponents.appComponent
        return ProfileInjector(profileComponent, scopedComponents.sessionComponent)
    }
}
