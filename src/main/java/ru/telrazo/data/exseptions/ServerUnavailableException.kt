/*
 * An IllegalStateException with no message, cause or extra fields.
 */
package ru.telrazo.data.exseptions

class ServerUnavailableException : IllegalStateException()
