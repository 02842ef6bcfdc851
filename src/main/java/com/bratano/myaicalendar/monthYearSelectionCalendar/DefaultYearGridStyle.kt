package com.bratano.myaicalendar.monthYearSelectionCalendar

/**
 * Declares no members, so it carries no style values of its own.
 */
object DefaultYearGridStyle
