/*
 * Supplies Moxy with the one presenter of LauncherActivity, a ChangePhonePresenter. Moxy gets it
 * from the activity's own presenterProvider and writes it back into the activity's presenter
 * field.
 */
package app.launcher

import app.presenter.ChangePhonePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.telrazo.app.mvp.activities.LauncherActivity

open class LauncherInjector : PresenterBinder<LauncherActivity>() {
    override fun getPresenterFields(): List<PresenterField<in LauncherActivity>> =
        arrayListOf(PresenterBinding())

    inner class PresenterBinding :
        PresenterField<LauncherActivity>("presenter", null, ChangePhonePresenter::class.java) {
        override fun bind(target: LauncherActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ChangePhonePresenter
        }

        override fun providePresenter(target: LauncherActivity): MvpPresenter<*> =
            target.presenterProvider.get()
    }

}
