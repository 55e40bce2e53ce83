package ru.telrazo.data.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import io.sentry.Sentry

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Базовый конвертер со вспомогательными методами для извлечения содержимого
 */
@Suppress("MaxLineLength")
abstract class BaseConverter<M> : JsonDeserializer<M> {
    /**
     * SimpleDateFormat is not thread-safe, so this shared instance must not be used from several
     * threads at once.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    /**
     * Десериализует вложенный объект в тип
     * @param context контекст, в котором был создан converter
     * @param classOfT класс нужного типа
     * @param json объект, из которого извлекается содержимое
     * @param memberName ключ, по которому содержимое вложено в json
     * @return десериализованный объект или null, если элемент с таким ключом не найден
     * @throws JsonParseException при неудачном извлечении выбрасывает ошибку парсинга
     */
    fun <T> getTyped(context: JsonDeserializationContext, classOfT: Class<T>, json: JsonObject, memberName: String): T {
        // A missing key yields null here, and Gson deserializes null to null rather than throwing.
        val jsonElement = json.get(memberName)
        return context.deserialize<T>(jsonElement, classOfT)
    }

    /**
     * Извлекает строку в json с ключом memberName
     * @param json объект, из которого извлекается содержимое
     * @param memberName ключ, по которому содержимое вложено в json
     * @return извлечённое содержимое элемента с ключом memberName или пустую строку, если элемент с таким ключом не найден
     */
    fun getString(json: JsonObject, memberName: String): String {
        val element = json.get(memberName)
        // Objects, arrays, JSON null and a missing key all give an empty string.
        return if (element is JsonPrimitive) element.asString else ""
    }

    fun getCalendar(json: JsonObject, memberName: String): Calendar {
        val dateAsString = getString(json, memberName)
        // An empty or malformed string falls back to 0 ms, the epoch, and never throws.
        val date = try {
            dateFormat.parse(dateAsString)?.time ?: 0L
        } catch (e: Exception) {
            Sentry.captureException(e)
            0L
        }
        return Calendar.getInstance().apply { timeInMillis = date }
    }

    /**
     * Извлекает число с десятичной запятой в json с ключом memberName
     * @param json объект, из которого извлекается содержимое
     * @param memberName ключ, по которому содержимое вложено в json
     * @return извлечённое содержимое элемента с ключом memberName или null, если в json отсутствует поле с таким ключом
     */
    fun getFloat(json: JsonObject, memberName: String): Float? {
        // Only an absent key is checked here; a JSON null value is caught by the primitive test
        // below.
        if (!json.has(memberName)) return null
        val element = json.get(memberName)
        return if (element is JsonPrimitive && element.asString.isNotEmpty()) {
            try {
                // Accepts both "12,5" and "12.5"; both parse to 12.5f.
                element.asString.replace(",", ".", false).toFloat()
            } catch (e: NumberFormatException) {
                Sentry.captureException(e)
                null
            }
        } else {
            null
        }
    }

    /**
     * Unlike getDoubleFromComma, a non-numeric or comma string throws NumberFormatException here,
     * and nothing catches it.
     */
    fun getDouble(json: JsonObject, memberName: String): Double {
        return (json.get(memberName) as? JsonPrimitive)?.run {
            if (isNumber) asNumber.toDouble() else asString.toDouble() }
            ?: 0.0
    }

    fun getDoubleFromComma(json: JsonObject, memberName: String): Double {
        return (json.get(memberName) as? JsonPrimitive)?.run {
            // An empty string, a parse failure and a missing key all end in 0.0.
            if (asString.isNotEmpty()){
                try {
                    asString.replace(",", ".", false).toDouble()
                } catch (numberFormatException: NumberFormatException) {
                    Sentry.captureException(numberFormatException)
                    null
                }
            }
            else null
        }
            ?: 0.0
    }

    fun getInt(json: JsonObject, memberName: String): Int {
        // A non-numeric string throws from asInt; use getIntSafe for lenient parsing.
        return (json.get(memberName) as? JsonPrimitive)?.asInt ?: 0
    }

    fun getIntSafe(json: JsonObject, memberName: String): Int {
        // "12" gives 12, while "" or "abc" gives 0; "abc" is also reported to Sentry.
        return (json.get(memberName) as? JsonPrimitive)?.run { asString }?.run {
            if (isNotEmpty()){
                try {
                    toInt()
                } catch (e: NumberFormatException) {
                    Sentry.captureException(e)
                    0
                }
            }else 0
        } ?: 0
    }

    fun getBoolean(json: JsonObject, memberName: String): Boolean {
        // Missing or non-primitive values give false.
        return (json.get(memberName) as? JsonPrimitive)?.asBoolean ?: false
    }
}
