/*
 * Turns personal visa server responses and the to-do label set into UI models: a detail card for
 * one request, and a separate list of approved-leave cards. Both methods read the same
 * labelsPersonalVisaCard and commonLabels groups. A missing label or field becomes a dash, an
 * empty string or null rather than an error. The detail mapping also writes the leave-type label
 * into the shared OtherConstants.leaveType, so any reader of that field sees the value from the
 * most recent detail mapped.
 */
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

    /**
     * Builds the detail card from nullable inputs, so a null response still gives a full card
     * whose values are dashes, empty strings or nulls. The info rows are assembled first and
     * passed as details; every other field comes straight from the labels and the response.
     */
    override fun mapPersonalVisaRequestDetailToCardData(
        labels: LabelsToDo?,
        response: PersonalVisaDetailResponse?
    ): ToDoCardDetailUIData {
        val cardLabels = labels?.labelsPersonalVisaCard
        // Written on every call, even when labels are null, in which case it is reset to an empty
        // string.
        OtherConstants.leaveType = cardLabels?.labelLeaveType ?: ""

        // These three rows always come first. Destination keeps only the text after the first
        // '#', so "FR#France" shows "France" and a value without '#' is kept whole. Only an
        // explicit false shows No, so a null response or null specifyDate shows Yes.
        val infoList = mutableListOf(
            Label(cardLabels?.labelVisitType) to response?.typeOfVisa.orDash(),
            Label(cardLabels?.labelDestination) to response?.country?.substringAfter("#").orDash(),
            Label(cardLabels?.labelLeaveDatesSpecified) to (if (response?.specifyDate == false) labels?.labelsPersonalVisaCard?.labelNo else labels?.labelsPersonalVisaCard?.labelYes).orEmpty()
        )
        // Rows for the dated case, built on every call but used only when specifyDate is true.
        // Start and end dates are read as space-separated timestamps and shown as DD_MM_YY.
        // Joining and last working dates are read in the T-separated form, and only the last
        // working day is shown as DD_MM_YYYY. The final leave type row always has an empty value.
        val infoLisSecond = mutableListOf(
            Label(cardLabels?.labelStartDate) to reformatDate(response?.dateFrom.orDash(), DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MM_YY),
            Label(cardLabels?.labelEndDate) to reformatDate(response?.dateTo.orDash(), DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MM_YY),
            if (response?.isResignedOrOnNotice == true) Label(cardLabels?.labelLastWorkingDay) to reformatDate(response.lastWorkingDate.orDash(), DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.DD_MM_YYYY) else Label(
                cardLabels?.labelDateOfJoining
            ) to reformatDate(response?.joiningDate.orDash(), DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.DD_MM_YY),
            Label(cardLabels?.labelLeaveType) to ""
        )

        // With specifyDate true the card gets seven rows: the three above plus the four dated
        // rows. With any other value it gets four rows. The fourth row is the last working day
        // when isResignedOrOnNotice is true and the joining date otherwise, in the same formats as
        // in the dated rows.
        if (response?.specifyDate == true)
            infoList.addAll(infoLisSecond) else infoList.add(
            if (response?.isResignedOrOnNotice == true)
                Label(cardLabels?.labelLastWorkingDay) to reformatDate(response.lastWorkingDate.orDash(), DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.DD_MM_YYYY) else Label(
                cardLabels?.labelDateOfJoining
            ) to reformatDate(response?.joiningDate.orDash(), DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.DD_MM_YY)
        )

        val commonLabels = labels?.commonLabels
        // The secondary and first buttons carry the Accept label, and the primary and second
        // buttons carry the Reject label. compareDatesLabel runs twice with identical arguments,
        // once for the label half of its pair and once for the value half. startDate and endDate
        // pass the raw nullable dates to reformatDate with no dash fallback and produce
        // YYYY_MM_DD, unlike the display rows. underlinedText is set only when specifyDate is
        // true, the same case that adds the dated rows.
        return ToDoCardDetailUIData(
            iconCross = MyAIUtils.prependBaseUrl(commonLabels?.crossIcon),
            iconBack = MyAIUtils.prependBaseUrl(commonLabels?.backIcon),
            labelTitle = Label(labels?.labelDetailPageTitle),
            labelComment = Label(commonLabels?.labelComment),
            tickIcon = MyAIUtils.prependBaseUrl(commonLabels?.tickIcon),
            errorIcon = MyAIUtils.prependBaseUrl(commonLabels?.errorIcon),
            apiSuccessMessage = Label(cardLabels?.labelApiSuccessMessage),
            apiRejectMessage = Label(cardLabels?.labelApiRejectMessage),
            labelAttachments = Label(commonLabels?.labelAttachments),
            labelSecondaryButton = Label(commonLabels?.labelAccept),
            labelPrimaryButton = Label(commonLabels?.labelReject),
            noAttachmentsView = NoAttachmentsView(
                Label(commonLabels?.labelNoAttachment),
                MyAIUtils.prependBaseUrl(commonLabels?.noAttachmentIcon)
            ),
            designationDesc = response?.designationDesc,
            labelLeaves = Label(cardLabels?.labelLeaves.orEmpty()),
            cardDetails = ToDoCommonCardItem(
                requestId = response?.requestId,
                userDetail = ToDoUserDetailsItem(
                    userName = joinNonBlank(
                        response?.employeeFirstName,
                        response?.employeeMiddleName,
                        response?.employeeLastName
                    ),
                    email = response?.employeeEmail,
                    sapIdLabel = Label(commonLabels?.labelSapId),
                    employeeId = response?.employeeId,
                    pendingRequestValue = formatPendingStatus(
                        response?.lastModifiedDateTime,
                        response?.status.orDash(),
                        DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        commonLabels?.labelDayCaps,
                        commonLabels?.labelDaysCaps
                    ),
                    submittedOnLabel = compareDatesLabel(
                        response?.submittedOn,
                        response?.lastModifiedDateTime,
                        Label(commonLabels?.labelSubmittedOn),
                        Label(commonLabels?.labelUpdatedOn),
                        DateFormat.YYYY_MM_DD_HH_MM_SS,
                        DateFormat.YYYY_MM_DD_HH_MM_SS
                    ).first,
                    submittedOnValue = compareDatesLabel(
                        response?.submittedOn,
                        response?.lastModifiedDateTime,
                        Label(commonLabels?.labelSubmittedOn),
                        Label(commonLabels?.labelUpdatedOn),
                        DateFormat.YYYY_MM_DD_HH_MM_SS,
                        DateFormat.YYYY_MM_DD_HH_MM_SS
                    ).second,
                    status = response?.status.orDash()
                ),
                firstButtonLabel = Label(commonLabels?.labelAccept),
                secondButtonLabel = Label(commonLabels?.labelReject),
                delegatedBy = Label(commonLabels?.labelDelegatedBy),
                delegatedByIcon = MyAIUtils.prependBaseUrl(commonLabels?.iconDelegatedBy),
                underlinedText = if (response?.specifyDate == true) Label(cardLabels?.labelViewApprovedLeaves) else null,
                details = infoList,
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
            comment = response?.comment,
            docsList = null
        )
    }

    /**
     * Returns null when the response or its leaveTypes list is null, and an empty ArrayList for an
     * empty list. Otherwise each leave item becomes one card, in list order.
     */
    override fun mapPersonalVisaLeaveEntries(
        labels: LabelsToDo?,
        response: PersonalVisaLeaveResponse?
    ): ArrayList<ApprovedLeaveCardDetail>? {
        if (response == null) return null
        val labelsPersonalVisaCard = labels?.labelsPersonalVisaCard
        val commonLabels = labels?.commonLabels

        // The item's own type loses every digit 1 to 9 and every hyphen but keeps 0 and is not
        // trimmed, so "CL-10" becomes "CL0". Missing dates become empty strings before they are
        // reformatted from YYYY_MM_DD to DD_MM_YY. A null reason or status shows a dash, and the
        // calendar icon is used as given, without prependBaseUrl.
        val mapper: (PersonalVisaLeaveItem) -> ApprovedLeaveCardDetail = { it ->
            val cleanedType = it.leaveType?.replace("[1-9-]".toRegex(), "")
            ApprovedLeaveCardDetail(
                leaveDetails = ApprovedLeaveDetails(
                    leaveType = cleanedType,
                    leaveSubmittedDate = reformatDate(
                        it.submitDate.orEmpty(),
                        DateFormat.YYYY_MM_DD,
                        DateFormat.DD_MM_YY
                    ),
                    leaveFrom = reformatDate(
                        it.startDate.orEmpty(),
                        DateFormat.YYYY_MM_DD,
                        DateFormat.DD_MM_YY
                    ),
                    leaveTo = reformatDate(
                        it.endDate.orEmpty(),
                        DateFormat.YYYY_MM_DD,
                        DateFormat.DD_MM_YY
                    ),
                    leaveDuration = it.leaveDuration?.let {
                        // Runs only for a non-null duration; otherwise leaveDuration stays null.
                        // Here the plural days label comes before the singular one, the reverse of
                        // the order formatPendingStatus receives in the detail card.
                        LeaveUtil.formatDurationValue(
                            it,
                            commonLabels?.labelDaysCaps,
                            commonLabels?.labelDayCaps
                        )
                    },
                    leaveReason = it.leaveReason ?: "-",
                    typeLabel = Label(labelsPersonalVisaCard?.labelLeaveType),
                    submittedDateLabel = Label(labelsPersonalVisaCard?.labelSubmittedDate),
                    fromLabel = Label(labelsPersonalVisaCard?.labelFrom),
                    toLabel = Label(labelsPersonalVisaCard?.labelTo),
                    reasonLabel = Label(labelsPersonalVisaCard?.labelReason)
                ),
                leaveStatus = it.status.orDash(),
                leavesLabel = Label(labelsPersonalVisaCard?.labelLeaves),
                leaveType = response.leaveTypeCodes?.joinToString(" + ") {
                    // leaveType comes from the response, not the item, so every card gets the
                    // same text. For example, ["CL-1", "PL-2"] becomes "CL + PL".
                    it.replace("[1-9-]".toRegex(), "").trim()
                },
                leaveCalendarIcon = labelsPersonalVisaCard?.leaveCalendarIcon ?: ""
            )
        }

        // map keeps the item order, and the result is copied into an ArrayList to match the
        // declared return type.
        return response.leaveTypes?.map(mapper)?.let {
            ArrayList(it)
        }

    }
}
