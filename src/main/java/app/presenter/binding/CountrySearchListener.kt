/*
 * Handles each search-text change. The popular-countries card shows only while the query is null
 * or empty, and the query is passed to the country adapter's filter.
 */
package app.presenter.binding

class CountrySearchListener(private val cardBinding: app.ui.binding.SearchCardBinding, private val adapter: app.roaming.ui.RoamingCountriesAdapter) : kotlin.Function1<kotlin.String?, kotlin.Unit> {
    override fun invoke(query: String?) {
        cardBinding.card.visibility = if (android.text.TextUtils.isEmpty(query)) android.view.View.VISIBLE else android.view.View.GONE
        adapter.filter.filter(query)
    }
}
