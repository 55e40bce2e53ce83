/*
 * Declares three operations for a component: resolving against a PinEntryCheck, starting and
 * stopping.
 */
package app.lifecycle

import app.pin2.PinEntryCheck

interface Lifecycle {
    fun resolve(pinEntryCheck: PinEntryCheck)
    fun start()
    fun stop()
}
