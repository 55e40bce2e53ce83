/*
 * Distinguishes the three PIN operations: applying, creating and submitting a code.
 */
package app.pin

enum class PinAction {
    APPLY, CREATE, SUBMIT
}
