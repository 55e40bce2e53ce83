package app.format

/**
 * Date patterns of the server's fields and of the screens, named after their shape.
 */
enum class DateFormat(val source: String) {
    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_MM_DD_T_HH_MM_SS("yyyy-MM-dd'T'HH:mm:ss"),
    YYYY_MM_DD_T_HH_MM_SS_SSS_Z("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
    DD_MM_YYYY("dd.MM.yyyy"),
    DD_MM_YYYY_HH_MM_SS("dd.MM.yyyy HH:mm:ss"),
    DD_MMMM_YYYY("dd MMMM yyyy"),
    D_MMMM("d MMMM"),
    D_MMMM_HH_MM("d MMMM, HH:mm"),
    HH_MM_DD_MMMM_YYYY("HH:mm, dd MMMM yyyy")
}
