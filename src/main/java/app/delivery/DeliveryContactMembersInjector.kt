/*
 * Binds a DeliveryContactPresenter into DeliveryContactActivity for moxy. The single presenter
 * field, tagged "presenter", takes its instance from the activity's presenterProvider and assigns
 * it back to the activity's presenter property.
 */
package app.delivery

import moxy.presenter.PresenterField
import ru.telrazo.app.ui.tutorial.delivery.DeliveryContactActivity
import moxy.MvpPresenter
import moxy.PresenterBinder

open class DeliveryContactMembersInjector : PresenterBinder<DeliveryContactActivity>() {

    override fun getPresenterFields(): List<PresenterField<in DeliveryContactActivity>> =
        arrayListOf<PresenterField<in DeliveryContactActivity>>(PresenterMemberInjector())

    /**
     * Both overrides cast their target to DeliveryContactActivity, so this field used with another
     * class throws ClassCastException.
     */
    inner class PresenterMemberInjector : PresenterField<Any>("presenter", null, DeliveryContactPresenter::class.java) {

        override fun providePresenter(any: Any): MvpPresenter<*> {
            return (any as DeliveryContactActivity).presenterProvider.get()
        }

        override fun bind(any: Any, presenter: MvpPresenter<*>) {
            (any as DeliveryContactActivity).presenter = presenter as DeliveryContactPresenter
        }
    }
}
