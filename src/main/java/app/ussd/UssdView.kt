/*
 * The screen calls UssdPresenter makes: hand over the paged command flow, and open the dialer on a
 * URI.
 */
package app.ussd

import android.net.Uri
import androidx.paging.PagingData
import app.events.BaseView
import kotlinx.coroutines.flow.Flow
import ru.telrazo.domain.entities.responses.ussd.Ussd

interface UssdView : BaseView {
    public fun submitCommands(commandsPaged: Flow<PagingData<Ussd.Command>>)

    public fun openDialer(uri: Uri)
}
