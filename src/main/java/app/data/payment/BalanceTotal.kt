/*
 * Reads the total from a BalanceDetails, as a Function1 usable in map calls.
 */
package app.data.payment

import ru.telrazo.domain.entities.responses.personal.BalanceDetails

object BalanceTotal : Function1<BalanceDetails, Float> {
    override fun invoke(it: BalanceDetails): Float {
        return it.total
    }
}
