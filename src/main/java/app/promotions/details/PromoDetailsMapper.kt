/*
 * Converts a loaded promotion item into the details sheet's model; it keeps no state, so it serves
 * as a plain function value.
 */
package app.promotions.details

import app.format.DateFormat
import app.format.getActionTarget
import java.text.SimpleDateFormat
import java.util.Locale
import ru.telrazo.domain.entities.responses.promotionsandnews.PromoactionsResponse

/**
 * A promotion loaded by its id (promotion-details deeplink) turned into the sheet's model.
 */
object PromoDetailsMapper : (PromoactionsResponse.PromoactionsItem) -> PromoDetails {
    /**
     * Every missing field becomes an empty string; a missing created date skips formatting, and a
     * present one is formatted with the DD_MMMM_YYYY pattern in the Russian locale.
     */
    override fun invoke(item: PromoactionsResponse.PromoactionsItem): PromoDetails =
        PromoDetails(
            title = item.title.orEmpty(),
            description = item.content.orEmpty(),
            formattedDate = item.created?.time
                ?.let { SimpleDateFormat(DateFormat.DD_MMMM_YYYY.source, Locale("ru")).format(it) }
                .orEmpty(),
            documentText = item.document?.label.orEmpty(),
            documentLink = item.document?.link.orEmpty(),
            callToActionText = item.action?.label.orEmpty(),
            callToActionLink = item.getActionTarget(),
            imageLink = item.previews?.phone.orEmpty(),
        )
}
