package app.promotions.details

/**
 * What the promotion/news details sheet shows; blank links hide the document row and the
 * call-to-action button.
 */
data class PromoDetails(
    val title: String,
    val description: String,
    val formattedDate: String,
    val documentText: String,
    val documentLink: String,
    val callToActionText: String,
    val callToActionLink: String,
    val imageLink: String,
)
