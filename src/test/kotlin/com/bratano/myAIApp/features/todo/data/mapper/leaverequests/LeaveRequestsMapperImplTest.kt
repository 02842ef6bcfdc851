/*
 * Checks mapToDoRequests on one fully described leave, reading the requester details, row order
 * and raw dates. It also checks the two lookup mappers, which copy team-absence and return-to-work
 * answers into domain models. A null return-to-work answer gives an all-null model instead of
 * null.
 */
package com.bratano.myAIApp.features.todo.data.mapper.leaverequests

import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.GetLeaveRequestsResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalListResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalReturnToWorkDateResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalTeamAbsenceCount
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.model.TeamAbsenceCountList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Pending leave approvals: what each leave card carries (requester, rows in order, dashes for
 * missing values, raw dates for the return-to-work lookup) and how the lookups' answers are copied.
 */
@RunWith(RobolectricTestRunner::class)
class LeaveRequestsMapperImplTest {

    private val mapper = LeaveRequestsMapperImpl()

    @Test
    fun eachLeaveBecomesACardWithItsRequesterAndRowsInOrder() {
        // leaveDescription is null so the first row shows "-", and duration "2" supplies the
        // second row.
        val leave = LeaveApprovalListResponse(
            employeeId = "1001",
            name = "Asha Rao",
            email = "asha@example.com",
            status = "PENDING",
            teamAbsences = 2,
            leaveDescription = null,
            dueIn = 3f,
            duration = "2",
            startDate = "25-01-10 00:00:00.000000",
            endDate = "25-01-11 00:00:00.000000",
            requestId = "L-1",
        )

        // The response's second argument, true, is what surfaces as hasNextPage.
        val data = mapper.mapToDoRequests(null, GetLeaveRequestsResponse(1, true, listOf(leave)))

        assertTrue(data.hasNextPage)
        val card = data.listItems!!.single()
        assertEquals("L-1", card.requestId)
        assertEquals("Asha Rao", card.userDetail?.userName)
        assertEquals("asha@example.com", card.userDetail?.userMail)
        assertEquals("1001", card.userDetail?.sapValue)
        assertEquals("PENDING", card.userDetail?.status)
        // Each card has seven rows, and the index checks below depend on their order.
        assertEquals(7, card.details.size)
        assertEquals("-", card.details[0].second)
        assertEquals("2", card.details[1].second)
        // Start and end dates pass through unchanged, not reformatted, so the return-to-work
        // lookup receives the server's own strings.
        assertEquals("25-01-10 00:00:00.000000", card.startDate)
        assertEquals("25-01-11 00:00:00.000000", card.endDate)
    }

    @Test
    fun lookupAnswersAreCopiedFieldForField() {
        // Each field of the lookup answer lands in the same-named field of the domain model.
        assertEquals(
            TeamAbsenceCountList(requestId = "L-1", reporterId = "1001", teamAbsenceCount = 4),
            mapper.mapTeamAbsenceCount(LeaveApprovalTeamAbsenceCount("L-1", "1001", 4))
        )
        assertEquals(
            ReturnToWorkDate(requestId = "L-1", returnDate = "2025-01-12", duration = 2),
            mapper.mapReturnToWorkDate(LeaveApprovalReturnToWorkDateResponse("L-1", "2025-01-12", 2))
        )
        // A null answer still yields a ReturnToWorkDate, with every field null.
        assertEquals(ReturnToWorkDate(null, null, null), mapper.mapReturnToWorkDate(null))
    }
}
