/*
 * The default onException for openUrl; it ignores the exception, so only the toast or the Sentry
 * report remains.
 */
package app.ui3

val NoOpExceptionAction: (Exception) -> Unit = {}
