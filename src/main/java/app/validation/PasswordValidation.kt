package app.validation

import app.authentication.password.isValidPassword as meetsPasswordRules

/**
 * Whether the text is an acceptable password: 6 to 30 characters, upper and lower case Latin
 * letters and digits, no special symbols (the sign-in's rules in app.authentication.password).
 */
fun String.isValidPassword(): Boolean = meetsPasswordRules()
