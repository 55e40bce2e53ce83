package ru.telrazo.app.main.fragments

import app.directions.ActionMainPageFragmentToPartnersDetailsBottomSheet
import app.history.FilterListener
import app.navigation.navigateSafely
import ru.telrazo.app.ui.main.partners.PartnersParams

/**
 * The partners carousel's tap: PartnersAdapter calls [onFilterChanged] to say "partner chosen" and
 * passes the partner's fields by position; the partner's details sheet opens with them.
 */
class PartnerChosenListener(private val fragment: MainFragment) : FilterListener {
    override fun onFilterChanged(
        minAmount: String,
        maxAmount: String,
        dateTimeFrom: String,
        dateFromType: String,
        dateTimeTo: String,
        dateToType: String,
        isIncome: Boolean?,
        searchQuery: String,
        radioGroupId: Int,
        isArchive: Boolean?,
    ) {
        val partner = PartnersParams(
            header = minAmount,
            name = maxAmount,
            description = dateTimeFrom,
            webLink = dateFromType,
            deeplinkAndroid = dateTimeTo,
            photoMobile = dateToType,
            withPromo = isIncome == true,
            shortcut = searchQuery,
            partnerId = radioGroupId,
            deeplink = isArchive,
        )
        fragment.navigateSafely(ActionMainPageFragmentToPartnersDetailsBottomSheet(partner))
    }
}
