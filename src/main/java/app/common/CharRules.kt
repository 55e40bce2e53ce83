package app.common

/**
 * Characters a password field does not take: anything but Latin letters and digits (spaces,
 * Cyrillic letters, special symbols).
 */
fun Char.isExcludedChar(): Boolean =
    !(this in 'a'..'z' || this in 'A'..'Z' || this in '0'..'9')
