/*
 * Immutable value of eight non-null strings: texts, a pre-formatted date and links.
 */
package app.promo

data class PromoOrNewsDetailsModel(
    val title: String,
    val description: String,
    val formattedDate: String,
    val documentText: String,
    val documentLink: String,
    val callToActionText: String,
    val callToActionLink: String,
    val imageLink: String
)
