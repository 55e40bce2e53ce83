package ru.telrazo.data.network.converters.suggest

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import ru.telrazo.data.network.converters.BaseConverter
import ru.telrazo.domain.entities.responses.suggest.Suggest
import java.lang.reflect.Type

internal class SuggestDataConverter : BaseConverter<Suggest.Data>() {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Suggest.Data {
        // Type abbreviations get a trailing dot for display, so "d" becomes "d."; blank values
        // stay as they are, with no stray dot.
        val jsonObject = json.asJsonObject
        val blockT =
            getString(jsonObject, "block_type").let { blockType -> if (blockType.isNotBlank()) "$blockType." else blockType }
        val houseT =
            getString(jsonObject, "house_type").let { houseType -> if (houseType.isNotBlank()) "$houseType." else houseType }
        val flatT =
            getString(jsonObject, "flat_type").let { flatType -> if (flatType.isNotBlank()) "$flatType." else flatType }
        // The JSON "region" key maps to regionCity, and flat_type maps to flatType; the
        // *_type_full fields are passed through without a dot.
        return Suggest.Data(
            postalCode = getString(jsonObject, "postal_code"),
            country = getString(jsonObject, "country"),
            regionCity = getString(jsonObject, "region"),
            region_type_full = getString(jsonObject, "region_type_full"),
            city = getString(jsonObject, "city"),
            city_type_full = getString(jsonObject, "city_type_full"),
            settlement = getString(jsonObject, "settlement"),
            settlement_type_full = getString(jsonObject, "settlement_type_full"),
            street = getString(jsonObject, "street"),
            street_type_full = getString(jsonObject, "street_type_full"),
            block = getString(jsonObject, "block"),
            block_type_full = getString(jsonObject, "block_type_full"),
            block_type = blockT,
            house = getString(jsonObject, "house"),
            house_type_full = getString(jsonObject, "house_type_full"),
            house_type = houseT,
            flat = getString(jsonObject, "flat"),
            flat_type_full = getString(jsonObject, "flat_type_full"),
            flatType = flatT,
        )
    }
}
