package ru.telrazo.app.syviDor.models

import java.time.format.DateTimeFormatter

private val PERIOD_DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

/**
 * The period as "dd.MM.yyyy – dd.MM.yyyy", or a single date when it starts and ends the same day.
 */
fun PeriodModel.formatPeriod(): String =
    if (startDate == endDate) startDate.format(PERIOD_DATE_FORMAT)
    else "${startDate.format(PERIOD_DATE_FORMAT)} – ${endDate.format(PERIOD_DATE_FORMAT)}"

/**
 * Label of a period chip in the calendar sheet; same text as [formatPeriod].
 */
fun PeriodModel.toSheetPeriodLabel(): String = formatPeriod()
