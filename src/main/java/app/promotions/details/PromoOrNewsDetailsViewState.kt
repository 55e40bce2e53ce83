package app.promotions.details

import android.content.Intent
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The view state moxy keeps for [PromoOrNewsDetailsView]: each call is recorded as a command (replayed to a
 * view attached later, by its strategy) and forwarded to the attached views.
 */
class PromoOrNewsDetailsViewState : MvpViewState<PromoOrNewsDetailsView>(), PromoOrNewsDetailsView {

    /** One-off calls; each is replayed once to a view that was not attached when it was made. */
    private class Command(tag: String, val call: (PromoOrNewsDetailsView) -> Unit) :
        ViewCommand<PromoOrNewsDetailsView>(tag, OneExecutionStateStrategy::class.java) {
        override fun apply(view: PromoOrNewsDetailsView) = call(view)
    }

    /** The shimmer state: the latest of show and hide is kept (AddToEndSingle replaces by class). */
    private class LoadingCommand(val shown: Boolean) :
        ViewCommand<PromoOrNewsDetailsView>("loading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromoOrNewsDetailsView) = if (shown) view.showLoading() else view.hideLoading()
    }

    /** The shown details: only the latest model is kept. */
    private class DetailsCommand(val model: PromoDetails) :
        ViewCommand<PromoOrNewsDetailsView>("showDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromoOrNewsDetailsView) = view.showDetails(model)
    }

    /** The progress state: the latest of show and hide is kept. */
    private class ProgressCommand(val shown: Boolean) :
        ViewCommand<PromoOrNewsDetailsView>("progress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromoOrNewsDetailsView) = if (shown) view.showEmpty() else view.hideContent()
    }

    private fun record(tag: String, call: (PromoOrNewsDetailsView) -> Unit) = record(Command(tag, call))

    private fun record(command: ViewCommand<PromoOrNewsDetailsView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(command::apply)
        viewCommands.afterApply(command)
    }

    override fun showLoading() =
        record(LoadingCommand(true))

    override fun hideLoading() =
        record(LoadingCommand(false))

    override fun showDetails(model: PromoDetails) =
        record(DetailsCommand(model))

    override fun onError(e: Throwable) =
        record("onError") { it.onError(e) }

    override fun showLoading(action: ((Intent) -> Unit)?, showContent: Boolean) =
        record("showLoading") { it.showLoading(action, showContent) }

    override fun hideContent() =
        record(ProgressCommand(false))

    override fun showEmpty() =
        record(ProgressCommand(true))

    override fun showStatus(text: Int, isError: Boolean) =
        record("showStatus") { it.showStatus(text, isError) }

    override fun showInputDialog(title: String, action: (() -> Unit) -> Unit) =
        record("showInputDialog") { it.showInputDialog(title, action) }

    override fun showCount(count: Int) =
        record("showCount") { it.showCount(count) }
}
