/*
 * Moxy binder for MainActivity with one presenter field, named presenter and typed
 * LogoutByTimerPresenter, with a null tag. providePresenter takes the instance from the activity's
 * provider, and bind stores it in the activity's presenter field after a cast.
 */
package app.mvp.dispatch

import ru.telrazo.app.activities.MainActivity
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class MainPresenterFactory : PresenterBinder<MainActivity>() {
    override fun getPresenterFields(): List<PresenterField<in MainActivity>> = arrayListOf(
        PresenterBinding()
    )

    inner class PresenterBinding : PresenterField<MainActivity>(
        "presenter", null, LogoutByTimerPresenter::class.java
    ) {
        override fun bind(target: MainActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LogoutByTimerPresenter
        }

        override fun providePresenter(target: MainActivity): MvpPresenter<*> = target.provider.get()
    }
}
