/*
 * Moxy binder for the send-details fragment: its single PresenterField creates the presenter from
 * the fragment's presenterProvider and assigns it to fragment.presenter.
 */
package app.syviDor.sendDetails

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.telrazo.app.syviDor.senddetails.SyviDorSendDetailsFragment

/**
 * Binds the single presenter field of SyviDorSendDetailsFragment, so the list holds
 * exactly one entry.
 */
class SendDetailsPresenterProvider : PresenterBinder<SyviDorSendDetailsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SyviDorSendDetailsFragment>> {
        val presenters = ArrayList<PresenterField<in SyviDorSendDetailsFragment>>(1)
        presenters.add(PresenterFactory())
        return presenters
    }

    /**
     * Tag "presenter", no presenter id, and SendDetailsPresenter as the presenter class.
     */
    inner class PresenterFactory : PresenterField<SyviDorSendDetailsFragment>(
        "presenter",
        null,
        SendDetailsPresenter::class.java
    ) {
        override fun providePresenter(delegated: SyviDorSendDetailsFragment): MvpPresenter<*> {
            return delegated.presenterProvider.get()
        }

        override fun bind(container: SyviDorSendDetailsFragment, presenter: MvpPresenter<*>) {
            // Passing a presenter of any other type throws ClassCastException.
            container.presenter =
                presenter as SendDetailsPresenter
        }
    }
}
