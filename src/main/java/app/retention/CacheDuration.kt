/*
 * Four cache retention choices, declared from shortest up to FOREVER.
 */
package app.retention

enum class CacheDuration {
    ONE_HOUR,
    ONE_DAY,
    ONE_WEEK,
    FOREVER
}
