package app.pin2

/**
 * What a session-timeout [app.lifecycle.Lifecycle] runs once the PIN must be entered again.
 */
typealias PinEntryCheck = () -> Unit
