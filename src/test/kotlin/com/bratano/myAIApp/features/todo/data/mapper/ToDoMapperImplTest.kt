/*
 * Builds one landing entity from an approvals config with every request type switched on, then
 * checks the mapper's two paths against a shared list of server tab entries. toLandingScreenUiData
 * picks the tabs shown to a non-approver and to an approver, and toTabList builds the counted
 * tabs. Both tests read the same fixtures, so editing serverTabs or the config changes what each
 * test expects.
 */
package com.bratano.myAIApp.features.todo.data.mapper

import com.bratano.myAIApp.features.footerInfo.data.mapper.FooterInfoMapperImpl
import com.bratano.myAIApp.features.todo.data.model.serverresponse.Request
import com.bratano.myAIApp.features.todo.data.model.serverresponse.TodoTabResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding.AcmRequest
import com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding.ApprovalsConfig
import com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding.LabelsApprovals
import com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding.LearningRequest
import com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding.LeaveRequest
import com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding.ToDoApprovalsAemResponse
import com.bratano.myAIApp.features.todo.domain.model.ToDoTabsCount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Approvals landing: which tabs the landing shows (AEM switch, server entry, ACM approver) and
 * which tab counts the server's approval status yields.
 */
@RunWith(RobolectricTestRunner::class)
class ToDoMapperImplTest {

    /**
     * The mapper is built with a real FooterInfoMapperImpl, not a mock, so that mapper's behaviour
     * is part of what these tests exercise.
     */
    private val mapper = ToDoMapperImpl(FooterInfoMapperImpl())

    /**
     * All three request types are enabled here, so any tab the tests drop comes from the server
     * status or the approver flag, never from this config.
     */
    private val entity = mapper.toLandingScreenEntity(
        ToDoApprovalsAemResponse(
            LabelsApprovals(
                approvalsConfig = ApprovalsConfig(
                    acmRequest = AcmRequest(isEnabled = true, label = "ACM"),
                    learningRequest = LearningRequest(isEnabled = true, label = "Learning"),
                    leaveRequest = LeaveRequest(isEnabled = true, label = "Leave"),
                )
            )
        )
    )

    /**
     * Only the learning entry has status false, so it is the one the server turns off. Leave
     * (count 3) and ACM (count 1) stay on.
     */
    private val serverTabs = listOf(
        Request(count = 3, status = true, titleKey = "leaveRequestApproval"),
        Request(count = 2, status = false, titleKey = "learningApprovals"),
        Request(count = 1, status = true, titleKey = "acmTravel"),
    )

    @Test
    fun aTabShowsWhenSwitchedOnAndEnabledByTheServerAndAcmOnlyForApprovers() {
        val forStaff = mapper.toLandingScreenUiData(entity, false, serverTabs).tabs.orEmpty()
        // With the approver flag false, only leave remains: learning is off at the server, and ACM
        // also needs the approver flag.
        assertEquals(listOf("leave requests"), forStaff.map { it.todoTabType })

        val forApprover = mapper.toLandingScreenUiData(entity, true, serverTabs).tabs.orEmpty()
        assertEquals(listOf("leave requests", "acm requests"), forApprover.map { it.todoTabType })
        // Positions are numbered from 0 in the order shown, and only the first tab starts
        // selected.
        assertEquals(listOf(0, 1), forApprover.map { it.position })
        assertEquals(listOf(true, false), forApprover.map { it.isSelected })

        // A null server list yields no tabs, even for an approver with every switch on.
        assertTrue(mapper.toLandingScreenUiData(entity, true, null).tabs.isNullOrEmpty())
    }

    @Test
    fun tabCountsKeepKnownEnabledRequestsInServerOrderUnderTheTotal() {
        // The extra "somethingElse" entry is enabled but has an unknown key, so it is dropped. The
        // response total 4 is copied into every entry, and each count becomes a string, so 3
        // becomes "3".
        val counts = mapper.toTabList(
            TodoTabResponse(count = 4, requests = serverTabs + Request(5, true, "somethingElse"))
        )

        assertEquals(
            listOf(ToDoTabsCount(4, "3", "leave requests"), ToDoTabsCount(4, "1", "acm requests")),
            counts
        )
        // A null response gives an empty list rather than null.
        assertTrue(mapper.toTabList(null).isEmpty())
    }
}
