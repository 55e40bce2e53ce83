/*
 * Builds a SelsaNixMembersInjector from the subcomponent held by the parent MainComponent's
 * subcomponentHolder, for a factory backed by the given AppComponentHolder.
 */
package app.di.components

import app.component.MainComponent
import app.di.SelsaNixMembersInjector
import app.di.base.BaseComponentFactory
import app.di5.AppComponentHolder

class MainComponentProvider(
    mainComponentHolder: AppComponentHolder,
) : BaseComponentFactory<MainComponent, SelsaNixMembersInjector>(mainComponentHolder) {
    override fun create(parent: MainComponent): SelsaNixMembersInjector =
        SelsaNixMembersInjector(
            parent.subcomponentHolder().subcomponent,
        )
}
