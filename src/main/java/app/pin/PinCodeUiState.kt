/*
 * Immutable PIN screen state: optional string resources for call-to-action and error, plus
 * visibility and enable flags.
 */
package app.pin

data class PinCodeUiState(
    val callToActionTextRes: Int?,
    val isBiometryEnabled: Boolean,
    val isBackEnabled: Boolean,
    val errorTextRes: Int?,
    val hasError: Boolean,
    val isBackspaceVisible: Boolean,
    val isForgotPinEnabled: Boolean,
    val isSkipEnabled: Boolean
)
