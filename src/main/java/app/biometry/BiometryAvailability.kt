package app.biometry

/**
 * Whether fingerprint unlock can be offered: ENABLED (hardware and an enrolled fingerprint),
 * DISABLED (hardware without an enrolled fingerprint), UNAVAILABLE (no usable hardware).
 */
enum class BiometryAvailability {
    ENABLED,
    DISABLED,
    UNAVAILABLE
}
