package app.lifecycle

import app.pin2.PinEntryCheck

interface Lifecycle {
    fun resolve(pinEntryCheck: PinEntryCheck): va.j_2
    fun start()
    fun stop()
}
