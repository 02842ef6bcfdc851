/*
 * Checks three LeaveUtil helpers on plain inputs: duration formatting, parsing of a financial-year
 * string, and building the apply-leave request. The request is read back as a Gson JSON tree so
 * that the presence of each field can be tested.
 */
package com.bratano.myAIApp.features.leave.util

import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import com.bratano.myAIApp.features.leave.domain.model.OtherLeaveType
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LeaveUtilTest {

    @Test
    fun `durations are padded whole days with the singular unit at one or less`() {
        // "2.0" is a whole number, so it becomes two-digit "02 days". "1.5" keeps its fraction,
        // "0.5" is at most one and takes the singular unit, and a non-numeric value comes back
        // unchanged.
        assertEquals("02 days", LeaveUtil.formatDurationValue("2.0", "days", "day"))
        assertEquals("1.5 days", LeaveUtil.formatDurationValue("1.5", "days", "day"))
        assertEquals("0.5 day", LeaveUtil.formatDurationValue("0.5", "days", "day"))
        assertEquals("n/a", LeaveUtil.formatDurationValue("n/a", "days", "day"))
    }

    @Test
    fun `a financial year runs from April to March and short forms are refused`() {
        // "2024-2025" gives 1 Apr 2024 to 31 Mar 2025; a two-digit end year gives null.
        assertEquals(LocalDate.of(2024, 4, 1) to LocalDate.of(2025, 3, 31), LeaveUtil.parseFinancialYear("2024-2025"))
        assertNull(LeaveUtil.parseFinancialYear("2024-25"))
    }

    /**
     * Gson drops null fields by default, so has() shows whether toApplyLeaveRequest filled a field
     * at all.
     */
    private fun requestJson(data: ApplyLeaveUIData): JsonObject =
        Gson().toJsonTree(LeaveUtil.toApplyLeaveRequest(data)).asJsonObject

    @Test
    fun `the optional date of a leave goes to the field of its leave code`() {
        val base = ApplyLeaveUIData(
            fromDate = "05 Mar 25",
            toDate = "06 Mar 25",
            reason = "Family function",
            duration = "2",
            otherLeaveType = OtherLeaveType(updatedOtherDate = "01 Mar 25"),
            documents = DocumentDataItem(documentNumber = "AT100001")
        )

        // For Compoff, updatedOtherDate "01 Mar 25" fills compoffDate and fromDate fills
        // startDate. Only the date prefix is checked because a time part follows it.
        val compoff = requestJson(base.copy(leaveCode = "Compoff"))
        assertTrue(compoff.get("compoffDate")?.asString.orEmpty().startsWith("2025-03-01"))
        assertFalse(compoff.has("dateOfRelocation"))
        assertFalse(compoff.has("fractionQuantity"))
        assertEquals("AT100001", compoff.get("attachmentId").asString)
        assertTrue(compoff.get("startDate").asString.startsWith("2025-03-05"))

        val relocation = requestJson(base.copy(leaveCode = "RL2"))
        assertTrue(relocation.get("dateOfRelocation")?.asString.orEmpty().startsWith("2025-03-01"))
        assertFalse(relocation.has("compoffDate"))

        // Only casual leave sends its duration as the fraction.
        assertEquals("2", requestJson(base.copy(leaveCode = "CL")).get("fractionQuantity").asString)
    }
}
