package app.esim

import app.mvp.base.ForwardingViewState

/** EsimPresenter's moxy view state: the shimmer and the download button are kept, the info page opens once. */
class EsimViewState : ForwardingViewState<EsimView>(), EsimView {
    override fun showDownloadButton() = kept("download") { it.showDownloadButton() }
    override fun hideProgress() = kept("progress") { it.hideProgress() }
    override fun showProgress() = kept("progress") { it.showProgress() }
    override fun showInfo(title: String, text: String) = once("showInfo") { it.showInfo(title, text) }
}
