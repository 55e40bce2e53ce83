package addfunds

import android.content.Intent
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The view state moxy keeps for [AddFundsView]: each call is recorded as a command (replayed to a
 * view attached later, by its strategy) and forwarded to the attached views.
 */
class AddFundsViewState : MvpViewState<AddFundsView>(), AddFundsView {

    /** One-off calls; each is replayed once to a view that was not attached when it was made. */
    private class Command(tag: String, val call: (AddFundsView) -> Unit) :
        ViewCommand<AddFundsView>(tag, OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddFundsView) = call(view)
    }

    /** The pay button state: only the latest one is kept (AddToEndSingle replaces by class). */
    private class SubmitCommand(val value: Boolean) :
        ViewCommand<AddFundsView>("setSubmitEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddFundsView) = view.setSubmitEnabled(value)
    }

    /** The progress state: the latest of show and hide is kept. */
    private class ProgressCommand(val shown: Boolean) :
        ViewCommand<AddFundsView>("progress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddFundsView) = if (shown) view.showEmpty() else view.hideContent()
    }

    private fun record(tag: String, call: (AddFundsView) -> Unit) = record(Command(tag, call))

    private fun record(command: ViewCommand<AddFundsView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(command::apply)
        viewCommands.afterApply(command)
    }

    override fun setSubmitEnabled(value: Boolean) =
        record(SubmitCommand(value))

    override fun openPayByCard(amount: Float) =
        record("openPayByCard") { it.openPayByCard(amount) }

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
