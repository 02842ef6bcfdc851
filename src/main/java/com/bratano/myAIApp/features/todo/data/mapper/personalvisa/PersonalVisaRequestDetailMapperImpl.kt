package com.bratano.myAIApp.features.todo.data.mapper.personalvisa

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.leave.util.LeaveUtil
import com.bratano.myAIApp.features.todo.data.constants.OtherConstants
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaDetailResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaLeaveItem
import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaLeaveResponse
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.compareDatesLabel
import com.bratano.myAIApp.features.todo.domain.model.formatPendingStatus
import com.bratano.myAIApp.features.todo.domain.model.joinNonBlank
import com.bratano.myAIApp.features.todo.domain.model.orDash
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.NoAttachmentsView
import com.bratano.myaiappcomponents.todo.ApprovedLeaveCardDetail
import com.bratano.myaiappcomponents.todo.ApprovedLeaveDetails
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem
import com.bratano.myaiappcomponents.todo.ToDoUserDetailsItem

class PersonalVisaRequestDetailMapperImpl : PersonalVisaRequestDetailMapper {

    override fun mapPersonalVisaRequestDetailToCardData(
        labels: LabelsToDo?,
        response: PersonalVisaDetailResponse?
    ): ToDoCardDetailUIData {
        val cardLabels = labels?.labelsPersonalVisaCard
        // Writes shared state as a side effect, so later readers of OtherConstants.leaveType see
        // the label from the most recent call, or an empty string when labels are absent.
        OtherConstants.leaveType = cardLabels?.labelLeaveType ?: ""

        // These three rows always come first. Destination keeps only the text before the first
        // '#', so "France#FR" shows "France" and a value without '#' is kept whole. Only an
        // explicit false shows No, so a null response or null specifyDate shows Yes.
        val infoList = mutableListOf(
            Label(cardLabels?.labelVisitType) to response?.typeOfVisa.orDash(),
            Label(cardLabels?.labelDestination) to response?.country?.substringBefore("#").orDash(),
            Label(cardLabels?.labelLeaveDatesSpecified) to if (response?.specifyDate == false) labels?.labelsPersonalVisaCard?.labelNo else labels?.labelsPersonalVisaCard?.labelYes
        )
        // Built on every call but used only when specifyDate is true. Start and end dates are
        // parsed as YYYY_MM_DD_HH_MM_SS, while the working and joining dates are parsed as
        // YYYY_MM_DD_T_HH_MM. Only the last working day keeps a four-digit year. The leave type
        // row always has an empty value.
        val infoLisSecond = mutableListOf(
            Label(cardLabels?.labelStartDate) to reformatDate(response?.dateFrom.orDash(), DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MM_YY),
            Label(cardLabels?.labelEndDate) to reformatDate(response?.dateTo.orDash(), DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MM_YY),
            if (response?.isResignedOrOnNotice == true) Label(cardLabels?.labelLastWorkingDay) to reformatDate(response.lastWorkingDate.orDash(), DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.DD_MM_YYYY) else Label(
                cardLabels?.labelDateOfJoining
            ) to reformatDate(response?.joiningDate.orDash(), DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.DD_MM_YY),
            Label(cardLabels?.labelLeaveType) to ""
        )

        // With dates specified, all five rows of infoLisSecond are added after the first three.
        // With false or null, only the last-working-day or joining-date row is added, built the
        // same way as in infoLisSecond.
        if (response?.specifyDate == true)
            infoList.addAll(infoLisSecond) else infoList.add(
            if (response?.isResignedOrOnNotice == true)
                Label(cardLabels?.labelLastWorkingDay) to reformatDate(response.lastWorkingDate.orDash(), DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.DD_MM_YYYY) else Label(
                cardLabels?.labelDateOfJoining
            ) to reformatDate(response?.joiningDate.orDash(), DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.DD_MM_YY)
        )

        val commonLabels = labels?.commonLabels
        // compareDatesLabel is called twice with identical arguments, once for the label and once
        // for the date. Keep both calls in step so the label and date stay paired. startDate and
        // endDate get the raw nullable values rather than a dash.
        return ToDoCardDetailUIData(
            title = MyAIUtils.prependBaseUrl(commonLabels?.crossIcon),
            backIcon = MyAIUtils.prependBaseUrl(commonLabels?.backIcon),
            label = Label(labels?.labelDetailPageTitle),
            comment = Label(commonLabels?.labelComment),
            tickIcon = MyAIUtils.prependBaseUrl(commonLabels?.tickIcon),
            errorIcon = MyAIUtils.prependBaseUrl(commonLabels?.errorIcon),
            apiSuccessMessage = Label(cardLabels?.labelApiSuccessMessage),
            apiRejectMessage = Label(cardLabels?.labelApiRejectMessage),
            labelAttachments = Label(commonLabels?.labelAttachments),
            labelReject = Label(commonLabels?.labelReject),
            labelAccept = Label(commonLabels?.labelAccept),
            noAttachmentsViewData = NoAttachmentsView(
                Label(commonLabels?.labelNoAttachment),
                MyAIUtils.prependBaseUrl(commonLabels?.noAttachmentIcon)
            ),
            orderDescription = response?.designationDesc,
            leaveLabel = Label(cardLabels?.labelLeaves.orEmpty()),
            commonCardData = ToDoCommonCardItem(
                requestId = response?.requestId,
                employeeDetails = ToDoUserDetailsItem(
                    title = joinNonBlank(
                        response?.employeeFirstName,
                        response?.employeeMiddleName,
                        response?.employeeLastName
                    ),
                    email = response?.employeeEmail,
                    sapId = Label(commonLabels?.labelSapId),
                    employeeId = response?.employeeId,
                    pendingOutStatus = formatPendingStatus(
                        pendingDate = response?.lastModifiedDateTime,
                        status = response?.status.orDash(),
                        pendingDateFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        singularLabel = commonLabels?.labelDayCaps,
                        pluralLabel = commonLabels?.labelDaysCaps
                    ),
                    submittedOnLabelValue = compareDatesLabel(
                        submittedDate = response?.submittedOn,
                        updatedDate = response?.lastModifiedDateTime,
                        submittedLabel = Label(commonLabels?.labelSubmittedOn),
                        modifiedLabel = Label(commonLabels?.labelUpdatedOn),
                        submittedDataFormat = DateFormat.YYYY_MM_DD_HH_MM_SS,
                        updatedDataFormat = DateFormat.YYYY_MM_DD_HH_MM_SS
                    ).first,
                    submittedOnDateValue = compareDatesLabel(
                        submittedDate = response?.submittedOn,
                        updatedDate = response?.lastModifiedDateTime,
                        submittedLabel = Label(commonLabels?.labelSubmittedOn),
                        modifiedLabel = Label(commonLabels?.labelUpdatedOn),
                        submittedDataFormat = DateFormat.YYYY_MM_DD_HH_MM_SS,
                        updatedDataFormat = DateFormat.YYYY_MM_DD_HH_MM_SS
                    ).second,
                    organization = response?.status.orDash()
                ),
                textCorner = Label(commonLabels?.labelAccept),
                textCornerReject = Label(commonLabels?.labelReject),
                labelDelegatedBy = Label(commonLabels?.labelDelegatedBy),
                iconDelegatedBy = MyAIUtils.prependBaseUrl(commonLabels?.iconDelegatedBy),
                approveLeavesText = if (response?.specifyDate == true) Label(cardLabels?.labelViewApprovedLeaves) else null,
                infoList = infoList,
                startDate = reformatDate(
                    response?.dateFrom,
                    DateFormat.YYYY_MM_DD_HH_MM_SS,
                    DateFormat.YYYY_MM_DD
                ),
                endDate = reformatDate(
                    response?.dateTo,
                    DateFormat.YYYY_MM_DD_HH_MM_SS,
                    DateFormat.YYYY_MM_DD
                ),
            ),
            comments = response?.comment
        )
    }

    /**
     * Returns null when either the response or its leaveTypes list is null. Otherwise there is one
     * card per leave item, in server order, and an empty list gives an empty ArrayList.
     */
    override fun mapApprovedLeaveDataToUiData(
        labels: LabelsToDo?,
        response: PersonalVisaLeaveResponse?
    ): ArrayList<ApprovedLeaveCardDetail>? {
        if (response == null) return null
        val labelsPersonalVisaCard = labels?.labelsPersonalVisaCard
        val commonLabels = labels?.commonLabels

        // The regex removes the digits 1 to 9 and hyphens but keeps 0, so "CL-1" becomes "CL" and
        // "L10" becomes "L0". The cleaned type is not trimmed.
        val mapper: (PersonalVisaLeaveItem) -> ApprovedLeaveCardDetail = { it ->
            val cleanedType = it.leaveType?.replace("[1-9-]".toRegex(), "")
            ApprovedLeaveCardDetail(
                approvedLeaveDetails = ApprovedLeaveDetails(
                    leaveType = cleanedType,
                    submitDate = reformatDate(
                        it.submitDate.orEmpty(),
                        DateFormat.YYYY_MM_DD,
                        DateFormat.DD_MM_YY
                    ),
                    startDate = reformatDate(
                        it.startDate.orEmpty(),
                        DateFormat.YYYY_MM_DD,
                        DateFormat.DD_MM_YY
                    ),
                    endDate = reformatDate(
                        it.endDate.orEmpty(),
                        DateFormat.YYYY_MM_DD,
                        DateFormat.DD_MM_YY
                    ),
                    leaveDuration = it.leaveDuration?.let {
                        // Runs only for a non-null duration, so a missing duration stays null. The
                        // plural label is passed before the singular one.
                        LeaveUtil.formatDurationValue(
                            it,
                            commonLabels?.labelDaysCaps,
                            commonLabels?.labelDayCaps
                        )
                    },
                    labelReason = it.leaveReason ?: "-",
                    labelLeaveType = Label(labelsPersonalVisaCard?.labelLeaveType),
                    labelSubmittedDate = Label(labelsPersonalVisaCard?.labelSubmittedDate),
                    labelFrom = Label(labelsPersonalVisaCard?.labelFrom),
                    labelTo = Label(labelsPersonalVisaCard?.labelTo),
                    lableDescription = Label(labelsPersonalVisaCard?.labelReason)
                ),
                leaveStatus = it.status.orDash(),
                labelLeaves = Label(labelsPersonalVisaCard?.labelLeaves),
                leaveTypeCode = response.leaveTypeCodes?.joinToString(" + ") {
                    // leaveTypeCode comes from the response, not the item, so every card gets the
                    // same text. For example, ["CL-1", "PL-2"] becomes "CL + PL".
                    it.replace("[1-9-]".toRegex(), "").trim()
                },
                leaveCalenderIcon = labelsPersonalVisaCard?.leaveCalendarIcon ?: ""
            )
        }

        // Copied into an ArrayList because the return type requires one.
        return response.leaveTypes?.map(mapper)?.let {
            ArrayList(it)
        }

    }
}
