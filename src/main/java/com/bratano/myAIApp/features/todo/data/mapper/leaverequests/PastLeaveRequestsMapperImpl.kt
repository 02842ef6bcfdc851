/*
 * Turns leave-request server responses into the UI models of the to-do screens: a paged list of
 * request cards, one request's detail page, a return-to-work date and a team-absence count. Every
 * label and icon comes from an optional LabelsToDo bundle, so a null bundle still gives complete
 * objects whose labels are built from null text. Raw values pass through reformatDate and the
 * helpers compareDatesLabel, formatDays and orDash before they reach a card. Besides returning a
 * result, the list mapping writes two label texts into fields on OtherConstants, which hold them
 * after the call ends.
 */
package com.bratano.myAIApp.features.todo.data.mapper.leaverequests

import androidx.compose.runtime.toMutableStateList

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.todo.data.constants.OtherConstants
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.GetLeaveRequestsResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalDetailResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalReturnToWorkDateResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalTeamAbsenceCount
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.PickListResponse
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.model.TeamAbsenceCountList
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.domain.model.compareDatesLabel
import com.bratano.myAIApp.features.todo.domain.model.formatDays
import com.bratano.myAIApp.features.todo.domain.model.formatPendingStatus
import com.bratano.myAIApp.features.todo.domain.model.orDash
import com.bratano.myAIApp.features.todo.domain.model.toCamelCase
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.NoAttachmentsView
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem
import com.bratano.myaiappcomponents.todo.ToDoUserDetailsItem

/**
 * Keeps no fields of its own; each method builds its result only from its arguments, apart from
 * the OtherConstants writes in mapToDoRequests.
 */
class PastLeaveRequestsMapperImpl : PastLeaveRequestsMapper {

    /**
     * Builds one card per server entry, in server order, and wraps them with the page-level
     * labels, icons and paging flag. An empty leaveListResponse gives an empty card list, and then
     * the OtherConstants fields are not written at all.
     */
    override fun mapToDoRequests(ltd: LabelsToDo?, apiData: GetLeaveRequestsResponse): ToDoRequestsUIData {

        // The card list keeps the size and order of leaveListResponse, with no filtering or
        // sorting.
        val mappedCardData =
            apiData.leaveListResponse.map { leaveDetails ->
                OtherConstants.returningToWork =
                    ltd?.labelsLeaveCard?.labelReturningToWork.orEmpty()
                // These two writes sit inside the loop, so they repeat for every entry with the
                // same values and happen only when at least one entry exists.
                OtherConstants.teamAbsences = ltd?.labelsLeaveCard?.labelTeamAbsence.orEmpty()
                // The per-card rows take their labels from labelsLeaveCard, while the header,
                // icons and day words come from commonLabels.
                val commonLabels = ltd?.labelsLeaveCard
                // compareDatesLabel is called twice with the same arguments: first gives the label
                // shown beside the date and second gives the date text, so the two always come
                // from one decision. Dates here are read as YYYY_MM_DD_HH_MM_SS, but the From and
                // To rows read startDate and endDate with the yy_MM_dd_HH_mm_ss_SSSSSS pattern and
                // show DD_MM_YY. A missing duration becomes 0f before formatDays picks the
                // singular or plural day label. The reason row is always "-", and the delegatedBy
                // text has " N/A" appended only when its label is present.
                ToDoCommonCardItem(
                    requestId = leaveDetails.requestId,
                    userDetail =
                        ToDoUserDetailsItem(
                            userName = leaveDetails.name,
                            email = leaveDetails.email,
                            labelSapId = Label(ltd?.commonLabels?.labelSapId),
                            sapId = leaveDetails.employeeId,
                            pendingRequestValue = leaveDetails.status?.toCamelCase()?.toString().orEmpty(),
                            dateLabel =
                                compareDatesLabel(
                                        leaveDetails.submittedOn,
                                        leaveDetails.lastModifiedDateTime,
                                        Label(ltd?.commonLabels?.labelSubmittedOn),
                                        Label(ltd?.commonLabels?.labelUpdatedOn),
                                        DateFormat.YYYY_MM_DD_HH_MM_SS,
                                        DateFormat.YYYY_MM_DD_HH_MM_SS,
                                    )
                                    .first,
                            submittedOnValue =
                                compareDatesLabel(
                                        leaveDetails.submittedOn,
                                        leaveDetails.lastModifiedDateTime,
                                        Label(ltd?.commonLabels?.labelSubmittedOn),
                                        Label(ltd?.commonLabels?.labelUpdatedOn),
                                        DateFormat.YYYY_MM_DD_HH_MM_SS,
                                        DateFormat.YYYY_MM_DD_HH_MM_SS,
                                    )
                                    .second,
                            status = leaveDetails.status.orEmpty(),
                        ),
                    details =
                        listOf(
                            Pair(
                                Label(commonLabels?.labelLeaveType),
                                leaveDetails.leaveDescription.orDash(),
                            ),
                            Pair(
                                Label(commonLabels?.labelTeamAbsence),
                                leaveDetails.teamAbsences.toString(),
                            ),
                            Pair(
                                Label(commonLabels?.labelFrom),
                                reformatDate(
                                    leaveDetails.startDate.orEmpty(),
                                    DateFormat.yy_MM_dd_HH_mm_ss_SSSSSS,
                                    DateFormat.DD_MM_YY,
                                ),
                            ),
                            Pair(
                                Label(commonLabels?.labelTo),
                                reformatDate(
                                    leaveDetails.endDate.orEmpty(),
                                    DateFormat.yy_MM_dd_HH_mm_ss_SSSSSS,
                                    DateFormat.DD_MM_YY,
                                ),
                            ),
                            Pair(
                                Label(commonLabels?.labelDuration),
                                formatDays(
                                    leaveDetails.duration?.toFloat() ?: 0f,
                                    ltd?.commonLabels?.labelDayCaps,
                                    ltd?.commonLabels?.labelDaysCaps,
                                ),
                            ),
                            Pair(
                                Label(commonLabels?.labelReturningToWork),
                                leaveDetails.returningToWork.orEmpty(),
                            ),
                            Pair(Label(commonLabels?.labelReason), "-"),
                        ),
                    startDate = leaveDetails.startDate,
                    endDate = leaveDetails.endDate,
                    viewDetailLabel = Label(ltd?.commonLabels?.labelViewDetails),
                    underlinedText = Label(ltd?.commonLabels?.labelViewDetails),
                    rightIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconArrowRight),
                    delegatedBy = Label(ltd?.commonLabels?.labelDelegatedBy?.let { "$it N/A" }),
                    delegatedByIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconDelegatedBy),
                )
            }

        // hasNextPage holds the server's nextPage flag, whether a "load more" has a page to
        // request. The cards become a snapshot state list so that later
        // changes to it are observed by Compose.
        return ToDoRequestsUIData(
            labelPageTitle = Label(ltd?.labelsLeaveCard?.labelPageTitle),
            labelViewDetails = Label(ltd?.commonLabels?.labelViewDetails),
            backIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.backIcon).orEmpty(),
            tickIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.tickIcon).orEmpty(),
            errorIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.crossIcon).orEmpty(),
            labelUndo = Label(ltd?.commonLabels?.labelUndo),
            searchLabel = Label(ltd?.commonLabels?.searchLabel),
            searchIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.searchIcon),
            crossIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.crossIcon),
            apiSuccessMessage = Label(ltd?.labelsLeaveCard?.labelApiSuccessMessage),
            noRequestCard =
                EmptyRequestCardItem(
                    Label(ltd?.labelsLeaveCard?.labelNoRequests),
                    Label(),
                    MyAIUtils.prependBaseUrl(ltd?.labelsLeaveCard?.iconNoRequest),
                ),
            viewAllRequestsCard =
                EmptyRequestCardItem(
                    Label(ltd?.commonLabels?.labelViewAll),
                    Label(),
                    MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconArrowRight),
                ),
            hasNextPage = apiData.nextPage,
            labelLoadMore = Label(ltd?.commonLabels?.labelViewMore, R.string.label_load_more),
            listItems = mappedCardData.toMutableStateList(),
        )
    }

    /**
     * Builds the detail page for one request. A null response still gives a full object: text
     * fields become empty or a dash, and the attachment list becomes null. pickListData is only
     * used to turn additional-field codes into readable labels.
     */
    override fun mapToDoCardDetail(
        ltd: LabelsToDo?,
        response: LeaveApprovalDetailResponse?,
        pickListData: List<PickListResponse>,
    ): ToDoCardDetailUIData {

        // STEP 1: Prepare Card Header data from API response
        val toDoCardItem =
            ToDoCommonCardItem(
                requestId = response?.requestID,
                userDetail =
                    ToDoUserDetailsItem(
                        userName = response?.name,
                        email = response?.email,
                        labelSapId = Label(ltd?.commonLabels?.labelSapId),
                        sapId = response?.employeeID,
                        pendingRequestValue =
                            formatPendingStatus(
                                response?.lastModifiedDateTime,
                                response?.status.orEmpty(),
                                DateFormat.yy_MM_dd_HH_mm_ss_SSSSSS,
                                ltd?.commonLabels?.labelDay,
                                ltd?.commonLabels?.labelDays,
                            ),
                        dateLabel =
                            compareDatesLabel(
                                    response?.submittedOn,
                                    response?.lastModifiedDateTime,
                                    Label(ltd?.commonLabels?.labelSubmittedOn),
                                    Label(ltd?.commonLabels?.labelUpdatedOn),
                                    DateFormat.YYYY_MM_DD_HH_MM_SS,
                                    DateFormat.YYYY_MM_DD_HH_MM_SS,
                                )
                                .first,
                        submittedOnValue =
                            compareDatesLabel(
                                    response?.submittedOn,
                                    response?.lastModifiedDateTime,
                                    Label(ltd?.commonLabels?.labelSubmittedOn),
                                    Label(ltd?.commonLabels?.labelUpdatedOn),
                                    DateFormat.YYYY_MM_DD_HH_MM_SS,
                                    DateFormat.YYYY_MM_DD_HH_MM_SS,
                                )
                                .second,
                        status = response?.status.orEmpty(),
                    ),
                details = buildList {
                    // The rows are added in a fixed order (leave type, team absence, From, To,
                    // duration, returning to work, any additional fields, then reason), and that
                    // order is the list order.
                    val commonLabels = ltd?.labelsLeaveCard
                    // LEAVE TYPE
                    add(
                        Pair(
                            Label(commonLabels?.labelLeaveType),
                            response?.leaveDescription.orDash(),
                        )
                    )
                    // TEAM ABSENCE
                    add(
                        Pair(
                            Label(commonLabels?.labelTeamAbsence),
                            response?.teamAbsences?.toString().orDash(),
                        )
                    )

                    // Unlike the list mapping, the detail response's start and end dates are read
                    // with YYYY_MM_DD_HH_MM_SS before they are shown as DD_MM_YY.
                    add(
                        Pair(
                            Label(commonLabels?.labelFrom),
                            reformatDate(
                                response?.startDate.orEmpty(),
                                DateFormat.YYYY_MM_DD_HH_MM_SS,
                                DateFormat.DD_MM_YY,
                            ),
                        )
                    )
                    // Same conversion as the From row; a missing endDate is passed to reformatDate
                    // as an empty string.
                    add(
                        Pair(
                            Label(commonLabels?.labelTo),
                            reformatDate(
                                response?.endDate.orEmpty(),
                                DateFormat.YYYY_MM_DD_HH_MM_SS,
                                DateFormat.DD_MM_YY,
                            ),
                        )
                    )
                    // DURATION WITH COMMON LABELS:
                    add(
                        Pair(
                            Label(commonLabels?.labelDuration),
                            formatDays(
                                response?.duration ?: 0f,
                                ltd?.commonLabels?.labelDayCaps,
                                ltd?.commonLabels?.labelDaysCaps,
                            ),
                        )
                    )
                    // The returning-to-work value is passed as-is (empty when missing), with no
                    // dash fallback, unlike leave type and reason.
                    add(
                        Pair(Label(commonLabels?.labelReturningToWork), response?.returningToWork.orEmpty())
                    )
                    // A null or empty additionalField adds no rows, so reason follows the
                    // returning-to-work row directly.
                    response?.additionalField?.let {
                        // Guards the loop below; forEach on an empty list would add nothing
                        // anyway.
                        if (!it.isEmpty()) {
                            // Rows are added in the server's order of additionalField, with each
                            // field's own name as the label.
                            response.additionalField.forEach { items ->
                                // Fields without a value are skipped
                                if (items.fieldValue != null) {
                                    // Starts from the raw value; it stays as it is when no
                                    // picklist option matches.
                                    var fieldValue = items.fieldValue.orEmpty()
                                    // Every option of every picklist is checked, with no early
                                    // exit, so when several options share the code, the last one
                                    // found wins. For example, a raw value "A1" with an option
                                    // whose externalCode is "A1" and label "Annual" shows
                                    // "Annual".
                                    pickListData.forEach { picklistItem ->
                                        picklistItem?.picklist?.forEach { option ->
                                            if (option.externalCode == items.fieldValue) {
                                                // A null option label turns a matched value into an
                                                // empty string.
                                                fieldValue = option.label.orEmpty()
                                            }
                                        }
                                    }
                                    // Matches a date-time shaped like four digits, dash, two
                                    // digits, dash, two digits, a space, then hours, minutes and
                                    // seconds separated by colons.
                                    val regex = Regex("""\d{4}-\d{2}-\d{2} \d{2}:\d{2}:\d{2}""")
                                    // containsMatchIn looks for the shape anywhere in the value,
                                    // so text with extra characters around a date-time, such as
                                    // fractional seconds after it, also counts as a date.
                                    if (regex.containsMatchIn(fieldValue)) {
                                        // Date-like values are read with the microsecond pattern
                                        // and shown as DD_MM_YYYY, a four-digit year, unlike the
                                        // two-digit year of the From and To rows.
                                        add(
                                            Pair(
                                                Label(items.field),
                                                reformatDate(
                                                    dateSent = fieldValue,
                                                    dateFormatRequired =
                                                        DateFormat.yy_MM_dd_HH_mm_ss_SSSSSS,
                                                    dateFormatNeeded = DateFormat.DD_MM_YYYY,
                                                ),
                                            )
                                        )
                                    } else {
                                        // Anything that does not look like a date-time is shown
                                        // unchanged, whether it is a picklist label or the raw
                                        // value.
                                        add(Pair(Label(items.field), fieldValue))
                                    }
                                }
                            }
                        }
                    }
                    // Reason comes last, after any additional fields, and shows a dash when
                    // missing.
                    add(Pair(Label(commonLabels?.labelReason), response?.leaveReason.orDash()))
                },
                startDate = response?.startDate,
                endDate = response?.endDate,
            )

        // Icon paths pass through MyAIUtils.prependBaseUrl, while comment and attachment come
        // straight from the response so the page opens with them filled in.
        return ToDoCardDetailUIData(
            // STEP 2: Header + Buttons
            iconBack = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.backIcon),
            labelTitle = Label(ltd?.labelDetailPageTitle),
            labelSecondaryButton = Label(ltd?.commonLabels?.labelDone),
            // STEP 3: Document Upload Section UI
            labelAttachments = Label(ltd?.commonLabels?.labelAttachments),
            noAttachmentsView =
                NoAttachmentsView(
                    noDocText = Label(ltd?.commonLabels?.labelNoAttachment),
                    descriptionIcon =
                        MyAIUtils.prependBaseUrl(ltd?.commonLabels?.noAttachmentIcon),
                ),
            // STEP 4: Comment Section UI
            labelComment = Label(ltd?.commonLabels?.labelComment),
            cardDetails = toDoCardItem,
            // STEP 5: Comment & Document Prefilling from API
            comment = response?.comment,
            docsList =
                response?.attachmentID?.let {
                    // At most one document is built, and only when attachmentID is non-null;
                    // attachmentUri and fileName are passed on even when they are null.
                    listOf(
                        DocumentDataItem(
                            documentId = response.attachmentID,
                            srouceUrl = response.attachmentUri,
                            documentName = response.fileName,
                        )
                    )
                },
            iconCross = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.crossIcon),
        )
    }

    /**
     * Copies the three fields one-to-one with no formatting, so returnDate and duration keep the
     * server's own form.
     */
    override fun mapReturnToWorkDate(
        response: LeaveApprovalReturnToWorkDateResponse?
    ): ReturnToWorkDate {
        // A null response gives an object with all three fields null.
        return ReturnToWorkDate(
            requestId = response?.requestId,
            returnDate = response?.returnDate,
            duration = response?.duration,
        )
    }

    /**
     * Unlike the return-to-work mapping, this takes a non-null response, and the reporteeId value
     * is stored in the field named reporterId.
     */
    override fun mapTeamAbsenceCount(
        teamAbsenceCount: LeaveApprovalTeamAbsenceCount
    ): TeamAbsenceCountList {
        // The count, reportee id and request id are copied as they are.
        return TeamAbsenceCountList(
            teamAbsenceCount = teamAbsenceCount.teamAbsenceCount,
            reporterId = teamAbsenceCount.reporteeId,
            requestId = teamAbsenceCount.requestId,
        )
    }
}
