package products

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Exposes the single presenter field to the binder; the presenter comes from the dialog's injected
 * provider, so injection has to happen first.
 */
class PresenterInjector: PresenterBinder<ModeSelectFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ModeSelectFragment>> {
        return ArrayList<PresenterField<in ModeSelectFragment>>(1).apply {
            add(object : PresenterField<ModeSelectFragment>("presenter", null, ProductAddPresenter::class.java) {
                override fun bind(container: ModeSelectFragment, presenter: MvpPresenter<*>) {
                    container.presenter = presenter as ProductAddPresenter
                }

                override fun providePresenter(delegated: ModeSelectFragment): MvpPresenter<*> {
                    return delegated.provider.get()
                }
            })
        }
    }
}
