/*
 * Pins orDash and the camel-case helpers on their edge cases: null, empty, blank and double-spaced
 * input.
 */
package com.bratano.myAIApp.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StringUtilsTest {

    @Test
    fun `empty counts as missing but blank is kept`() {
        assertEquals("-", null.orDash())
        assertEquals("-", "".orDash())
        // Only an empty string becomes a dash; whitespace is returned unchanged.
        assertEquals("  ", "  ".orDash())
    }

    @Test
    fun `camel case keeps the empty words between double spaces`() {
        assertEquals("New  Delhi", "NEW  DELHI".toCamelCase())
        assertNull((null as String?).toCamelCase())
        assertEquals("", (null as String?).toCamelCaseWithEmpty())
    }
}
