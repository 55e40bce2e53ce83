/*
 * Maps one address-suggestion JSON object onto Suggest.Data, renaming keys on the way: postal_code
 * becomes index, settlement becomes district, and block becomes building. The short type labels
 * for block, house and flat are worked out first. They are then passed, together with every other
 * field, into one constructor call.
 */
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
        // Throws IllegalStateException if the element is not a JSON object.
        val jsonObject = json.asJsonObject
        // A non-blank type gets a trailing dot, so "d" becomes "d.". A blank value, including
        // whitespace, is passed on unchanged, so an empty type never turns into a lone ".".
        val blockT =
            getString(jsonObject, "block_type").let { blockType -> if (blockType.isNotBlank()) "$blockType." else blockType }
        // The same dot rule applies to house_type, so "h" becomes "h.".
        val houseT =
            getString(jsonObject, "house_type").let { houseType -> if (houseType.isNotBlank()) "$houseType." else houseType }
        // The same dot rule applies to flat_type.
        val flatT =
            getString(jsonObject, "flat_type").let { flatType -> if (flatType.isNotBlank()) "$flatType." else flatType }
        // The JSON "region" key maps to region, and flat_type maps to flatTypeShort; the
        // *_type_full fields are passed through without a dot.
        return Suggest.Data(
            index = getString(jsonObject, "postal_code"),
            country = getString(jsonObject, "country"),
            region = getString(jsonObject, "region"),
            regionType = getString(jsonObject, "region_type_full"),
            city = getString(jsonObject, "city"),
            cityType = getString(jsonObject, "city_type_full"),
            district = getString(jsonObject, "settlement"),
            districtType = getString(jsonObject, "settlement_type_full"),
            street = getString(jsonObject, "street"),
            streetType = getString(jsonObject, "street_type_full"),
            building = getString(jsonObject, "block"),
            buildingTypeFull = getString(jsonObject, "block_type_full"),
            buildingTypeShort = blockT,
            house = getString(jsonObject, "house"),
            houseTypeFull = getString(jsonObject, "house_type_full"),
            houseTypeShort = houseT,
            flat = getString(jsonObject, "flat"),
            flatTypeFull = getString(jsonObject, "flat_type_full"),
            flatTypeShort = flatT,
        )
    }
}
