package app.mvp.dispatch

import ru.telrazo.app.activities.MainActivity

import zb.g
import zb.i_2

class MainPresenterFactory : i_2<MainActivity>() {
    override fun a(): ArrayList<ac.a_2<MainActivity>> = arrayListOf(
        PresenterBinding()
    )

    inner class PresenterBinding() : ac.a_2<MainActivity>(
        "presenter",
        LogoutByTimerPresenter::class.java
    ) {
        // Nothing is injected back into the activity.
        override fun a(activity: MainActivity, presenter: g) {

        }

        // The presenter comes from the activity's provider on each request.
        override fun b(activity: MainActivity): g = activity.provider.get()
    }

}
