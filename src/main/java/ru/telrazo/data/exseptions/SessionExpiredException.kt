/*
 * An IOException whose message comes from the second constructor argument.
 */
package ru.telrazo.data.exseptions

import java.io.IOException

class SessionExpiredException(logTag: String?, message: String?) : IOException(message)
