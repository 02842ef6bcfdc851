/*
 * Turns personal-visa server responses into UI models for a to-do screen: one detail response
 * becomes a detail card, and an approver response becomes a paged list of request cards. Both
 * paths build label-value rows from the same LabelsToDo text bundle. They pick either a last
 * working day row or a date of joining row by isResignedOrOnNotice, and add start and end dates
 * only when specifyDate is true. Null labels and fields go through safe calls, orEmpty or orDash
 * rather than being checked up front. The detail mapper also writes the leave-type label into the
 * shared OtherConstants object before building its card.
 */
package com.bratano.myAIApp.features.todo.data.mapper.personalvisa

import androidx.compose.runtime.toMutableStateList

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.todo.data.constants.OtherConstants
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaApproverResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaDetailResponse
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.domain.model.compareDatesLabel
import com.bratano.myAIApp.features.todo.domain.model.formatPendingStatus
import com.bratano.myAIApp.features.todo.domain.model.joinNonBlank
import com.bratano.myAIApp.features.todo.domain.model.orDash
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.NoAttachmentsView
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem
import com.bratano.myaiappcomponents.todo.ToDoUserDetailsItem


/**
 * Holds no fields, so one instance can serve both calls in any order; its only lasting effect
 * outside the returned models is the OtherConstants write made by the detail mapper.
 */
class PastPersonalVisaRequestsMapperImpl : PastPersonalVisaRequestsMapper {

    override fun mapPastPersonalVisaDetailToCardData(
        ltd: LabelsToDo?,
        response: PersonalVisaDetailResponse?,
    ): ToDoCardDetailUIData {

        // Side effect on shared state, done before any row is built. Code that reads
        // OtherConstants.leaveType sees the label from the most recent call, or an empty value
        // when ltd or its personal-visa labels are null.
        OtherConstants.leaveType = ltd?.labelsPersonalVisaCard?.labelLeaveType.orEmpty()

        // These three rows start every detail card. Destination keeps only the text after the
        // first '#': "AB#Name" gives "Name", "A#B#C" gives "B#C", and a value with no '#' is kept
        // whole. Only an explicit specifyDate of false picks labelNo; true and null both pick
        // labelYes.
        val leaveDetailsMutableList = mutableListOf(
            Label(ltd?.labelsPersonalVisaCard?.labelVisitType) to response?.typeOfVisa.orDash(),
            Label(ltd?.labelsPersonalVisaCard?.labelDestination) to response?.country?.substringAfter("#").orDash(),
            Label(ltd?.labelsPersonalVisaCard?.labelLeaveDatesSpecified) to (
                if (response?.specifyDate == false) ltd?.labelsPersonalVisaCard?.labelNo
                else ltd?.labelsPersonalVisaCard?.labelYes).orEmpty()
        )

        // These candidate rows are used only when specifyDate is true, and they are appended after
        // the three base rows. The fourth row makes the same isResignedOrOnNotice choice that the
        // else branch below repeats. The last row pairs the leave-type label with an empty value.
        // Example: specifyDate true and isResignedOrOnNotice false give visit type, destination,
        // dates specified, start, end, date of joining and leave type. specifyDate false or null
        // gives the three base rows plus date of joining.
        val leaveDatesList = mutableListOf(
            Label(ltd?.labelsPersonalVisaCard?.labelStartDate) to response?.dateFrom.orDash().reformatDate(
                DateFormat.YYYY_MM_DD_HH_MM_SS,
                DateFormat.DD_MM_YY
            ),
            Label(ltd?.labelsPersonalVisaCard?.labelEndDate) to response?.dateTo.orDash().reformatDate(
                DateFormat.YYYY_MM_DD_HH_MM_SS,
                DateFormat.DD_MM_YY
            ),
            if (response?.isResignedOrOnNotice == true) Label(ltd?.labelsPersonalVisaCard?.labelLastWorkingDay) to response.lastWorkingDate.orDash().reformatDate(
                DateFormat.yy_MM_dd_HH_mm_ss_SSSSSS,
                DateFormat.DD_MM_YYYY
            ) else Label(ltd?.labelsPersonalVisaCard?.labelDateOfJoining) to response?.joiningDate.orDash().reformatDate(
                DateFormat.YYYY_MM_DD_T_HH_MM,
                DateFormat.DD_MM_YY,
            ),
            Label(ltd?.labelsPersonalVisaCard?.labelLeaveType) to "",
        )

        // With specified dates the full date block is shown, otherwise only the joining / last working date
        if (response?.specifyDate == true) leaveDetailsMutableList.addAll(leaveDatesList)
        else leaveDetailsMutableList.add(
            if (response?.isResignedOrOnNotice == true) Label(ltd?.labelsPersonalVisaCard?.labelLastWorkingDay) to response.lastWorkingDate.orDash().reformatDate(DateFormat.yy_MM_dd_HH_mm_ss_SSSSSS, DateFormat.DD_MM_YYYY) else Label(
                ltd?.labelsPersonalVisaCard?.labelDateOfJoining
            ) to response?.joiningDate.orDash().reformatDate(
                DateFormat.YYYY_MM_DD_T_HH_MM,
                DateFormat.DD_MM_YY,
            )
        )

        // The list rows built above become the card's details. Icon paths go through
        // MyAIUtils.prependBaseUrl, while plain texts are wrapped in Label.
        val cardData = ToDoCardDetailUIData(
            iconCross = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.crossIcon),
            iconBack = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.backIcon),
            labelTitle = Label(ltd?.labelDetailPageTitle),
            labelSecondaryButton = Label(ltd?.commonLabels?.labelDone),
            labelAttachments = Label(ltd?.commonLabels?.labelAttachments),
            noAttachmentsView = NoAttachmentsView(
                noAttachmentsText = Label(ltd?.commonLabels?.labelNoAttachment),
                noAttachmentImage = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.noAttachmentIcon),
            ),
            cardDetails = ToDoCommonCardItem(
                requestId = response?.requestId,
                userDetail = ToDoUserDetailsItem(
                    userName = joinNonBlank(
                        response?.employeeFirstName,
                        response?.employeeMiddleName,
                        response?.employeeLastName
                    ),
                    userMail = response?.employeeEmail,
                    sapIdLabel = Label(ltd?.commonLabels?.labelSapId),
                    sapValue = response?.employeeId,
                    pendingDays = formatPendingStatus(
                        response?.lastModifiedDateTime,
                        response?.status.orDash(),
                        DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        ltd?.commonLabels?.labelDay,
                        ltd?.commonLabels?.labelDays
                    ),
                    submittedOnLabel = compareDatesLabel(
                        response?.submittedOn,
                        response?.lastModifiedDateTime,
                        Label(ltd?.commonLabels?.labelSubmittedOn),
                        Label(ltd?.commonLabels?.labelUpdatedOn),
                        DateFormat.YYYY_MM_DD_HH_MM_SS,
                        DateFormat.YYYY_MM_DD_HH_MM_SS
                    ).first,
                    submittedOnValue = compareDatesLabel(
                        response?.submittedOn,
                        response?.lastModifiedDateTime,
                        Label(ltd?.commonLabels?.labelSubmittedOn),
                        Label(ltd?.commonLabels?.labelUpdatedOn),
                        DateFormat.YYYY_MM_DD_HH_MM_SS,
                        DateFormat.YYYY_MM_DD_HH_MM_SS
                    ).second,
                    status = response?.status.orDash(),
                ),
                details = leaveDetailsMutableList,
            ),
            comment = response?.comment,
            labelComment = Label(ltd?.commonLabels?.labelComment),
            docsList = null,
        )


        // compareDatesLabel runs twice above with identical arguments, once for the label half and
        // once for the date half. If its inputs or formats change, both calls must change together
        // or the label and date can disagree.
        return cardData
    }

    /**
     * Builds the approver list screen. Page icons, search, undo and empty-state cards come from
     * the label bundle, and hasNextPage is copied straight from apiData.nextPage. Each entry of
     * visaRequestsList becomes one request card, and the cards keep the response order.
     */
    override fun mapPersonalVisaApproverToRequests(
        ltd: LabelsToDo?,
        apiData: PersonalVisaApproverResponse,
    ): ToDoRequestsUIData {
        // Unlike on the detail card, most labels here carry an R.string resource as a second Label
        // argument; the last working day label has none. delegatedBy appends " N/A" to the label
        // text, so "Delegated by" becomes "Delegated by N/A", while a null label stays null inside
        // Label.
        val returnData = ToDoRequestsUIData(
            labelPageTitle = Label(ltd?.labelsPersonalVisaCard?.labelPageTitle),
            labelViewDetails = Label(ltd?.commonLabels?.labelViewDetails),
            backIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.backIcon),
            tickIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.tickIcon),
            crossIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.crossIcon),
            errorIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.errorIcon),
            labelUndo = Label(ltd?.commonLabels?.labelUndo),
            searchLabel = Label(ltd?.commonLabels?.searchLabel),
            searchIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.searchIcon),
            apiSuccessMessage = Label(ltd?.labelsPersonalVisaCard?.labelApiSuccessMessage),
            noRequestCard = EmptyRequestCardItem(
                title = Label(ltd?.labelsPersonalVisaCard?.labelNoRequests),
                message = Label(),
                image = MyAIUtils.prependBaseUrl(ltd?.labelsPersonalVisaCard?.iconNoRequest)
            ),
            viewAllRequestsCard = EmptyRequestCardItem(
                title = Label(ltd?.commonLabels?.labelViewAll),
                message = Label(),
                image = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconArrowRight)
            ),
            hasNextPage = apiData.nextPage,
            labelLoadMore = Label(ltd?.commonLabels?.labelViewMore, R.string.label_load_more),
            listItems = apiData.visaRequestsList?.map {
                // These are the base rows for one request card, with the same '#' split and Yes/No
                // rule as the detail card. Here the joining or last working day row is placed
                // fourth, before any dates, instead of after them.
                val leaveDetailsList = mutableListOf(
                    Label(
                        ltd?.labelsPersonalVisaCard?.labelVisitType,
                        R.string.label_type_of_visa
                    ) to it.typeOfVisa.orDash(),
                    Label(
                        ltd?.labelsPersonalVisaCard?.labelDestination,
                        com.bratano.myAIApp.R.string.destination
                    ) to it.country?.substringAfter("#").orDash(),
                    Label(
                        ltd?.labelsPersonalVisaCard?.labelLeaveDatesSpecified,
                        R.string.label_leave_dates_specified
                    ) to (if (it.specifyDate == false) ltd?.labelsPersonalVisaCard?.labelNo
                    else ltd?.labelsPersonalVisaCard?.labelYes).orEmpty(),
                    if (it.isResignedOrOnNotice == true) Label(ltd?.labelsPersonalVisaCard?.labelLastWorkingDay) to it.lastWorkingDate.orDash().reformatDate(DateFormat.yy_MM_dd_HH_mm_ss_SSSSSS, DateFormat.DD_MM_YYYY) else Label(
                        ltd?.labelsPersonalVisaCard?.labelDateOfJoining,
                        R.string.label_date_of_joining
                    ) to it.joiningDate.orDash().reformatDate(
                        DateFormat.YYYY_MM_DD_T_HH_MM,
                        DateFormat.DD_MM_YY,
                    )
                )
                // Start and end are parsed with yyyy_MM_dd_T_HH_mm_ss here, while the detail card
                // parses the same fields with YYYY_MM_DD_HH_MM_SS. A change to either response's
                // date format therefore needs its own edit.
                val leaveDatesList = mutableListOf(
                    Label(
                        ltd?.labelsPersonalVisaCard?.labelStartDate,
                        R.string.label_start_date
                    ) to it.dateFrom.orDash().reformatDate(
                        DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        DateFormat.DD_MM_YY
                    ),
                    Label(ltd?.labelsPersonalVisaCard?.labelEndDate, R.string.label_end_date) to it.dateTo.orDash().reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                )
                // Only an explicit true appends the dates. The result is visit type, destination,
                // dates specified, joining or last working day, start and end; false or null
                // leaves just the four base rows. List cards never get a leave-type row.
                if (it.specifyDate == true) leaveDetailsList.addAll(leaveDatesList)

                // The pending text uses the capitalised day labels here, while the detail card uses the
                // lower-case ones. compareDatesLabel returns a pair: first is the submitted or
                // updated label and second is the matching date.
                ToDoCommonCardItem(
                    requestId = it.requestId,
                    userDetail = ToDoUserDetailsItem(
                        userName = joinNonBlank(
                            it.employeeFirstName,
                            it.employeeMiddleName,
                            it.employeeLastName
                        ),
                        userMail = it.employeeEmail,
                        sapIdLabel = Label(ltd?.commonLabels?.labelSapId),
                        sapValue = it.employeeId,
                        pendingDays = formatPendingStatus(
                            it.lastModifiedDateTime,
                            it.status.orDash(),
                            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            ltd?.commonLabels?.labelDayCaps,
                            ltd?.commonLabels?.labelDaysCaps
                        ),
                        submittedOnLabel = compareDatesLabel(
                            it.submittedOn,
                            it.lastModifiedDateTime,
                            Label(ltd?.commonLabels?.labelSubmittedOn),
                            Label(ltd?.commonLabels?.labelUpdatedOn),
                            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            DateFormat.yyyy_MM_dd_T_HH_mm_ss
                        ).first,
                        submittedOnValue = compareDatesLabel(
                            it.submittedOn,
                            it.lastModifiedDateTime,
                            Label(ltd?.commonLabels?.labelSubmittedOn),
                            Label(ltd?.commonLabels?.labelUpdatedOn),
                            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            DateFormat.yyyy_MM_dd_T_HH_mm_ss
                        ).second,
                        status = it.status.orDash(),
                    ),
                    details = leaveDetailsList,
                    delegatedBy = Label(ltd?.commonLabels?.labelDelegatedBy?.let { "$it N/A" }),
                    delegatedByIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconDelegatedBy),
                    viewDetailLabel = Label(ltd?.commonLabels?.labelViewDetails),
                    underlinedText = Label(ltd?.commonLabels?.labelViewDetails),
                    rightIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconArrowRight)
                )
            }?.toMutableStateList()
        )
        // listItems is null when visaRequestsList is null. Otherwise it is a Compose
        // state list in response order, so later edits to it are observed by the UI.
        return returnData
    }
}
