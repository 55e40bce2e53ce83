package app.screen

import app.presenter.BasePresenter

/**
 * Has no screen-specific logic beyond BasePresenter.
 */
class ScreenPresenter : BasePresenter<ScreenView>()
