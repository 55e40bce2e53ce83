package patterns

/** Date patterns of the screens (java.text.SimpleDateFormat syntax). */
enum class DatePattern(val pattern: String) {
    /** "5 мая" */
    D_MMMM("d MMMM"),
}
