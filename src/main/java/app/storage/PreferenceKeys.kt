package app.storage

/**
 * Names of stored preferences shared by several screens.
 */
object PreferenceKeys {
    /**
     * What a signed-in session leaves in the preferences: removed together when the session ends
     * or expires, so the next sign-in starts clean.
     */
    @JvmField
    val SESSION_KEYS = arrayOf(
        "USER_PHONE",
        "USER_PASSWORD",
        "USER_PIN",
        "USER_REGION",
        "USER_AUTH_TOKEN",
        "USER_AUTH_TOKEN_UPDATED_AT",
        "REFRESH_TOKEN",
        "X-CSRFToken",
        "DEMO_BANK",
        "CHAT_TOKEN",
        "CHAT_TOKEN_SAVE_TIMESTAMP",
    )

    /**
     * The way of entering the app (enter type, PIN, whether it was entered, biometry): removed when
     * the entry is chosen again, while the sign-in (phone, password, tokens) stays.
     */
    @JvmField
    val ENTRY_KEYS = arrayOf(
        "ENTER_TYPE",
        "USER_PIN",
        "HAS_PIN_BEEN_ENTERED",
        "IS_BIOMETRY_ENABLED",
    )
}
