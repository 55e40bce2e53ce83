package app.launcher

import app.presenter.ChangePhonePresenter
import ru.telrazo.app.mvp.activities.LauncherActivity
import zb.i_2

/**
 * Binds the activity's presenter field to an instance taken from its presenterProvider, registered
 * under the field name "presenter".
 */
class LauncherInjector : i_2<LauncherActivity>() {
    override fun a(): ArrayList<ac.a_2<LauncherActivity>> =
        arrayListOf(PresenterBinding())

    inner class PresenterBinding :
        ac.a_2<LauncherActivity>("presenter", ChangePhonePresenter::class.java) {
        override fun a(target: LauncherActivity, presenter: zb.g<*>) {
            // The cast holds because the binding is declared with
            // ChangePhonePresenter::class.java.
            target.presenter = presenter as ChangePhonePresenter
        }

        override fun b(target: LauncherActivity): zb.g<*> =
            target.presenterProvider.get()
    }

}
