package ru.telrazo.core_ui.view.link

/**
 * Look of the link part of a LinkTextView: its colour, the range [start, end) of the text it
 * covers, and whether it is underlined.
 */
data class LinkStyle(
    val color: Int,
    val start: Int,
    val end: Int,
    val isUnderlined: Boolean,
)
