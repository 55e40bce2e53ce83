package app.navdirections

import androidx.annotation.StringRes
import androidx.paging.PagingData
import app.events.BaseView
import app.syviDor.period.OperationListItem
import app.syviDor.period.OperationPeriod
import kotlinx.coroutines.flow.Flow
import moxy.viewstate.strategy.alias.AddToEndSingle
import ru.telrazo.app.syviDor.models.PeriodModel

/**
 * Each command replaces an earlier call of the same method in the view state and is replayed on
 * reattach.
 */
@AddToEndSingle
interface SyviDorView : BaseView {
    /**
     * Hides the loading progress indicator.
     */
    fun hideLoadingProgress()

    /**
     * Called when operations are loaded again, not for the first time.
     */
    fun hideShimmer()

    /**
     * Displays the available operation periods for the user to choose from.
     *
     * @param periods A list of available periods.
     */
    fun showPeriodOptions(periods: List<OperationPeriod>)

    /**
     * Displays the paged operations of the selected period.
     *
     * @param operationList A stream of pages of `OperationListItem` objects.
     */
    fun showOperations(operationList: Flow<PagingData<OperationListItem>>)

    /**
     * Displays the empty state view.
     */
    fun showEmptyState()

    /**
     * Displays the loaded operations list in the UI.
     */
    fun showOperationsList()

    /**
     * Displays an error message to the user.
     *
     * @param message The resource ID of the error message to be displayed.
     */
    fun showErrorMessage(@StringRes message: Int)

    /**
     * Displays the selected period in the UI.
     *
     * @param periodModel The model representing the selected period.
     */
    fun showPeriod(periodModel: PeriodModel)

    /**
     * Called when operations are loaded for the first time.
     */
    fun showShimmer()

    /** showLoading under the name the view state records it by. */
    fun launchIntent(callback: ((android.content.Intent) -> Unit)?, animated: Boolean) = showLoading(callback, animated)
}
