package app.callbacks3

import app.promocode.PromoPresenter

/**
 * Single-method interface, so callers can pass a lambda receiving the presenter.
 */
fun interface ResultCallback {
    fun accept(presenter: PromoPresenter)

    /** The promo presenter's name for [accept]. */
    fun injectPresenter(presenter: PromoPresenter) = accept(presenter)
}
