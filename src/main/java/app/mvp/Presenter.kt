package app.mvp

import moxy.MvpPresenter
import moxy.MvpView

/**
 * Moxy presenter whose view commands go through the view state, reachable here also as [view].
 */
abstract class Presenter<V : MvpView> : MvpPresenter<V>() {

    val view: V
        get() = viewState
}
