package ru.telrazo.domain.exceptions

/**
 * No tariff change is pending: the screens hide the pending tariff instead of showing an error.
 */
class PendingStatusNotFoundException : IllegalStateException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
