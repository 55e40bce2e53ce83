/*
 * Creates and attaches the fragment's presenter for moxy. getPresenterFields returns a single
 * PresenterBinding, which builds the presenter from the fragment's provider and stores it in the
 * fragment's presenter field. The provider must be injected before providePresenter runs.
 */
package app.changenumber

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class ChangeNumberPresenterBinder : PresenterBinder<ChangeNumberFragment>() {
    public override fun getPresenterFields(): List<PresenterField<in ChangeNumberFragment>> {
        val result: ArrayList<PresenterField<in ChangeNumberFragment>> = ArrayList(1)
        result.add(ChangeNumberPresenterBinder.PresenterBinding())
        return result
    }

    class PresenterBinding : PresenterField<ChangeNumberFragment>("presenter", null, ChangeNumberPresenter::class.java) {
        override fun providePresenter(target: ChangeNumberFragment): MvpPresenter<*> {
            return target.provider.get()
        }

        override fun bind(target: ChangeNumberFragment, presenter: MvpPresenter<*>) {
            // Until this assignment runs, the fragment's lateinit presenter throws on access.
            target.presenter = presenter as ChangeNumberPresenter
        }
    }
}
