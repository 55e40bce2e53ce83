/*
 * Shared date formats: year-month-day for the server, day-month-name-year for display.
 */
package app.net.tls

import java.text.SimpleDateFormat

object DateFormats {

    val serverDateFormat = SimpleDateFormat("yyyy-MM-dd")
    val displayDateFormat = SimpleDateFormat("dd MMMM yyyy")
}
