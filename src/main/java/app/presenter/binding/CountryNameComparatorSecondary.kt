/*
 * Uses the same name_ru ordering as CountryNameComparator. The fragment passes it through
 * FunctionComparator2 to sort the full list that still includes popular countries.
 */
package app.presenter.binding

internal object CountryNameComparatorSecondary : kotlin.Function2<kotlin.Any?, kotlin.Any?, kotlin.Int> {
    override fun invoke(p1: kotlin.Any?, p2: kotlin.Any?): kotlin.Int {
        return ((p1 as ru.telrazo.domain.entities.responses.roaming.RoamingData).name_ru).compareTo(((p2 as ru.telrazo.domain.entities.responses.roaming.RoamingData).name_ru)) }
    }
