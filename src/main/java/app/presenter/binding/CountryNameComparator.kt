/*
 * Orders two roaming entries by plain String comparison of their name_ru values; both arguments
 * are cast to RoamingData, so any other type throws.
 */
package app.presenter.binding

internal object CountryNameComparator : kotlin.Function2<kotlin.Any?, kotlin.Any?, kotlin.Int> {
    override fun invoke(p1: kotlin.Any?, p2: kotlin.Any?): kotlin.Int {
        return ((p1 as ru.telrazo.domain.entities.responses.roaming.RoamingData).name_ru).compareTo(((p2 as ru.telrazo.domain.entities.responses.roaming.RoamingData).name_ru)) }
    }
