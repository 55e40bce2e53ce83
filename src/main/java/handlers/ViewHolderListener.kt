/*
 * Routes callbacks from several sources to one of three actions, chosen by the integer kind, and
 * casts target to the object that action expects. then turns a messaging registration reply bundle
 * into a token string or an IOException. run is reached both as an Action and through
 * goToNextPage. It treats kind 11 as a dashboard refresh, 12 as a send-details reload and every
 * other value as a full reset. A target whose class does not match its kind fails with
 * ClassCastException at the cast.
 */
package handlers

import app.dashboard.DashboardPresenter
import app.syviDor.sendDetails.SendDetailsPresenter
import app.promotions.PromoPagingSource.Callbacks
import android.os.Bundle
import android.util.Log
import app.di5.AppComponentHolder
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.io.IOException
import io.reactivex.functions.Action
import personaldata.SettingsViewModel
import api.ProfileApi
import personaldata.PersonalDataView
import ru.telrazo.core_ui.view.progress.page.ProgressPageIndicatorView

class ViewHolderListener(
    val kind: Int,
    val target: Any
) : Action, Callbacks, ProgressPageIndicatorView.NextPageListener, Continuation<Bundle?, String> {

    // The merged library branches that use library internals with no public counterpart in the
    // served jars (calendar day holders, Sentry scope and transport, Firebase messaging state) are
    // not kept.

    @Throws(IOException::class)
    override fun then(task: Task<Bundle?>): String {
        // A null result bundle is reported the same way as a reply with no error key: as
        // SERVICE_NOT_AVAILABLE.
        val bundle = task.result ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // registration_id wins over unregistered, and the error key is read only when both are
        // absent; for example, error RST gives INSTANCE_ID_RESET, while error X gives
        // IOException(X).
        return bundle.getString("registration_id") ?: bundle.getString("unregistered")
        ?: when (val error = bundle.getString("error")) {
            "RST" -> throw IOException("INSTANCE_ID_RESET")
            null -> {
                // Logs the whole bundle with a fresh Throwable, so the stack shows where the
                // unexpected reply was handled.
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
            else -> throw IOException(error)
        }
    }

    override fun goToNextPage() = run()

    override fun run() {
        when (kind) {
            11 -> {
                with (target as DashboardPresenter) {
                    view.hideContent()
                    view.showRefreshing()
                }
            }
            12 -> {
                with (target as SendDetailsPresenter) {
                    view.hideContent()
                    view.showLoading()
                }
            }
            else -> {
                // Also taken for 0, negative or any other unlisted kind.
                with (target as SettingsViewModel) {
                    cryptoManager.clear()
                    view.hideContent()
                    view.onReset()

                    // Sets every component slot on the holder to null, including partnersComponent
                    // nested under secondComponent.
                    with (AppComponentHolder.get()) {
                        component = null
                        appComponentHolder.component = null
                        authComponent.component = null
                        tutorialComponent.component = null
                        firstComponent.component = null
                        with (secondComponent) {
                            component = null
                            partnersComponent.component = null
                        }
                        thirdComponent.component = null
                        fourthComponent.component = null
                        fifthComponent.component = null
                        sixthComponent.component = null
                        seventhComponent.component = null
                        eighthComponent.component = null
                        ninthComponent.component = null
                        tenthComponent.component = null
                        eleventhComponent.component = null
                        twelfthComponent.component = null
                        thirteenthComponent.component = null
                        fourteenthComponent.component = null
                    }
                }
            }
        }
    }
}

// The last kind is the settings page's logout done (SettingsViewModel.logout): the stored session
// goes (the socket is dropped and the session keys removed) and the page returns to the start flow.
private val SettingsViewModel.cryptoManager: ProfileApi get() = profileSource
/**
 * clearCache runs before resetState.
 */
private fun ProfileApi.clear() { clearCache(); resetState() }
private fun PersonalDataView.onReset() = switchToTutorial()
