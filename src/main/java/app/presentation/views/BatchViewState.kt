package app.presentation.views

import android.content.Intent
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.telrazo.domain.entities.responses.personal.Batch

/**
 * The view state moxy keeps for [BatchView] (the constructor's confirm dialog): each call is
 * recorded as a command (replayed to a view attached later, by its strategy) and forwarded to the
 * attached views. BatchViewDispatcher, the shrunk copy, stays out of the build (written on the
 * shrunk moxy names throughout).
 */
class BatchViewState : MvpViewState<BatchView>(), BatchView {

    private class Command(tag: String, val call: (BatchView) -> Unit) :
        ViewCommand<BatchView>(tag, OneExecutionStateStrategy::class.java) {
        override fun apply(view: BatchView) = call(view)
    }

    /** The progress state: the latest of show and hide is kept. */
    private class ProgressCommand(val shown: Boolean) :
        ViewCommand<BatchView>("progress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BatchView) = if (shown) view.showEmpty() else view.hideContent()
    }

    private fun record(tag: String, call: (BatchView) -> Unit) = record(Command(tag, call))

    private fun record(command: ViewCommand<BatchView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(command::apply)
        viewCommands.afterApply(command)
    }

    override fun showBatch(batch: Batch) = record("showBatch") { it.showBatch(batch) }

    override fun onError(e: Throwable) = record("onError") { it.onError(e) }

    override fun showLoading(action: ((Intent) -> Unit)?, showContent: Boolean) =
        record("showLoading") { it.showLoading(action, showContent) }

    override fun hideContent() = record(ProgressCommand(false))

    override fun showEmpty() = record(ProgressCommand(true))

    override fun showStatus(text: Int, isError: Boolean) = record("showStatus") { it.showStatus(text, isError) }

    override fun showInputDialog(title: String, action: (() -> Unit) -> Unit) =
        record("showInputDialog") { it.showInputDialog(title, action) }

    override fun showCount(count: Int) = record("showCount") { it.showCount(count) }
}
