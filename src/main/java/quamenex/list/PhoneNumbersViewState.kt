package quamenex.list

import androidx.paging.PagingData
import app.mvp.base.ForwardingViewState
import app.numbers.BeautifulNumberRecyclerItem
import app.numbers.ChangeNumberItem
import kotlinx.coroutines.flow.Flow

/** The view state of PhoneNumbersPresenter: the list, the chips and the screen state are kept for a recreated view. */
class PhoneNumbersViewState : ForwardingViewState<PhoneNumbersView>(), PhoneNumbersView {
    override fun showPhoneNumbers(phoneNumbers: Flow<PagingData<BeautifulNumberRecyclerItem>>) = kept("showPhoneNumbers") { it.showPhoneNumbers(phoneNumbers) }
    override fun showPhoneNumberTypes(numberTypes: List<ChangeNumberItem>) = kept("showPhoneNumberTypes") { it.showPhoneNumberTypes(numberTypes) }
    override fun hideProgress() = kept("state") { it.hideProgress() }
    override fun showLoading() = kept("state") { it.showLoading() }
    override fun hideLoading() = kept("state") { it.hideLoading() }
    override fun hideError() = kept("state") { it.hideError() }
    override fun resetState() = kept("state") { it.resetState() }
    override fun showPhonesNotFound() = kept("state") { it.showPhonesNotFound() }
    override fun onTextChanged(previous: String?, current: String) = once("onTextChanged") { it.onTextChanged(previous, current) }
}
