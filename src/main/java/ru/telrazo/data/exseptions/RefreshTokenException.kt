/*
 * An argument exception with an optional message. The no-argument constructor leaves the message
 * null.
 */
package ru.telrazo.data.exseptions

class RefreshTokenException : IllegalArgumentException {
    constructor() : super(null as String?)

    constructor(message: String?) : super(message)
}
