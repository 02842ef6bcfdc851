package com.bratano.myAIApp.features.todo.data.mapper.leaverequests

import androidx.compose.runtime.toMutableStateList

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.todo.data.constants.OtherConstants
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.GetLeaveRequestsResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalReturnToWorkDateResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalTeamAbsenceCount
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.model.TeamAbsenceCountList
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.domain.model.chooseText
import com.bratano.myAIApp.features.todo.domain.model.compareDatesLabel
import com.bratano.myAIApp.features.todo.domain.model.formatDays
import com.bratano.myAIApp.features.todo.domain.model.formatDaysOrZero
import com.bratano.myAIApp.features.todo.domain.model.formatPendingStatus
import com.bratano.myAIApp.features.todo.domain.model.orDash
import com.bratano.myAIApp.utils.MyAIUtils.prependBaseUrl
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem
import com.bratano.myaiappcomponents.todo.ToDoUserDetailsItem

/**
 * Holds no state of its own apart from the OtherConstants writes in mapToDoRequests.
 */
class LeaveRequestsMapperImpl : LeaveRequestsMapper {

    /**
     * Copies the three fields one to one, with no defaults or checks.
     */
    override fun mapTeamAbsenceCount(teamAbsenceCount: LeaveApprovalTeamAbsenceCount): TeamAbsenceCountList {
        return TeamAbsenceCountList(
            count = teamAbsenceCount.getTeamAbsenceCount(),
            requestId = teamAbsenceCount.getRequestId(),
            reporteeId = teamAbsenceCount.getReporteeId(),
        )
    }

    /**
     * Builds one card per leave request, plus the empty-state and view-all items. Each call
     * overwrites the OtherConstants values, so they reflect the last ltd mapped. A null ltd or
     * labelsLeaveCard stores blank strings there.
     */
    override fun mapToDoRequests(ltd: LabelsToDo?, apiResponse: GetLeaveRequestsResponse): ToDoRequestsUIData {
        // Shared leave labels, read outside this mapper
        OtherConstants.returningToWork = ltd?.labelsLeaveCard?.labelReturningToWork ?: ""
        OtherConstants.teamAbsences = ltd?.labelsLeaveCard?.labelTeamAbsence ?: ""
        // An empty response list yields an empty requestList. compareDatesLabel runs twice with
        // the same arguments: once for its d part, cast to Label, and once for its e part, cast to
        // String. Either cast throws if the result holds another type.
        val requestList = apiResponse.getLeaveListResponse().map { request ->
            val userDetailsItem = ToDoUserDetailsItem(
                userName = request.getName(),
                userEmail = request.getEmail(),
                labelAttachments = Label(
                    value = ltd?.commonLabels?.labelAttachments
                ),
                requestId = request.getEmployeeId(),
                pendingStatus = formatPendingStatus(
                    dueDateTime = request.getLastModifiedDateTime(),
                    status = orDash(request.getStatus()),
                    format = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                    singularDay = ltd?.commonLabels?.labelDayCaps,
                    pluralDays = ltd?.commonLabels?.labelDaysCaps
                ),
                labelDate = compareDatesLabel(
                    dateOne = request.getSubmittedOn(),
                    dateTwo = request.getLastModifiedDateTime(),
                    labelOne = Label(ltd?.commonLabels?.labelSubmittedOn),
                    labelTwo = Label(ltd?.commonLabels?.labelUpdatedOn),
                    inputFormat1 = DateFormat.YYYY_MM_DD_HH_MM_SS,
                    inputFormat2 = DateFormat.YYYY_MM_DD_HH_MM_SS
                ).d as Label,
                date = compareDatesLabel(
                    dateOne = request.getSubmittedOn(),
                    dateTwo = request.getLastModifiedDateTime(),
                    labelOne = Label(ltd?.commonLabels?.labelSubmittedOn),
                    labelTwo = Label(ltd?.commonLabels?.labelUpdatedOn),
                    inputFormat1 = DateFormat.YYYY_MM_DD_HH_MM_SS,
                    inputFormat2 = DateFormat.YYYY_MM_DD_HH_MM_SS
                ).e as String,
                correctedEmail = request.getStatus() ?: ""
            )

            // Pair order sets the row order on the card. Missing start or end dates reach
            // reformatDate as blank strings. A missing due-in counts as 0, and that value also
            // chooses between the past-due and due-in labels.
            val leaveList = listOf(
                Label(ltd?.labelsLeaveCard?.labelLeaveType) to orDash(request.getLeaveDescription()),
                Label(ltd?.labelsLeaveCard?.labelTeamAbsence) to request.getTeamAbsences().toString(),
                Label(ltd?.labelsLeaveCard?.labelStartDate) to reformatDate(
                    request.getStartDate() ?: "",
                    from = DateFormat.yy_MM_dd_HH_mm_ss_SSSSSS,
                    to = DateFormat.DD_MM_YY
                ),
                Label(ltd?.labelsLeaveCard?.labelEndDate) to reformatDate(
                    request.getEndDate() ?: "",
                    from = DateFormat.yy_MM_dd_HH_mm_ss_SSSSSS,
                    to = DateFormat.DD_MM_YY
                ),
                Label(chooseText(request.getDueIn() ?: 0f, ltd?.labelsLeaveCard?.labelPastDue, ltd?.labelsLeaveCard?.labelDueIn)) to formatDaysOrZero(
                    request.getDueIn() ?: 0f,
                    ltd?.commonLabels?.labelDayCaps,
                    ltd?.commonLabels?.labelDaysCaps,
                    ltd?.labelsLearningCard?.labelLastDay,
                ),
                Label(ltd?.labelsLeaveCard?.labelDuration) to formatDays(
                    request.getDuration()?.toFloat() ?: 0f,
                    ltd?.commonLabels?.labelDayCaps,
                    ltd?.commonLabels?.labelDaysCaps
                ),
                Label(ltd?.labelsLeaveCard?.labelReturningToWork) to request.getReturningToWork(),
            )

            // The delegated-by text always ends in " N/A". rwrStartDate and rwrEndDate keep the
            // raw, unformatted server dates.
            ToDoCommonCardItem(
                requestId = request.getRequestId(),
                userDetailsItem = userDetailsItem,
                labelViewDetails = Label(ltd?.commonLabels?.labelViewDetails),
                labelAccept = Label(ltd?.commonLabels?.labelAccept),
                labelReject = Label(ltd?.commonLabels?.labelReject),
                labelDelegatedBy = Label("${ltd?.commonLabels?.labelDelegatedBy} N/A"),
                viewDetailsIcon = prependBaseUrl(ltd?.commonLabels?.iconArrowRight),
                iconDelegatedBy = prependBaseUrl(ltd?.commonLabels?.iconDelegatedBy),
                commonWidgetTitles = leaveList,
                rwrStartDate = request.getStartDate(),
                rwrEndDate = request.getEndDate()
            )
        }
        // Built on every call, whether or not any requests exist.
        val noRequestItem = EmptyRequestCardItem(
            description1 = Label(ltd?.labelsLeaveCard?.labelNoRequests),
            description2 = Label(),
            noRequestIcon = prependBaseUrl(ltd?.labelsLeaveCard?.iconNoRequest)
        )
        val viewAllItem = EmptyRequestCardItem(
            description1 = Label(ltd?.commonLabels?.labelViewAll),
            description2 = Label(),
            noRequestIcon = prependBaseUrl(ltd?.commonLabels?.iconArrowRight),
        )

        // Back, tick and error icons fall back to blank strings, while search and cross icons may
        // stay null. The cards are copied into a Compose snapshot state list so the UI can observe
        // later changes to it.
        return ToDoRequestsUIData(
            labelViewTitle = Label(ltd?.labelsLeaveCard?.labelPageTitle),
            backIcon = prependBaseUrl(ltd?.commonLabels?.backIcon) ?: "",
            tickIcon = prependBaseUrl(ltd?.commonLabels?.tickIcon) ?: "",
            errorIcon = prependBaseUrl(ltd?.commonLabels?.errorIcon) ?: "",
            undoLabel = Label(ltd?.commonLabels?.labelUndo),
            searchLabel = Label(ltd?.commonLabels?.searchLabel),
            searchIcon = prependBaseUrl(ltd?.commonLabels?.searchIcon),
            crossIcon = prependBaseUrl(ltd?.commonLabels?.crossIcon),
            labelSuccessMsg = Label(ltd?.labelsLeaveCard?.labelApiSuccessMessage),
            emptyRequestItem = noRequestItem,
            viewAllItem = viewAllItem,
            nextPage = apiResponse.getNextPage(),
            loadMoreLabel = Label(value = ltd?.commonLabels?.labelViewMore, resId = R.string.label_load_more),
            requestList = requestList.toMutableStateList()
        )
    }

    /**
     * A null response gives a ReturnToWorkDate with all three fields null instead of failing.
     */
    override fun mapReturnToWorkDate(response: LeaveApprovalReturnToWorkDateResponse?): ReturnToWorkDate {
        return ReturnToWorkDate(
            duration = response?.getDuration(),
            requestId = response?.getRequestId(),
            returnDate = response?.getReturnDate(),
        )
    }
}
