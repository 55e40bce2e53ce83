/*
 * An IllegalArgumentException that also exposes its message as errorMessage.
 */
package ru.telrazo.data.exseptions

class SomethingWentWrongException(val errorMessage: String?) : IllegalArgumentException(errorMessage)
