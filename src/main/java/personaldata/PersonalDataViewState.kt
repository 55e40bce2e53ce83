/*
 * All overrides route through send() and differ only in the tag and strategy they pass. Each
 * command is recorded first and is applied to the attached views only when at least one view is
 * present.
 */
package personaldata

import android.content.Intent
import app.mvp.base.ViewDispatcher
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.responses.personal.ProfileInfo

/**
 * The view state of SettingsViewModel: each PersonalDataView call becomes a command that moxy keeps
 * (the profile and the progress, for a view that attaches later) or runs once (dialogs, navigation).
 */
class PersonalDataViewState : ViewDispatcher<PersonalDataView>(), PersonalDataView {

    /**
     * Wraps call in a command so the same lambda can be applied now or replayed later by the
     * inherited viewCommands queue.
     */
    private fun send(tag: String, strategy: Class<out StateStrategy>, call: (PersonalDataView) -> Unit) {
        val command = object : ViewCommand<PersonalDataView>(tag, strategy) {
            override fun apply(view: PersonalDataView) = call(view)
        }
        // Recorded before the views check, so a command sent while no view is attached still waits
        // in the queue for the next attach.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        // Lets the strategy drop the command after it has run; for the one-execution strategy this
        // keeps a dialog or navigation from repeating on the next attach.
        viewCommands.afterApply(command)
    }

    private val once = OneExecutionStateStrategy::class.java
    private val kept = AddToEndSingleStrategy::class.java

    override fun showProgress() = send("progress", kept) { it.showProgress() }
    /**
     * Uses the same "progress" tag as showProgress under AddToEndSingle, so a later hideProgress
     * replaces the kept showProgress and a view attaching after both sees no spinner.
     */
    override fun hideProgress() = send("progress", kept) { it.hideProgress() }
    override fun showProfile(profile: Profile) = send("showProfile", kept) { it.showProfile(profile) }
    override fun onEmailChanged(profileInfo: ProfileInfo) = send("onEmailChanged", once) { it.onEmailChanged(profileInfo) }
    override fun openOffer(title: String, text: String) = send("openOffer", once) { it.openOffer(title, text) }
    override fun openChangePassword() = send("openChangePassword", once) { it.openChangePassword() }
    override fun openChangeNumber() = send("openChangeNumber", once) { it.openChangeNumber() }
    override fun applyEnterWithout(isEnabled: Boolean) = send("applyEnterWithout", once) { it.applyEnterWithout(isEnabled) }
    override fun switchToTutorial() = send("switchToTutorial", once) { it.switchToTutorial() }
    override fun onError(e: Throwable) = send("onError", once) { it.onError(e) }
    override fun showLoading(action: ((Intent) -> Unit)?, showContent: Boolean) = send("showLoading", once) { it.showLoading(action, showContent) }
    override fun hideContent() = send("hideContent", once) { it.hideContent() }
    override fun showEmpty() = send("showEmpty", once) { it.showEmpty() }
    override fun showInputDialog(title: String, action: (() -> Unit) -> Unit) = send("showInputDialog", once) { it.showInputDialog(title, action) }
}
