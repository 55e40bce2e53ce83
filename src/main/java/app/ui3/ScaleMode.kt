/*
 * Sets formatDouble's rounding: ROUND rounds half up, while CUT truncates toward zero.
 */
package app.ui3

enum class ScaleMode { CUT, ROUND }
