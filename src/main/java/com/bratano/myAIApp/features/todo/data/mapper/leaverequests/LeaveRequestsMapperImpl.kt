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
 * Holds no fields of its own; the only state it touches is the two OtherConstants labels written
 * on each mapToDoRequests call.
 */
class LeaveRequestsMapperImpl : LeaveRequestsMapper {

    /**
     * Copies teamAbsenceCount and requestId unchanged and moves the response's reporteeId into the
     * model's reporterId.
     */
    override fun mapTeamAbsenceCount(teamAbsenceCount: LeaveApprovalTeamAbsenceCount): TeamAbsenceCountList {
        return TeamAbsenceCountList(
            teamAbsenceCount = teamAbsenceCount.teamAbsenceCount,
            requestId = teamAbsenceCount.requestId,
            reporterId = teamAbsenceCount.reporteeId,
        )
    }

    /**
     * leaveListResponse is mapped in order, so card order matches server order; ltd only supplies
     * the text and icon paths around the server data.
     */
    override fun mapToDoRequests(ltd: LabelsToDo?, apiResponse: GetLeaveRequestsResponse): ToDoRequestsUIData {
        // Shared leave labels, read outside this mapper
        OtherConstants.returningToWork = ltd?.labelsLeaveCard?.labelReturningToWork ?: ""
        // Both values are overwritten on every call, so whichever mapping ran last decides what
        // the other readers see; with a null ltd both become empty strings.
        OtherConstants.teamAbsences = ltd?.labelsLeaveCard?.labelTeamAbsence ?: ""
        // An empty response list yields an empty requestList. compareDatesLabel runs twice with
        // the same arguments: once for its label (first) and once for its date text (second).
        val requestList = apiResponse.leaveListResponse.map { request ->
            val userDetailsItem = ToDoUserDetailsItem(
                userName = request.name,
                userMail = request.email,
                sapIdLabel = Label(
                    value = ltd?.commonLabels?.labelSapId
                ),
                sapValue = request.employeeId,
                pendingRequestValue = formatPendingStatus(
                    startDate = request.lastModifiedDateTime,
                    status = request.status.orDash(),
                    currentFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                    strSingle = ltd?.commonLabels?.labelDayCaps,
                    strPlural = ltd?.commonLabels?.labelDaysCaps
                ),
                submittedOnLabel = compareDatesLabel(
                    startDate = request.submittedOn,
                    endDate = request.lastModifiedDateTime,
                    grtreqLabel = Label(ltd?.commonLabels?.labelSubmittedOn),
                    lesserReqLabel = Label(ltd?.commonLabels?.labelUpdatedOn),
                    currentFormat = DateFormat.YYYY_MM_DD_HH_MM_SS,
                    endDateFormat = DateFormat.YYYY_MM_DD_HH_MM_SS
                ).first,
                submittedOnValue = compareDatesLabel(
                    startDate = request.submittedOn,
                    endDate = request.lastModifiedDateTime,
                    grtreqLabel = Label(ltd?.commonLabels?.labelSubmittedOn),
                    lesserReqLabel = Label(ltd?.commonLabels?.labelUpdatedOn),
                    currentFormat = DateFormat.YYYY_MM_DD_HH_MM_SS,
                    endDateFormat = DateFormat.YYYY_MM_DD_HH_MM_SS
                ).second,
                status = request.status ?: ""
            )

            // Holds seven label-value pairs in a fixed order. A null startDate or endDate reaches
            // reformatDate as an empty string, and a null dueIn or duration becomes 0f. The same
            // dueIn value picks the past-due or due-in label through chooseText and also feeds
            // formatDaysOrZero, whose last-day text comes from labelsLearningCard. The
            // returning-to-work value is the raw server text, or empty when null.
            val leaveList = listOf(
                Label(ltd?.labelsLeaveCard?.labelLeaveType) to request.leaveDescription.orDash(),
                Label(ltd?.labelsLeaveCard?.labelTeamAbsence) to request.teamAbsences.toString(),
                Label(ltd?.labelsLeaveCard?.labelStartDate) to reformatDate(
                    request.startDate ?: "",
                    from = DateFormat.yy_MM_dd_HH_mm_ss_SSSSSS,
                    to = DateFormat.DD_MM_YY
                ),
                Label(ltd?.labelsLeaveCard?.labelEndDate) to reformatDate(
                    request.endDate ?: "",
                    from = DateFormat.yy_MM_dd_HH_mm_ss_SSSSSS,
                    to = DateFormat.DD_MM_YY
                ),
                Label(chooseText(request.dueIn ?: 0f, ltd?.labelsLeaveCard?.labelPastDue, ltd?.labelsLeaveCard?.labelDueIn)) to formatDaysOrZero(
                    request.dueIn ?: 0f,
                    ltd?.commonLabels?.labelDayCaps,
                    ltd?.commonLabels?.labelDaysCaps,
                    ltd?.labelsLearningCard?.labelLastDay,
                ),
                Label(ltd?.labelsLeaveCard?.labelDuration) to formatDays(
                    request.duration?.toFloat() ?: 0f,
                    ltd?.commonLabels?.labelDayCaps,
                    ltd?.commonLabels?.labelDaysCaps
                ),
                Label(ltd?.labelsLeaveCard?.labelReturningToWork) to request.returningToWork.orEmpty(),
            )

            // The delegated-by text always ends in " N/A". startDate and endDate keep the
            // raw, unformatted server dates.
            ToDoCommonCardItem(
                requestId = request.requestId,
                userDetail = userDetailsItem,
                viewDetailLabel = Label(ltd?.commonLabels?.labelViewDetails),
                firstButtonLabel = Label(ltd?.commonLabels?.labelAccept),
                secondButtonLabel = Label(ltd?.commonLabels?.labelReject),
                delegatedBy = Label("${ltd?.commonLabels?.labelDelegatedBy.orEmpty()} N/A"),
                rightIcon = prependBaseUrl(ltd?.commonLabels?.iconArrowRight),
                delegatedByIcon = prependBaseUrl(ltd?.commonLabels?.iconDelegatedBy),
                details = leaveList,
                startDate = request.startDate,
                endDate = request.endDate
            )
        }
        // Built on every call whether or not requestList is empty; the message is a default
        // Label() and the image path gets the base URL prepended.
        val noRequestItem = EmptyRequestCardItem(
            title = Label(ltd?.labelsLeaveCard?.labelNoRequests),
            message = Label(),
            image = prependBaseUrl(ltd?.labelsLeaveCard?.iconNoRequest)
        )
        // Reuses the arrow-right icon that each card also uses as its rightIcon, shown under the
        // view-all label.
        val viewAllItem = EmptyRequestCardItem(
            title = Label(ltd?.commonLabels?.labelViewAll),
            message = Label(),
            image = prependBaseUrl(ltd?.commonLabels?.iconArrowRight),
        )

        // Back, tick and error icons fall back to an empty string when prependBaseUrl yields null,
        // while search and cross icons are passed through unchanged. labelLoadMore carries both
        // the server text and the R.string.label_load_more resource id. toMutableStateList copies
        // the cards into a Compose snapshot state list, so composables can observe later additions
        // to or removals from listItems.
        return ToDoRequestsUIData(
            labelPageTitle = Label(ltd?.labelsLeaveCard?.labelPageTitle),
            backIcon = prependBaseUrl(ltd?.commonLabels?.backIcon) ?: "",
            tickIcon = prependBaseUrl(ltd?.commonLabels?.tickIcon) ?: "",
            errorIcon = prependBaseUrl(ltd?.commonLabels?.errorIcon) ?: "",
            labelUndo = Label(ltd?.commonLabels?.labelUndo),
            searchLabel = Label(ltd?.commonLabels?.searchLabel),
            searchIcon = prependBaseUrl(ltd?.commonLabels?.searchIcon),
            crossIcon = prependBaseUrl(ltd?.commonLabels?.crossIcon),
            apiSuccessMessage = Label(ltd?.labelsLeaveCard?.labelApiSuccessMessage),
            noRequestCard = noRequestItem,
            viewAllRequestsCard = viewAllItem,
            hasNextPage = apiResponse.nextPage,
            labelLoadMore = Label(value = ltd?.commonLabels?.labelViewMore, resId = R.string.label_load_more),
            listItems = requestList.toMutableStateList()
        )
    }

    /**
     * Accepts a null response and then yields a ReturnToWorkDate whose duration, requestId and
     * returnDate are all null; no value is formatted or defaulted.
     */
    override fun mapReturnToWorkDate(response: LeaveApprovalReturnToWorkDateResponse?): ReturnToWorkDate {
        return ReturnToWorkDate(
            duration = response?.duration,
            requestId = response?.requestId,
            returnDate = response?.returnDate,
        )
    }
}
