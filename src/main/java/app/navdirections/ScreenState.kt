/*
 * Names five screen states: two shimmer variants, list, not found and error.
 */
package app.navdirections

enum class ScreenState {
    INITIAL_SHIMMER, OPERATIONS_SHIMMER, OPERATIONS_LIST, OPERATIONS_NOT_FOUND, ERROR
}
