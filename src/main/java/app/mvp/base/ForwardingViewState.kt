package app.mvp.base

import android.content.Intent
import app.events.BaseView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * A moxy view state for a BaseView whose first-commit view state is missing or not built (README):
 * each call is queued as a command (dialogs and navigation run once, content states are kept per tag
 * for a view that attaches later) and forwarded to the attached views.
 */
abstract class ForwardingViewState<V : BaseView> : MvpViewState<V>(), BaseView {

    protected fun send(tag: String, strategy: Class<out StateStrategy>, call: (V) -> Unit) {
        val command = object : ViewCommand<V>(tag, strategy) {
            override fun apply(view: V) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    protected fun once(tag: String, call: (V) -> Unit) = send(tag, OneExecutionStateStrategy::class.java, call)
    protected fun kept(tag: String, call: (V) -> Unit) = send(tag, AddToEndSingleTagStrategy::class.java, call)

    override fun onError(e: Throwable) = once("onError") { it.onError(e) }
    override fun showLoading(action: ((Intent) -> Unit)?, showContent: Boolean) = once("showLoading") { it.showLoading(action, showContent) }
    override fun hideContent() = kept("content") { it.hideContent() }
    override fun showEmpty() = kept("content") { it.showEmpty() }
    override fun showStatus(text: Int, isError: Boolean) = once("showStatus") { it.showStatus(text, isError) }
    override fun showInputDialog(title: String, action: (() -> Unit) -> Unit) = once("showInputDialog") { it.showInputDialog(title, action) }
    override fun showCount(count: Int) = once("showCount") { it.showCount(count) }
}
