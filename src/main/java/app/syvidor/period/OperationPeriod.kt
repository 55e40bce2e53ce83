/*
 * Period choices for operations history, each with a fixed id and a selection flag. A selected
 * period can then be found with findSelectedPeriod.
 */
package app.syviDor.period

import app.ui2.Identifiable
import java.time.LocalDate
import ru.telrazo.app.R
import ru.telrazo.app.syviDor.models.PeriodModel
import text.TextValue

sealed class OperationPeriod(
    final override val id: Long,
    open val periodModel: PeriodModel?,
    open val periodText: TextValue,
    open val isSelected: Boolean,
) : Identifiable {

    /**
     * The model is built again with each instance and runs from three years before today up to
     * today. For example, an instance built on day D covers D minus three years through D.
     */
    data class WholePeriod(override val isSelected: Boolean) : OperationPeriod(
        id = 0L,
        periodModel = PeriodModel(
            LocalDate.now().minusYears(3),
            LocalDate.now(),
        ),
        periodText = TextValue.TextResource(R.string.operations_history_whole_period),
        isSelected = isSelected,
    )


    /**
     * The overriding properties are passed to the base constructor, so both hold the same values.
     * periodModel may be null.
     */
    data class CustomPeriod(
        override val periodModel: PeriodModel?,
        override val periodText: TextValue,
        override val isSelected: Boolean,
    ) : OperationPeriod(
        id = 1L,
        periodModel = periodModel,
        periodText = periodText,
        isSelected = isSelected,
    )
}
