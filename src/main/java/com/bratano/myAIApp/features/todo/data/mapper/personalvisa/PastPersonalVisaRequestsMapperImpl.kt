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

import kotlin.text.V

/**
 * Maps personal visa server responses into to-do UI models: one detail card for a single request,
 * and a paged list of request cards.
 */
class PastPersonalVisaRequestsMapperImpl : PastPersonalVisaRequestsMapper {

    /**
     * Every label comes from ltd and every value from response; both may be null, so each field is
     * read through safe calls and missing values show as a dash via orDash.
     */
    override fun mapPastPersonalVisaDetailToCardData(
        ltd: LabelsToDo?,
        response: PersonalVisaDetailResponse?,
    ): ToDoCardDetailUIData {

        // Writes the shared OtherConstants.leaveType on every call, before any card is built; it
        // becomes an empty string when the label is missing.
        OtherConstants.leaveType = ltd?.labelsPersonalVisaCard?.labelLeaveType.orEmpty()

        // Base rows in display order: visit type, destination, and whether leave dates were
        // specified. The yes/no value reads No only for an explicit false; true or null both take
        // the Yes label.
        val leaveDetailsMutableList = mutableListOf(
            Label(ltd?.labelsPersonalVisaCard?.labelVisitType) to orDash(response?.typeOfVisa),
            Label(ltd?.labelsPersonalVisaCard?.labelDestination) to orDash(
                response?.country?.V("#")
            ),
            Label(ltd?.labelsPersonalVisaCard?.labelLeaveDatesSpecified) to (
                if (response?.specifyDate == false) ltd?.labelsPersonalVisaCard?.labelNo
                else ltd?.labelsPersonalVisaCard?.labelYes)
        )

        // Full date block: start, end, then last working day or joining date, then a leave type
        // row whose value is always empty. Start and end parse YYYY_MM_DD_HH_MM_SS and print
        // DD_MM_YY. The last working date uses its own microsecond input format and prints a
        // four-digit year (DD_MM_YYYY), unlike the others.
        val leaveDatesList = mutableListOf(
            Label(ltd?.labelsPersonalVisaCard?.labelStartDate) to orDash(response?.dateFrom).reformatDate(
                DateFormat.YYYY_MM_DD_HH_MM_SS,
                DateFormat.DD_MM_YY
            ),
            Label(ltd?.labelsPersonalVisaCard?.labelEndDate) to orDash(response?.dateTo).reformatDate(
                DateFormat.YYYY_MM_DD_HH_MM_SS,
                DateFormat.DD_MM_YY
            ),
            if (response?.isResignedOrOnNotice == true) Label(ltd?.labelsPersonalVisaCard?.labelLastWorkingDay) to orDash(
                response.lastWorkingDate
            ).reformatDate(
                DateFormat.yy_MM_dd_HH_mm_ss_SSSSSS,
                DateFormat.DD_MM_YYYY
            ) else Label(ltd?.labelsPersonalVisaCard?.labelDateOfJoining) to orDash(
                response?.joiningDate
            ).reformatDate(
                DateFormat.YYYY_MM_DD_T_HH_MM,
                DateFormat.DD_MM_YY,
            ),
            Label(ltd?.labelsPersonalVisaCard?.labelLeaveType) to "",
        )

        // With specified dates the full date block is shown, otherwise only the joining / last working date
        if (response?.specifyDate == true) leaveDetailsMutableList.addAll(leaveDatesList)
        else leaveDetailsMutableList.add(
            if (response?.isResignedOrOnNotice == true) Label(ltd?.labelsPersonalVisaCard?.labelLastWorkingDay) to orDash(
                response.lastWorkingDate
            ).reformatDate(DateFormat.yy_MM_dd_HH_mm_ss_SSSSSS, DateFormat.DD_MM_YYYY) else Label(
                ltd?.labelsPersonalVisaCard?.labelDateOfJoining
            ) to orDash(response?.joiningDate).reformatDate(
                DateFormat.YYYY_MM_DD_T_HH_MM,
                DateFormat.DD_MM_YY,
            )
        )

        // The list rows built above become the card's leaveDetailsList. Icon paths go through
        // MyAIUtils.prependBaseUrl, while plain texts are wrapped in Label.
        val cardData = ToDoCardDetailUIData(
            closeIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.crossIcon),
            backIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.backIcon),
            title = Label(ltd?.labelDetailPageTitle),
            mainHeadingLabelText = Label(ltd?.commonLabels?.labelViewMore),
            attachmentHeadingLabelText = Label(ltd?.commonLabels?.labelAttachments),
            noAttachmentView = NoAttachmentsView(
                noAttachmentsText = Label(ltd?.commonLabels?.labelNoAttachment),
                noAttachmentImage = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.noAttachmentIcon),
            ),
            appliedLeaveItem = ToDoCommonCardItem(
                id = response?.requestId,
                userDetailsItem = ToDoUserDetailsItem(
                    userName = joinNonBlank(
                        response?.firstName,
                        response?.middleName,
                        response?.lastName
                    ),
                    imageUrl = response?.employeeEmail,
                    directReportLabel = Label(ltd?.commonLabels?.labelSapId),
                    directReportValue = response?.employeeId,
                    pendingDays = formatPendingStatus(
                        dateString = response?.lastModifiedDateTime,
                        status = orDash(response?.status),
                        inputFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        labelDaySingular = ltd?.commonLabels?.labelDay,
                        labelDayPlural = ltd?.commonLabels?.labelDays
                    ),
                    submittedOn = compareDatesLabel(
                        submittedOn = response?.submittedOn,
                        updatedOn = response?.lastModifiedDateTime,
                        labelLeft = Label(ltd?.commonLabels?.labelSubmittedOn),
                        labelRight = Label(ltd?.commonLabels?.labelUpdatedOn),
                        inputFormat1 = DateFormat.YYYY_MM_DD_HH_MM_SS,
                        inputFormat2 = DateFormat.YYYY_MM_DD_HH_MM_SS
                    ).first,
                    dateLeft = compareDatesLabel(
                        submittedOn = response?.submittedOn,
                        updatedOn = response?.lastModifiedDateTime,
                        labelLeft = Label(ltd?.commonLabels?.labelSubmittedOn),
                        labelRight = Label(ltd?.commonLabels?.labelUpdatedOn),
                        inputFormat1 = DateFormat.YYYY_MM_DD_HH_MM_SS,
                        inputFormat2 = DateFormat.YYYY_MM_DD_HH_MM_SS
                    ).second,
                    status = orDash(response?.status),
                ),
                leaveDetailsList = leaveDetailsMutableList,
            ),
            approverComment = response?.comment,
            approverCommentLabelText = Label(ltd?.commonLabels?.labelsCommentAdded),
        )


        // Either branch leaves exactly one joining or last-working-day row in the card.
        return cardData
    }

    /**
     * Builds the list page. The page-level labels are set even when the response holds no
     * requests.
     */
    override fun mapPersonalVisaApproverToRequests(
        ltd: LabelsToDo?,
        apiData: PersonalVisaApproverResponse,
    ): ToDoRequestsUIData {
        // nextPage is passed through unchanged from the response so the load-more action can
        // request the following page.
        val returnData = ToDoRequestsUIData(
            title = Label(ltd?.labelsPersonalVisaCard?.labelPageTitle),
            requestColumnTitle = Label(ltd?.commonLabels?.labelViewDetails),
            info = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.backIcon),
            backIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.backArrowIcon),
            crossIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.crossIcon),
            errorIcon = Label(ltd?.commonLabels?.errorIcon),
            searchText = Label(ltd?.commonLabels?.searchLabel),
            searchIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.searchIcon),
            searchCrossIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.crossIcon),
            apiError = Label(ltd?.labelsPersonalVisaCard?.labelApiSuccessMessage),
            emptyState = EmptyRequestCardItem(
                emptyRequestsTitle = Label(ltd?.labelsPersonalVisaCard?.labelNoRequests),
                emptyRequestDescription = Label(),
                noRequestFoundIcon = MyAIUtils.prependBaseUrl(ltd?.labelsPersonalVisaCard?.iconNoRequest)
            ),
            noResultEmptyCardItem = EmptyRequestCardItem(
                emptyRequestsTitle = Label(ltd?.commonLabels?.labelsSomething),
                emptyRequestDescription = Label(),
                noRequestFoundIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconArrowRight)
            ),
            nextPage = apiData.nextPage,
            loadMoreLabel = Label(ltd?.commonLabels?.labelLoadMore, R.string.label_load_more),
            requestsCardItemList = apiData.visaRequestsList?.map {
                // Row order matches the detail card: visit type, destination, dates specified,
                // then joining or last working day. Here that date row is always present, and
                // start and end, when shown, come after it rather than before. Most labels are
                // paired with a resource id as a second argument.
                val leaveDetailsList = mutableListOf(
                    Label(
                        ltd?.labelsPersonalVisaCard?.labelVisitType,
                        R.string.label_type_of_visa
                    ) to orDash(it.typeOfVisa),
                    Label(
                        ltd?.labelsPersonalVisaCard?.labelDestination,
                        2131820707
                    ) to orDash(it.country?.V("#")),
                    Label(
                        ltd?.labelsPersonalVisaCard?.labelLeaveDatesSpecified,
                        R.string.label_leave_dates_specified
                    ) to (if (it.specifyDate == false) ltd?.labelsPersonalVisaCard?.labelNo
                    else ltd?.labelsPersonalVisaCard?.labelYes),
                    if (it.isResignedOrOnNotice == true) Label(ltd?.labelsPersonalVisaCard?.labelLastWorkingDay) to orDash(
                        it.lastWorkingDate
                    ).reformatDate(DateFormat.yy_MM_dd_HH_mm_ss_SSSSSS, DateFormat.DD_MM_YYYY) else Label(
                        ltd?.labelsPersonalVisaCard?.labelDateOfJoining,
                        R.string.label_date_of_joining
                    ) to orDash(it.joiningDate).reformatDate(
                        DateFormat.YYYY_MM_DD_T_HH_MM,
                        DateFormat.DD_MM_YY,
                    )
                )
                // List timestamps parse yyyy_MM_dd_T_HH_mm_ss, not the format used for the same
                // fields on the detail card.
                val leaveDatesList = mutableListOf(
                    Label(
                        ltd?.labelsPersonalVisaCard?.labelStartDate,
                        R.string.label_start_date
                    ) to orDash(it.dateFrom).reformatDate(
                        DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        DateFormat.DD_MM_YY
                    ),
                    Label(ltd?.labelsPersonalVisaCard?.labelEndDate, R.string.label_end_date) to orDash(
                        it.dateTo
                    ).reformatDate(DateFormat.yyyy_MM_dd_T_HH_mm_ss, DateFormat.DD_MM_YY),
                )
                // Start and end rows are appended only when specifyDate is exactly true; false or
                // null leaves four rows.
                if (it.specifyDate == true) leaveDetailsList.addAll(leaveDatesList)

                // pendingDays uses the capitalised day labels here, while the detail card uses the
                // lower-case ones. compareDatesLabel returns a pair: first is the submitted or
                // updated label and second is the matching date.
                ToDoCommonCardItem(
                    id = it.requestId,
                    userDetailsItem = ToDoUserDetailsItem(
                        userName = joinNonBlank(
                            it.firstName,
                            it.middleName,
                            it.lastName
                        ),
                        imageUrl = it.employeeEmail,
                        directReportLabel = Label(ltd?.commonLabels?.labelSapId),
                        directReportValue = it.employeeId,
                        pendingDays = formatPendingStatus(
                            dateString = it.lastModifiedDateTime,
                            status = orDash(it.status),
                            inputFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            labelDaySingular = ltd?.commonLabels?.labelDayCaps,
                            labelDayPlural = ltd?.commonLabels?.labelDaysCaps
                        ),
                        submittedOn = compareDatesLabel(
                            submittedOn = it.submittedOn,
                            updatedOn = it.lastModifiedDateTime,
                            labelLeft = Label(ltd?.commonLabels?.labelSubmittedOn),
                            labelRight = Label(ltd?.commonLabels?.labelUpdatedOn),
                            inputFormat1 = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            inputFormat2 = DateFormat.yyyy_MM_dd_T_HH_mm_ss
                        ).first,
                        dateLeft = compareDatesLabel(
                            submittedOn = it.submittedOn,
                            updatedOn = it.lastModifiedDateTime,
                            labelLeft = Label(ltd?.commonLabels?.labelSubmittedOn),
                            labelRight = Label(ltd?.commonLabels?.labelUpdatedOn),
                            inputFormat1 = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            inputFormat2 = DateFormat.yyyy_MM_dd_T_HH_mm_ss
                        ).second,
                        status = orDash(it.status),
                    ),
                    leaveDetailsList = leaveDetailsList,
                    delegatedByLabel = Label(ltd?.commonLabels?.labelDelegatedBy + " N/A"),
                    delegatedByInfoIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconDelegatedBy),
                    requestColumnTitle = Label(ltd?.commonLabels?.labelViewDetails),
                    info = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconArrowRight)
                )
            }?.toMutableStateList()
        )
        // requestsCardItemList is null when visaRequestsList is null. Otherwise it is a Compose
        // state list in response order, so later edits to it are observed by the UI.
        return returnData
    }
}
