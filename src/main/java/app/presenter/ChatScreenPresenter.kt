package app.presenter

import app.events.ProgressView

/**
 * Adds no behaviour beyond BasePresenter.
 */
class ChatScreenPresenter : BasePresenter<ProgressView>()
