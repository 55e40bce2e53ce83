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
}
