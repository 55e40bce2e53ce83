package utils

import app.format.DateFormat as DateFormat2
import app.navigation.FragmentNavigator

/**
 * A server message made readable: every server date-time in it is rewritten in the [format]
 * pattern (see [FragmentNavigator.formatMessage]).
 */
fun String.toDecodedMessage(format: DateFormat2): String = FragmentNavigator.formatMessage(this, format)
