package ru.telrazo.domain.entities.requests.report

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReportBody(
    @SerializedName("start")
    val start: String,
    @SerializedName("end")
    val end: String,
    @SerializedName("format")
    val format: String,
    @SerializedName("email")
    val email: String
)
