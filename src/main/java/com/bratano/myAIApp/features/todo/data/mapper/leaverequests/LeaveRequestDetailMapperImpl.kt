package com.bratano.myAIApp.features.todo.data.mapper.leaverequests

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.todo.data.constants.OtherConstants
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalAbsenceListStructured
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalDetailResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.PickListResponse
import com.bratano.myAIApp.features.todo.domain.model.LeaveAbsentUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.chooseText
import com.bratano.myAIApp.features.todo.domain.model.compareDatesLabel
import com.bratano.myAIApp.features.todo.domain.model.formatDays
import com.bratano.myAIApp.features.todo.domain.model.formatDaysOrZero
import com.bratano.myAIApp.features.todo.domain.model.formatPendingStatus
import com.bratano.myAIApp.features.todo.domain.model.joinNonBlank
import com.bratano.myAIApp.features.todo.domain.model.orDash
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.NoAttachmentsView
import com.bratano.myaiappcomponents.todo.AbsentUserLeaveCardItem
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem
import com.bratano.myaiappcomponents.todo.ToDoUserDetailsItem

/**
 * Keeps no fields; the only state it touches is the shared OtherConstants.viewTeamAbsences.
 */
class LeaveRequestDetailMapperImpl : LeaveRequestDetailMapper {

    /**
     * A null response or null labels still give a full object: missing text becomes an empty
     * string, a dash through orDash, or zero days, so callers need no null checks on the rows.
     */
    override fun createDetailCardUIData(
        ltd: LabelsToDo?,
        leaveApprovalDetailResponse: LeaveApprovalDetailResponse?,
        pickListData: List<PickListResponse?>
    ): ToDoCardDetailUIData {

        // Overwritten on every call and falling back to an empty string, so any code reading this
        // shared value sees the labels of the most recently mapped detail.
        OtherConstants.viewTeamAbsences = ltd?.labelsLeaveCard?.labelViewTeamAbsences ?: ""

        // Icon paths are made absolute with the base URL; the back and calendar icons are used
        // again when the result is assembled.
        val removeIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.crossIcon)
        val backIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.backIcon)
        val calendarIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.calendarIcon)

        // compareDatesLabel is called twice with identical arguments, taking .first as the label
        // and .second as the value, so both calls must be edited together or the label and the
        // date can disagree. A null status becomes an empty string, both for the pending text and
        // for the status field.
        val item = ToDoUserDetailsItem(

            employeeName = leaveApprovalDetailResponse?.name,
            email = leaveApprovalDetailResponse?.email,
            sapIdLabel = Label(ltd?.commonLabels?.labelSapId),
            empID = leaveApprovalDetailResponse?.employeeID,

            submittedOnLabel = compareDatesLabel(
                leaveApprovalDetailResponse?.submittedOn,
                leaveApprovalDetailResponse?.lastModifiedDateTime,
                Label(
                    ltd?.commonLabels?.labelSubmittedOn
                ),
                Label(
                    ltd?.commonLabels?.labelUpdatedOn
                ),
                DateFormat.YYYY_MM_DD_HH_MM_SS,
                DateFormat.YYYY_MM_DD_HH_MM_SS
            ).first,
            submittedOnValue = compareDatesLabel(
                leaveApprovalDetailResponse?.submittedOn,
                leaveApprovalDetailResponse?.lastModifiedDateTime,
                Label(
                    ltd?.commonLabels?.labelSubmittedOn
                ),
                Label(
                    ltd?.commonLabels?.labelUpdatedOn
                ),
                DateFormat.YYYY_MM_DD_HH_MM_SS,
                DateFormat.YYYY_MM_DD_HH_MM_SS
            ).second,

            pendingRequestValue = formatPendingStatus(
                leaveApprovalDetailResponse?.lastModifiedDateTime,
                leaveApprovalDetailResponse?.status ?: "", DateFormat.yy_MM_dd_HH_mm_ss_SSSSSS,
                ltd?.commonLabels?.labelDay, ltd?.commonLabels?.labelDays
            ),

            status = leaveApprovalDetailResponse?.status ?: ""

        )

        // Rows are shown in insertion order: eight fixed rows, then additional fields, then the
        // reason. Entries may hold null labels or values until cardDetails maps them to Label()
        // and an empty string.
        val leaveApprovalDetailListUI: MutableList<Pair<Label?, String?>> = mutableListOf()

        // Missing start and end dates are reformatted from an empty string, and a missing
        // duration, balance or dueIn counts as 0 days. dueIn picks between the past-due and due-in
        // labels through chooseText, and its day text borrows labelLastDay from the learning-card
        // labels. returningToWork is passed on unchanged and may be null.
        leaveApprovalDetailListUI.addAll(

            listOf(
                Pair(
                    Label(
                        ltd?.labelsLeaveCard?.labelLeaveType
                    ),
                    leaveApprovalDetailResponse?.leaveDescription.orDash()
                ),

                Pair(
                    Label(
                        ltd?.labelsLeaveCard?.labelTeamAbsence
                    ),
                    leaveApprovalDetailResponse?.teamAbsences?.toString().orDash()
                ),

                Pair(
                    Label(
                        ltd?.labelsLeaveCard?.labelFrom
                    ),
                    (leaveApprovalDetailResponse?.startDate ?: "").reformatDate(
                        DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MM_YY
                    )
                ),

                Pair(
                    Label(
                        ltd?.labelsLeaveCard?.labelTo
                    ),
                    (leaveApprovalDetailResponse?.endDate ?: "").reformatDate(
                        DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MM_YY
                    )
                ),

                Pair(
                    Label(
                        ltd?.labelsLeaveCard?.labelDuration
                    ),
                    formatDays(
                        leaveApprovalDetailResponse?.duration ?: 0f,
                        ltd?.commonLabels?.labelDayCaps,
                        ltd?.commonLabels?.labelDaysCaps
                    )
                ),

                Pair(
                    Label(
                        ltd?.labelsLeaveCard?.labelReturningToWork
                    ),
                    leaveApprovalDetailResponse?.returningToWork
                ),

                Pair(
                    Label(
                        ltd?.labelsLeaveCard?.leaveBalancePrivilegeLabel
                    ),
                    formatDays(
                        leaveApprovalDetailResponse?.leaveBalance ?: 0f,
                        ltd?.commonLabels?.labelDayCaps,
                        ltd?.commonLabels?.labelDaysCaps
                    )
                ),
                Pair(
                    Label(
                        chooseText(
                            leaveApprovalDetailResponse?.dueIn ?: 0f,
                            ltd?.labelsLeaveCard?.labelPastDue,
                            ltd?.labelsLeaveCard?.labelDueIn
                        )
                    ),
                    formatDaysOrZero(
                        leaveApprovalDetailResponse?.dueIn ?: 0f,
                        ltd?.commonLabels?.labelDayCaps,
                        ltd?.commonLabels?.labelDaysCaps,
                        ltd?.labelsLearningCard?.labelLastDay
                    )
                )

            )
        )

        // A null or empty list adds nothing, and a field whose value is null is skipped entirely,
        // so it produces no row.
        leaveApprovalDetailResponse?.additionalField?.let { additionalFields ->
            if (additionalFields.isNotEmpty()) {
                additionalFields.forEach { additionalField ->
                    additionalField.fieldValue?.let { fieldValue ->
                        // Replace a picklist code with its display label; the last match wins
                        var displayValue = fieldValue
                        // Every picklist entry is scanned for each field, so the work grows with
                        // fields times entries. A matching entry with a null label turns the value
                        // into an empty string.
                        pickListData.forEach { picklistMap ->
                            picklistMap?.picklist?.forEach { picklist ->
                                if (picklist.externalCode == fieldValue) {
                                    displayValue = picklist.label ?: ""
                                }
                            }
                        }
                        // matches needs the whole string to fit: only values shaped like four
                        // digits, dash, two digits, dash, two digits, a space and a time with
                        // seconds count as dates. A value with a T separator, fractional seconds
                        // or only a date is left unchanged.
                        val dateTimeRegex = Regex("""\d{4}-\d{2}-\d{2} \d{2}:\d{2}:\d{2}""")
                        val pair = if (dateTimeRegex.matches(displayValue)) {
                            // Matching values are shown with a four-digit year (DD_MM_YYYY),
                            // unlike the fixed From and To rows, which use DD_MM_YY.
                            Pair(
                                Label(additionalField?.field),
                                displayValue.reformatDate(
                                    DateFormat.YYYY_MM_DD_HH_MM_SS,
                                    DateFormat.DD_MM_YYYY
                                )
                            )
                        } else {
                            // The field name becomes the row label, and the picklist label or the
                            // raw value is shown unchanged.
                            Pair(Label(additionalField?.field), displayValue)
                        }
                        leaveApprovalDetailListUI.add(pair)
                    }
                }
            }
        }

        // Added after the additional fields, so the reason is always the final row.
        leaveApprovalDetailListUI.add(
            Pair(
                Label(
                    ltd?.labelsLeaveCard?.labelReason
                ),
                leaveApprovalDetailResponse?.leaveReason.orDash()
            )
        )


        // The accept and reject labels feed both the screen's primary and secondary buttons and
        // the card's first and second buttons.
        return ToDoCardDetailUIData(

            iconCross = removeIcon,

            labelTitle = Label(

                ltd?.labelDetailPageTitle
            ),

            labelComment = Label(

                ltd?.commonLabels?.labelComment
            ),

            tickIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.tickIcon),
            errorIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.errorIcon),

            apiSuccessMessage = Label(

                ltd?.labelsLeaveCard?.labelApiSuccessMessage
            ),

            apiRejectMessage = Label(

                ltd?.labelsLeaveCard?.labelApiRejectMessage
            ),

            labelAttachments = Label(

                ltd?.commonLabels?.labelAttachments
            ),

            labelPrimaryButton = Label(

                ltd?.commonLabels?.labelAccept
            ),

            labelSecondaryButton = Label(

                ltd?.commonLabels?.labelReject
            ),

            noAttachmentsView = NoAttachmentsView(
                Label(ltd?.commonLabels?.labelNoAttachment),
                MyAIUtils.prependBaseUrl(ltd?.commonLabels?.noAttachmentIcon)
            ),
            leaveAbsentUIData = LeaveAbsentUIData(calendarIcon),
            comment = leaveApprovalDetailResponse?.comment,
            iconBack = backIcon,
            docsList = leaveApprovalDetailResponse?.attachmentID?.let {
                // At most one document. The list exists only when attachmentID is non-null, and
                // otherwise docsList is null; a non-null attachmentID implies a non-null response,
                // which is why its fields are read here without safe calls.
                listOf(
                    DocumentDataItem(
                        docId = it,
                        attachmentUri = leaveApprovalDetailResponse.attachmentUri,
                        fileName = leaveApprovalDetailResponse.fileName
                    )
                )
            },
            cardDetails = ToDoCommonCardItem(

                requestId = leaveApprovalDetailResponse?.requestID,
                userDetail = item,
                details = leaveApprovalDetailListUI.map { Pair(it.first ?: Label(), it.second.orEmpty()) },
                firstButtonLabel = Label(
                    ltd?.commonLabels?.labelAccept
                ),
                secondButtonLabel = Label(
                    ltd?.commonLabels?.labelReject
                ),
                delegatedBy = Label(
                    ltd?.commonLabels?.labelDelegatedBy
                ),
                delegatedByIcon = MyAIUtils.prependBaseUrl(
                    ltd?.commonLabels?.iconDelegatedBy
                ),

                rightIcon = MyAIUtils.prependBaseUrl(
                    ltd?.commonLabels?.iconArrowRight
                ),
                startDate = leaveApprovalDetailResponse?.startDate,
                endDate = leaveApprovalDetailResponse?.endDate
            )

        )
    }

    /**
     * Does not touch OtherConstants and does not depend on createDetailCardUIData. A missing
     * employee image URL becomes an empty string.
     */
    override fun createAbsentUserLeaveCardItem(
        aemData: ToDoLandingScreenEntity,
        data: LeaveApprovalAbsenceListStructured

    ): AbsentUserLeaveCardItem {

        // Absence dates arrive as date only (YYYY_MM_DD), unlike the date-time strings of the
        // detail response; a null date is reformatted from an empty string.
        val from = data.startDate.orEmpty().reformatDate(
            inputFormat = DateFormat.YYYY_MM_DD,
            outputFormat = DateFormat.DD_MM_YY
        )
        // actualStartDate and actualEndDate carry these same display-formatted strings, not the
        // raw server dates.
        val to = data.endDate.orEmpty().reformatDate(
            inputFormat = DateFormat.YYYY_MM_DD,
            outputFormat = DateFormat.DD_MM_YY
        )

        // A null duration is shown as 0 days. dateRange repeats from and to joined as "<from> to <to>",
        // so both fields must be changed together.
        return AbsentUserLeaveCardItem(
            profileImageUrl = MyAIUtils.getScene7ImageUrl(data.employeeId).orEmpty(),
            userName = joinNonBlank(
                data.firstName,
                data.middleName,
                data.lastName
            ),
            leaveDuration = formatDays(
                data.duration?.toFloat() ?: 0f,
                aemData.aemLabels?.commonLabels?.labelDayCaps,
                aemData.aemLabels?.commonLabels?.labelDaysCaps
            ),
            leaveType = data.leaveType,
            dateRange = "$from to $to",
            iconRight = MyAIUtils.prependBaseUrl(
                aemData.aemLabels?.commonLabels?.iconArrowRight
            ),
            actualStartDate = from,
            actualEndDate = to,
        )
    }
}
