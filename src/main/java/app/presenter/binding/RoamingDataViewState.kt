package app.presenter.binding

import android.content.Intent
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.telrazo.domain.entities.responses.roaming.RoamingData

/**
 * The view state of app.tariff.ServicesPresenter (the roaming page's country list): the list (or its
 * empty state) is kept for a view that attaches later, the rest runs once.
 */
class RoamingDataViewState : MvpViewState<RoamingDataView>(), RoamingDataView {

    private fun send(tag: String, strategy: Class<out StateStrategy>, call: (RoamingDataView) -> Unit) {
        val command = object : ViewCommand<RoamingDataView>(tag, strategy) {
            override fun apply(view: RoamingDataView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    private fun once(tag: String, call: (RoamingDataView) -> Unit) = send(tag, OneExecutionStateStrategy::class.java, call)

    override fun showEmptyState() = send("data", AddToEndSingleTagStrategy::class.java) { it.showEmptyState() }
    override fun showRoamingData(data: ArrayList<RoamingData>) = send("data", AddToEndSingleTagStrategy::class.java) { it.showRoamingData(data) }
    override fun onError(e: Throwable) = once("onError") { it.onError(e) }
    override fun showLoading(action: ((Intent) -> Unit)?, showContent: Boolean) = once("showLoading") { it.showLoading(action, showContent) }
    override fun hideContent() = once("hideContent") { it.hideContent() }
    override fun showEmpty() = once("showEmpty") { it.showEmpty() }
    override fun showStatus(text: Int, isError: Boolean) = once("showStatus") { it.showStatus(text, isError) }
    override fun showInputDialog(title: String, action: (() -> Unit) -> Unit) = once("showInputDialog") { it.showInputDialog(title, action) }
    override fun showCount(count: Int) = once("showCount") { it.showCount(count) }
}
