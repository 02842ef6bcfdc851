/*
 * Supplies the preview's year-selection callback, which discards the chosen year.
 */
package com.bratano.myaicalendar.monthYearSelectionCalendar

internal val YearGridModifyPreviewYearSelected: (Int) -> Unit = { }
