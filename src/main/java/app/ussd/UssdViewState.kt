package app.ussd

import android.net.Uri
import androidx.paging.PagingData
import app.mvp.base.ForwardingViewState
import kotlinx.coroutines.flow.Flow
import ru.telrazo.domain.entities.responses.ussd.Ussd

/** The view state of UssdPresenter: the paged commands are kept for a recreated view, the dialer opens once. */
class UssdViewState : ForwardingViewState<UssdView>(), UssdView {
    override fun submitCommands(commandsPaged: Flow<PagingData<Ussd.Command>>) = kept("submitCommands") { it.submitCommands(commandsPaged) }
    override fun openDialer(uri: Uri) = once("openDialer") { it.openDialer(uri) }
}
