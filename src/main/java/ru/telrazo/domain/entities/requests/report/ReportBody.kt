/*
 * Gson request body holding four non-null strings sent under the keys start, end, format and
 * email.
 */
package ru.telrazo.domain.entities.requests.report

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ReportBody(
    @b_2("start")
    val start: String,
    @b_2("end")
    val end: String,
    @b_2("format")
    val format: String,
    @b_2("email")
    val email: String
)
