/*
 * Moxy binder for EsimFragment with one presenter field named "presenter". providePresenter gets
 * an EsimPresenter from the fragment's injected provider, and bind stores it in the fragment's
 * presenter property.
 */
package app.esim

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class EsimPresenterModule : PresenterBinder<EsimFragment>() {

    override fun getPresenterFields(): ArrayList<PresenterField<in EsimFragment>> {
        val presenterBindings: ArrayList<PresenterField<in EsimFragment>> = ArrayList(1)
        presenterBindings.add(EsimPresenterBinding())
        return presenterBindings
    }

    class EsimPresenterBinding : PresenterField<EsimFragment>("presenter", null, EsimPresenter::class.java) {

        override fun bind(container: EsimFragment, presenter: MvpPresenter<*>) {
            container.presenter = presenter as EsimPresenter
        }

        override fun providePresenter(container: EsimFragment): MvpPresenter<*> {
            // provider must already be injected, which EsimFragment.onAttach does.
            return container.provider.get()
        }
    }
}
