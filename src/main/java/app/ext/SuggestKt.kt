package app.ext

import ru.telrazo.domain.entities.responses.suggest.Suggest

/**
 * Форматировать адрес подсказки
 */
fun Suggest.formatAddress(): String = listOf(
    data.country,
    data.city,
    formatRegion(),
    "${data.districtType} ${data.district}",
    "${data.streetType} ${data.street}",
    "${data.houseTypeShort} ${data.house}",
    "${data.buildingTypeShort} ${data.building}",
    "${data.flatTypeShort} ${data.flat}"
).distinct().filterNot { it.isBlank() }.joinToString(", ")

/**
 * Отформатировать регион, исключить повторяющиеся слова
 */
fun Suggest.formatRegion(): String =
    if (data.region.isBlank()) ""
    else when (data.regionType) {
        "край" -> "${data.region} ${data.regionType}"
        "город" -> data.region
        else -> "${data.regionType} ${data.region}"
    }
