/*
 * Supplies per-tier pages of roaming data: fetchPage asks PhoneApi for the given offset and limit,
 * keyed by the tier's color. Any failure passes through ReportDispatcher to OnChangeErrorAction.
 * The interactor and applicationProperties are also used directly by the number-change listener
 * and its success action.
 */
package app.changenumber

import api.PhoneApi
import app.presenter.BasePresenter
import app.roaming.ui.RoamingPagingSource
import app.settings.ItemState
import app.subscription.tiers.SubscriptionTier
import rx.applySchedulers
import report.ui.ReportDispatcher
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.roaming.RoamingData

class ChangeNumberPresenter(val interactor: PhoneApi, val applicationProperties:
ItemState) : BasePresenter<ChangeNumberView>(),
    RoamingPagingSource.CountryPageFetcher {

    override fun fetchPage(
        type: SubscriptionTier,
        offset: Int?,
        limit: Int?
    ) = interactor.requestPhoneCode(offset, limit, type.color).applySchedulers()
        .doOnError(ReportDispatcher(7, OnChangeErrorAction(this) as (Any?) -> Any?)) as Single<List<RoamingData>>
}
