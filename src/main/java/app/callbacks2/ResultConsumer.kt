/*
 * Callback contract that hands a TariffFragment to the implementer's accept.
 */
package app.callbacks2

import tariff.screen.TariffFragment

interface ResultConsumer {
    fun accept(consumer: TariffFragment)
}
