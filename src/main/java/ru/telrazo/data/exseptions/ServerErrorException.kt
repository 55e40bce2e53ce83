/*
 * An IOException carrying a message plus an integer statusCode.
 */
package ru.telrazo.data.exseptions

import java.io.IOException

class ServerErrorException(message: String?, val statusCode: Int) : IOException(message)
