/*
 * Checks the shared date helpers: reformatDate as a plain function and as an extension,
 * reformatDateWithLocale, convertDateFormat and compareDates. All of them take DateFormat patterns
 * for input and output.
 */
package com.bratano.myAIApp.features.common

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class DateTimeFormatterTest {

    @Test
    fun `server dates are shown in the display patterns`() {
        assertEquals("05 Mar 24", reformatDate("2024-03-05", DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY))
        assertEquals("10:30", "2024-03-05T10:30:00".reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.HH_MM))
        assertEquals(
            "13 Sep 23",
            reformatDateWithLocale("13-09-2023", DateFormat.DD_MM_YYYY_WITH_DASH, DateFormat.DD_MM_YY, Locale.ENGLISH)
        )
        assertEquals("2024-03-05", convertDateFormat("05 Mar 24", DateFormat.DD_MM_YY, DateFormat.YYYY_MM_DD))
    }

    @Test
    fun `blank input gives empty text and unparseable input comes back unchanged`() {
        assertEquals("", reformatDate(null, DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY))
        // A null input gives "", while "soon" fails to parse and is returned as it was.
        assertEquals("soon", reformatDate("soon", DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY))
    }

    @Test
    fun `display dates compare by day and bad input counts as equal`() {
        assertEquals("Greater", compareDates("06 Mar 24", "05 Mar 24"))
        assertEquals("Lesser", compareDates("05 Mar 24", "06 Mar 24"))
        // An unparseable second date makes compareDates answer "Equal" instead of failing.
        assertEquals("Equal", compareDates("05 Mar 24", "not a date"))
    }
}
