/*
 * Presenter for ChangeNumberView that adds nothing to BasePresenter.
 */
package app.tariff

import app.changenumber.ChangeNumberView
import app.presenter.BasePresenter

class EmptyPresenter : BasePresenter<ChangeNumberView>()
