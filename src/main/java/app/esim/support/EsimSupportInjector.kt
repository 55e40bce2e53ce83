/*
 * Binds the fragment's one presenter field for moxy: providePresenter takes an instance from the
 * fragment's injected provider, and bind casts it and stores it in presenter. The provider has to
 * be injected first, or the lateinit read throws.
 */
package app.esim.support

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class EsimSupportInjector : PresenterBinder<EsimSupportFragment>() {
    override fun getPresenterFields(): List<PresenterField<in EsimSupportFragment>> =
        arrayListOf<PresenterField<in EsimSupportFragment>>(PresenterBinding())

    class PresenterBinding : PresenterField<EsimSupportFragment>(
        "presenter", null,
        EsimSupportPresenter::class.java
    ) {
        override fun bind(o: EsimSupportFragment, v: MvpPresenter<*>) {
            o.presenter = v as EsimSupportPresenter
        }

        override fun providePresenter(o: EsimSupportFragment): MvpPresenter<*> {
            return o.provider.get()
        }
    }
}
