/*
 * An IllegalArgumentException subtype, built with no message or with one.
 */
package ru.telrazo.data.exseptions

class RefreshTokenNotFoundException : IllegalArgumentException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
