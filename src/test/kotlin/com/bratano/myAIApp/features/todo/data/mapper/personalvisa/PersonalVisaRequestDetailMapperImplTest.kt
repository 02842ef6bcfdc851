/*
 * Checks the personal-visa detail card built with and without specified leave dates, and the named
 * leave entries built from a leave response. Both mappers take a null first argument here.
 */
package com.bratano.myAIApp.features.todo.data.mapper.personalvisa

import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaDetailResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaLeaveItem
import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaLeaveResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Personal-visa approval detail: which rows the card shows with and without specified leave
 * dates, and how the approved leaves behind it are named.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalVisaRequestDetailMapperImplTest {

    private val mapper = PersonalVisaRequestDetailMapperImpl()

    @Test
    fun specifiedLeaveDatesAddTheDateRowsAfterTheFirstThree() {
        // specifyDate starts false, and the copy below flips only that flag, so any change in row
        // count comes from it alone.
        val request = PersonalVisaDetailResponse(
            requestId = "P-4",
            country = "DE#Germany",
            typeOfVisa = "Tourist",
            specifyDate = false,
            isResignedOrOnNotice = false,
        )

        val withoutDates = mapper.mapPersonalVisaRequestDetailToCardData(null, request).cardDetails!!
        assertEquals("P-4", withoutDates.requestId)
        // Without dates the card has four rows: visa type first, then the destination after '#'.
        assertEquals(4, withoutDates.details.size)
        assertEquals(listOf("Tourist", "Germany"), withoutDates.details.take(2).map { it.second })

        val withDates = mapper.mapPersonalVisaRequestDetailToCardData(null, request.copy(specifyDate = true))
        // Specifying dates adds three rows, giving seven.
        assertEquals(7, withDates.cardDetails!!.details.size)
    }

    @Test
    fun approvedLeavesDropDigitsAndHyphensFromTheirTypesAndShareTheJoinedCodes() {
        // The second item has no status but has a reason, so it exercises the opposite fallbacks
        // from the first.
        val leaves = mapper.mapPersonalVisaLeaveEntries(
            null,
            PersonalVisaLeaveResponse(
                leaveTypes = listOf(
                    PersonalVisaLeaveItem(leaveType = "CL-1", status = "APPROVED"),
                    PersonalVisaLeaveItem(leaveType = "L10", leaveReason = "Family"),
                ),
                leaveTypeCodes = listOf("CL-1", "PL-2"),
            )
        )!!

        // "CL-1" becomes "CL" and "L10" becomes "L0".
        assertEquals(listOf("CL", "L0"), leaves.map { it.leaveDetails.leaveType })
        // The codes "CL-1" and "PL-2" are stripped the same way and joined with " + ". Every entry
        // shares the joined result, whatever its own type.
        assertEquals(listOf("CL + PL", "CL + PL"), leaves.map { it.leaveType })
        // A missing status or reason is shown as "-".
        assertEquals(listOf("APPROVED", "-"), leaves.map { it.leaveStatus })
        assertEquals(listOf("-", "Family"), leaves.map { it.leaveDetails.leaveReason })
        // A null response gives null, not an empty list.
        assertNull(mapper.mapPersonalVisaLeaveEntries(null, null))
    }
}
