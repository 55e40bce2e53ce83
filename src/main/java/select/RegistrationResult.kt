/*
 * Four registration outcomes; their declaration order fixes each constant's ordinal.
 */
package select

public enum class RegistrationResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED
}
