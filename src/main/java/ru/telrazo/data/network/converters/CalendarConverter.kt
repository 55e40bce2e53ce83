/*
 * A Gson deserializer that turns a JSON string in the DateFormat.YYYY_MM_DD_T_HH_MM_SS pattern
 * into a Calendar. It returns epoch time zero instead of throwing when the input cannot be parsed.
 */
package ru.telrazo.data.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

import app.format.DateFormat

import io.sentry.Sentry

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Конвертер для десериализации даты из строки
 */
class CalendarConverter : JsonDeserializer<Calendar> {
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Calendar {
        // Null or non-string elements become an empty string, which fails to parse and falls into
        // the catch.
        val date = json?.takeIf { it is JsonPrimitive && it.asJsonPrimitive.isString }?.asString.orEmpty()
        val dateInMillis = try {
            val dateFormat = SimpleDateFormat(DateFormat.YYYY_MM_DD_T_HH_MM_SS.source, Locale.getDefault())
            dateFormat.parse(date)?.time ?: 0L
        } catch (e: Exception) {
            // Every parse failure is reported to Sentry and mapped to 0L.
            Sentry.captureException(e)
            0L
        }
        return Calendar.getInstance().apply { timeInMillis = dateInMillis }
    }
}
