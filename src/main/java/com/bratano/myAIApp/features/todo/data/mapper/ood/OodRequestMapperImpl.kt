/*
 * Turns Ood server responses and CMS label sets into the UI models for the Ood request list, the
 * request detail screen, the history tab and the return-to-work dates. Each public method takes
 * one response plus an optional label source and builds its model in one pass. The class keeps no
 * state, so the methods can be called in any order. Every nullable input is read with safe calls,
 * so missing labels or fields yield null or empty UI values rather than exceptions. Dates come in
 * as DateFormat.yyyy_MM_dd_T_HH_mm_ss and are passed to reformatDate for display.
 */
package com.bratano.myAIApp.features.todo.data.mapper.ood

import androidx.compose.runtime.toMutableStateList
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.GetOodRequestResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.OodHistoryDetailResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.OodReturnToWorkResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.OodViewDetailResponse
import com.bratano.myAIApp.features.todo.domain.model.OodHistoryTabUiData
import com.bratano.myAIApp.features.todo.domain.model.OodViewDetailScreenUiData
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.domain.model.chooseText
import com.bratano.myAIApp.features.todo.domain.model.compareDatesLabel
import com.bratano.myAIApp.features.todo.domain.model.formatDays
import com.bratano.myAIApp.features.todo.domain.model.formatPendingStatus
import com.bratano.myAIApp.features.todo.domain.model.orDash
import com.bratano.myAIApp.features.todo.domain.model.toCamelCase
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.orDefault
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.NoAttachmentsView
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.todo.HistoryCardData
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem
import com.bratano.myaiappcomponents.todo.ToDoUserDetailsItem
import com.bratano.myaiappcomponents.utils.ExtensionFunctions

/**
 * Holds no fields; all outputs come only from the arguments of each call.
 */
class OodRequestMapperImpl : OodRequestMapper{
    /**
     * Builds the paged request list. Each element of oodListResponses becomes one card, and the
     * page-level labels and icons come only from labelsToDo.
     */
    override fun mapRequestsApiResponseToUIData(
        labelsToDo: LabelsToDo?,
        apiResponse: GetOodRequestResponse
    ): ToDoRequestsUIData {
        // If oodListResponses is null, mappedData is null and listItems is passed on as null, not
        // as an empty list. Otherwise the cards go into a Compose snapshot-state list, keeping the
        // response order. Null elements are mapped too, into cards whose fields are all null or
        // empty.
        val mappedData = apiResponse.oodListResponses?.map { response ->
            ToDoCommonCardItem(
                requestId = response?.requestId,
                userDetail = ToDoUserDetailsItem(
                    userName = response?.name,
                    userEmail = response?.email,
                    sapIdLabel = Label(labelsToDo?.commonLabels?.labelSapId),
                    sapValue = response?.employeeId,
                    pendingRequestValue = ((response?.status?.split("_")?.joinToString(" ") { word ->
                        if (word.isBlank()) "" else with(ExtensionFunctions) { word.toUpperCaseFirstLetter() }
                    } ?: "") +" "+(
                            if ((response?.pendingSinceDays?.toIntOrNull() ?: 0) > 0) {
                                // Only reached when pendingSinceDays parses as an Int above zero.
                                // A decimal such as "2.5" gives null from toIntOrNull, counts as
                                // 0, and gets no day suffix. "3" is passed on as 3.0f.
                                response?.pendingSinceDays?.let {
                                    // The pending text is the status split on "_" and joined with
                                    // spaces, with each non-blank piece passed through
                                    // toUpperCaseFirstLetter. A doubled underscore such as "A__B"
                                    // splits into "A", "" and "B" and gives two spaces. A single
                                    // space always follows the status, so a null status or a zero
                                    // day count leaves a leading or trailing space.
                                    formatDays(
                                        it.toFloat(),
                                        labelsToDo?.commonLabels?.labelDay,
                                        labelsToDo?.commonLabels?.labelDays
                                    )
                                }.orDefault("-")
                            } else {
                                ""
                            })),
                    submittedOnLabel = compareDatesLabel(
                        response?.submittedDate,
                        "",
                        Label(labelsToDo?.commonLabels?.labelSubmittedOn),
                        Label(labelsToDo?.commonLabels?.labelUpdatedOn),
                        DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        DateFormat.yyyy_MM_dd_T_HH_mm_ss
                    ).first,
                    submittedOnValue = compareDatesLabel(
                        response?.submittedDate,
                        "",
                        Label(labelsToDo?.commonLabels?.labelSubmittedOn),
                        Label(labelsToDo?.commonLabels?.labelUpdatedOn),
                        DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        DateFormat.yyyy_MM_dd_T_HH_mm_ss
                    ).second,
                    status = response?.status ?: ""
                ),
                details =listOf(
                    Pair(
                        Label(labelsToDo?.labelsOodCard?.labelStartDate),
                        reformatDate(
                            response?.startDate ?: "",
                            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            targetFormat = DateFormat.DD_MM_YY
                        )
                    ),
                    Pair(
                        Label(labelsToDo?.labelsOodCard?.labelEndDate),
                        reformatDate(
                            response?.endDate ?: "",
                            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            targetFormat = DateFormat.DD_MM_YY
                        )
                    ),
                    Pair(
                        Label(labelsToDo?.labelsOodCard?.labelDuration),
                        ""
                    ),
                    Pair(
                        Label(
                            if (response?.dueIn == 0.0f)
                                labelsToDo?.labelsOodCard?.labelDueIn
                            else
                                chooseText(
                                    response?.dueIn ?: 0f,
                                    labelsToDo?.labelsOodCard?.labelPastDue,
                                    labelsToDo?.labelsOodCard?.labelDueIn
                                )
                        ),
                        (if (response?.dueIn == 0.0f)
                            labelsToDo?.labelsOodCard?.labelLastDay
                        else formatDays(
                                response?.dueIn ?: 0f,
                                labelsToDo?.commonLabels?.labelDayCaps,
                                labelsToDo?.commonLabels?.labelDaysCaps
                            )).orEmpty()
                    ),
                    Pair(
                        Label(labelsToDo?.labelsOodCard?.labelReturnToOffice),
                        ""
                    ),
                    Pair(
                        Label(labelsToDo?.commonLabels?.labelSubmittedOn),
                        response?.submittedDate.orEmpty().let {
                            // A null submittedDate is turned into "" before reformatDate is
                            // called. The submitted-on card header above gets "" as the second
                            // date for compareDatesLabel, so this card list never compares against
                            // a last-modified date.
                            reformatDate(
                                it,
                                DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                                targetFormat = DateFormat.DD_MM_YY
                            )
                        })
                ),
                viewDetailLabel = Label(labelsToDo?.commonLabels?.labelViewDetails),
                rightIcon = MyAIUtils.prependBaseUrl(labelsToDo?.commonLabels?.iconArrowRight),
                firstButtonLabel = Label(labelsToDo?.commonLabels?.labelAccept),
                secondButtonLabel = Label(labelsToDo?.commonLabels?.labelReject),
                delegatedBy = Label(
                    labelsToDo?.commonLabels?.labelDelegatedBy.orEmpty() + " N/A"
                ),
                delegatedByIcon = MyAIUtils.prependBaseUrl(
                    labelsToDo?.commonLabels?.iconDelegatedBy
                ),
                startDate = reformatDate(
                    response?.startDate ?: "",
                    fromFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                    targetFormat = DateFormat.YYYY_MM_DD_T_HH_MM_SS
                ),
                endDate = reformatDate(
                    response?.endDate ?: "",
                    fromFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                    targetFormat = DateFormat.YYYY_MM_DD_T_HH_MM_SS
                )
            )
        }?.toMutableStateList()

        // Page chrome for the list screen. hasNextPage is copied from the response so the caller
        // can decide whether to show load-more. listTabs is always null here. Note that the
        // per-card startDate and endDate set above use the DateFormat.YYYY_MM_DD_T_HH_MM_SS target
        // rather than the display format.
        return ToDoRequestsUIData(
            labelPageTitle = Label(labelsToDo?.labelsOodCard?.labelPageTitle),
            labelViewDetails = Label(labelsToDo?.commonLabels?.labelViewDetails),
            backIcon = MyAIUtils.prependBaseUrl(labelsToDo?.commonLabels?.backIcon).orEmpty(),
            tickIcon = MyAIUtils.prependBaseUrl(labelsToDo?.commonLabels?.tickIcon).orEmpty(),
            errorIcon = MyAIUtils.prependBaseUrl(labelsToDo?.commonLabels?.errorIcon).orEmpty(),
            labelUndo = Label(labelsToDo?.commonLabels?.labelUndo),
            searchLabel = Label(labelsToDo?.commonLabels?.searchLabel),
            searchIcon = MyAIUtils.prependBaseUrl(labelsToDo?.commonLabels?.searchIcon),
            crossIcon =  MyAIUtils.prependBaseUrl(labelsToDo?.commonLabels?.crossIcon),
            apiSuccessMessage = Label(labelsToDo?.labelsOodCard?.labelApiSuccessMessage),
            noRequestCard = EmptyRequestCardItem(
                title = Label(labelsToDo?.labelsOodCard?.labelNoRequests),
                message = Label(),
                image = MyAIUtils.prependBaseUrl(labelsToDo?.labelsOodCard?.iconNoRequest)
            ),
            viewAllRequestsCard = EmptyRequestCardItem(
                title =  Label(labelsToDo?.commonLabels?.labelViewAll),
                image = MyAIUtils.prependBaseUrl(labelsToDo?.commonLabels?.iconArrowRight),
                message = Label()
            ),
            hasNextPage = apiResponse.nextPage,
            labelLoadMore = Label(labelsToDo?.commonLabels?.labelViewMore, R.string.label_load_more),
            listItems = mappedData,
            listTabs = null
        )
    }

    /**
     * Builds the detail screen for one request. isHistory switches which extra rows the details
     * list gets. The open view gets a due row and trailing padding; the history view gets a reason
     * row and trailing padding.
     */
    override fun mapOodViewDetailToUiData(
        entity: ToDoLandingScreenEntity?,
        response: OodViewDetailResponse?,
        isHistory: Boolean
    ): OodViewDetailScreenUiData {
        // Start and end dates become "" when absent. The submitted and last-modified dates stay
        // nullable and are passed to reformatDate as they are.
        val startDate = response?.startDate.orEmpty()
        val endDate = response?.endDate.orEmpty()
        val submittedDate = response?.submittedDate
        val lastModifiedDate = response?.lastModifiedDate

        val labels = entity?.aemLabels
        // Values are String? because labelLastDay and the formatDays result may be null. The list
        // is normalised with orEmpty when the card is built below.
        val detailsItems = mutableListOf<Pair<Label, String?>>().apply {
            // This is a plain let, not ?.let, so the block runs even when labelsOodCard is null.
            // All six rows are always added, with null labels in that case. The insert at index 3
            // further down relies on that length.
            labels?.labelsOodCard.let {
                add(
                    Pair(
                        Label(it?.labelStartDate),
                        reformatDate(startDate,
                            fromFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            targetFormat = DateFormat.DD_MM_YY
                        )
                    )
                )
                // Index 1 is the end date. Index 0 above is the start date.
                add(Pair(Label(it?.labelEndDate), reformatDate(endDate,
                    fromFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                    targetFormat = DateFormat.DD_MM_YY
                )))
                // Duration (index 2) and return-to-office (index 3 before the due insert) always
                // carry empty values in this mapper.
                add(Pair(Label(it?.labelDuration), ""))
                add(Pair(Label(it?.labelReturnToOffice), ""))
                // The submitted-on row is index 4. The last-modified row follows it at index 5.
                add(Pair(Label(labels?.commonLabels?.labelSubmittedOn), reformatDate(submittedDate, fromFormat =DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                    targetFormat = DateFormat.DD_MM_YY
                )))
                // Ends the base list at six rows. For the open view, the due insert shifts this
                // row to index 6.
                add(Pair(Label(it?.labelLastModifiedOn), reformatDate(lastModifiedDate, fromFormat =DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                    targetFormat = DateFormat.DD_MM_YY
                    )))
            }
        }

        // Open requests show the due-in row between duration and return-to-office
        if(!isHistory)
        {
            // The due rule matches the list mapper. A dueIn of exactly 0.0f shows labelDueIn with
            // labelLastDay. Any other value, including null, goes through chooseText and
            // formatDays. A null dueIn is compared as null == 0.0f, which is false, so it is
            // formatted as 0f rather than shown as the last day.
            detailsItems.add(3,
                Pair(
                    Label(
                        if (response?.dueIn == 0.0f) labels?.labelsOodCard?.labelDueIn else chooseText(
                            response?.dueIn ?: 0f,
                            labels?.labelsOodCard?.labelPastDue,
                            labels?.labelsOodCard?.labelDueIn
                        )
                    ),
                    if (response?.dueIn == 0.0f) labels?.labelsOodCard?.labelLastDay else formatDays(
                            response?.dueIn ?: 0f, labels?.commonLabels?.labelDayCaps, labels?.commonLabels?.labelDaysCaps
                        )
                )
            )
        }

        // Adds a padding row with an empty label and three spaces after the due and date rows of
        // an open request.
        if (!isHistory) {
            detailsItems.add(Pair(Label(""), "   "))
        }

        // History view only: the reason is appended after last-modified. orDash supplies the shown
        // text when the reason is absent.
        if(isHistory){
            detailsItems.add(
                Pair(
                    Label(labels?.labelsOodCard?.labelReason),
                    response?.reason.orDash()
                )
            )
        }

        // History view only: this padding row makes the history list eight rows long, the same as
        // the open view.
        if (isHistory) {
            detailsItems.add(Pair(Label(""), "   "))
        }

        // This header compares submittedDate against lastModifiedDate, unlike the list mapper,
        // which passes "". That lets the updated-on label apply here. The status text comes from
        // toCamelCase, not from the underscore split used for list cards.
        val userDetails = ToDoUserDetailsItem(
            userName = response?.employeeName,
            userEmail = response?.employeeEmail,
            sapIdLabel = Label(labels?.commonLabels?.labelSapId),
            sapValue = response?.employeeId,
            pendingRequestValue = response?.status?.toCamelCase()?.toString().orEmpty(),
            submittedOnLabel = compareDatesLabel(
                response?.submittedDate,
                response?.lastModifiedDate,
                Label(labels?.commonLabels?.labelSubmittedOn),
                Label(labels?.commonLabels?.labelUpdatedOn),
                DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                DateFormat.yyyy_MM_dd_T_HH_mm_ss
            ).first,
            submittedOnValue = compareDatesLabel(
                response?.submittedDate,
                response?.lastModifiedDate,
                Label(labels?.commonLabels?.labelSubmittedOn),
                Label(labels?.commonLabels?.labelUpdatedOn),
                DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                DateFormat.yyyy_MM_dd_T_HH_mm_ss
            ).second,
            status = response?.status ?: ""
        )

        // The start and end dates are passed raw from the response, not reformatted as on list
        // cards. delegatedBy gets no " N/A" suffix here.
        val requestItem = ToDoCommonCardItem(
            requestId = response?.requestId,
            userDetail = userDetails,
            details = detailsItems.map { Pair(it.first, it.second.orEmpty()) },
            rightIcon = MyAIUtils.prependBaseUrl( labels?.commonLabels?.iconArrowRight),
            firstButtonLabel = Label(labels?.commonLabels?.labelAccept),
            secondButtonLabel = Label(labels?.commonLabels?.labelReject),
            delegatedBy = Label(labels?.commonLabels?.labelDelegatedBy),
            viewDetailLabel = Label(labels?.commonLabels?.labelViewDetails, R.string.view_details),
            delegatedByIcon = MyAIUtils.prependBaseUrl(labels?.commonLabels?.iconDelegatedBy),
            startDate = response?.startDate,
            endDate = response?.endDate
        )

        // Becomes null when the response or its documents list is null. docName fills both the
        // file name and the shown label.
        val documents = response?.documents?.map {
            DocumentDataItem(
                fileId = it.docId,
                fileName = it.docName,
                labelName = it.docName
            )
        }

        // The arguments are positional, so their order must follow the OodViewDetailScreenUiData
        // constructor. Moving any one of them shifts every later value into the wrong field. The
        // Current and History tab titles fall back to the app's own string resources, while
        // view-details and done fall back to the components library's resources.
        return OodViewDetailScreenUiData(
            MyAIUtils.prependBaseUrl(labels?.commonLabels?.crossIcon),
            MyAIUtils.prependBaseUrl(labels?.commonLabels?.backIcon),
            Label(labels?.labelDetailPageTitle),
            Label(labels?.approvalDetailsAemEntity?.labelsACMTravel?.labelsTabCurrent?.labelTitle, com.bratano.myAIApp.R.string.current),
            Label(labels?.approvalDetailsAemEntity?.labelsACMTravel?.labelsTabHistory?.labelTitle, com.bratano.myAIApp.R.string.history),
            Label(labels?.commonLabels?.labelComment),
            MyAIUtils.prependBaseUrl(labels?.commonLabels?.tickIcon),
            MyAIUtils.prependBaseUrl(labels?.commonLabels?.errorIcon),
            Label(labels?.labelsOodCard?.labelApiSuccessMessage),
            Label(labels?.labelsOodCard?.labelApiRejectMessage),
            Label(labels?.commonLabels?.labelAttachments),
            Label(labels?.commonLabels?.labelAccept),
            Label(labels?.commonLabels?.labelReject),
            NoAttachmentsView(
                label = Label(labels?.commonLabels?.labelNoAttachment),
                iconUrl = MyAIUtils.prependBaseUrl(labels?.commonLabels?.noAttachmentIcon)
            ),
            null,
            requestItem,
            documents,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            response?.approverComment,
            labels?.labelsFilterPillsOodHistory,
            null,
            null,
            null,
            Label(labels?.approvalDetailsAemEntity?.labelsACMTravel?.labelsTabHistory?.labelViewDetails, R.string.view_details),
            null,
            null,
            Label(labels?.commonLabels?.labelDone, R.string.done),
            labels?.labelsOodCard?.labelReason,
            response?.reason
        )
    }


    /**
     * Builds the history tab. Each request in outOfOfficeDutyRequestList becomes one
     * HistoryCardData, with labels from entity.aemLabels.
     */
    override fun mapOodHistoryToUiData(entity: ToDoLandingScreenEntity?,
                                       response: OodHistoryDetailResponse?): OodHistoryTabUiData {
        // With a null entity every label below is null. The cards are still built from the
        // response data.
        val labels = entity?.aemLabels

        // List elements are read without safe calls, so the element type is non-null. The whole
        // list is null when the response or its request list is null. pendingRequestValue is built
        // by formatPendingStatus from the submitted date and status, and icons go through
        // toAbsoluteUrl rather than prependBaseUrl.
        val historyItems = response?.outOfOfficeDutyRequestList?.map { item ->
            HistoryCardData(
                labelStartDate = Label(labels?.labelsOodCard?.labelStartDate),
                labelEndDate = Label(labels?.labelsOodCard?.labelEndDate),
                labelDuration = Label(labels?.labelsOodCard?.labelDuration),
                labelDay = Label(labels?.commonLabels?.labelDay),
                labelDays = Label(labels?.commonLabels?.labelDays),
                labelSubmittedOn = Label(labels?.commonLabels?.labelSubmittedOn),
                labelViewDetail = Label(labels?.commonLabels?.labelViewDetails),
                startDate = reformatDate(
                    item.startDate,
                    fromFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                    targetFormat = DateFormat.DD_MM_YY
                ),
                endDate = reformatDate(
                    item.endDate,
                    fromFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                    targetFormat = DateFormat.DD_MM_YY
                ),
                duration = item.duration.toString(),
                submittedOn = reformatDate(
                    item.submittedDate,
                    fromFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                    targetFormat = DateFormat.DD_MM_YY
                ),
                requestId = item.requestId,
                status = item.status,
                pendingRequestValue = formatPendingStatus(
                    item.submittedDate,
                    item.status ?: "",
                    DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                    labels?.commonLabels?.labelDay,
                    labels?.commonLabels?.labelDays
                ),
                viewDetailIcon =  MyAIUtils.toAbsoluteUrl(labels?.viewDetailIcon)
            )
        }

        // These arguments are positional too, so their order must track the OodHistoryTabUiData
        // constructor. The two null slots sit between the employee email and the history items.
        // nextPage is passed on for paging.
        return OodHistoryTabUiData(
            labels?.labelsFilterPillsOodHistory,
            Label(labels?.labelYearlyApprovedOODs),
            Label(labels?.labelApprovedOODsThisMonth),
            Label(labels?.commonLabels?.labelDays),
            Label(labels?.commonLabels?.labelDay),
            response?.employeeName,
            response?.employeeEmail,
            null,
            null,
            historyItems,
            MyAIUtils.toAbsoluteUrl(labels?.noOodIcon),
            Label(labels?.noOodErrorMsg),
            MyAIUtils.toAbsoluteUrl(labels?.historyCalIcon),
            Label(labels?.labelTitleHistory),
            response?.nextPage
        )
    }


    /**
     * A null input list yields an empty list. A null element still yields a ReturnToWorkDate with
     * all fields null, so the output always has as many entries as the input.
     */
    override fun mapReturnToWorkDates(entity: List<OodReturnToWorkResponse?>?): List<ReturnToWorkDate> =
        entity?.map { response ->
            ReturnToWorkDate(
                duration = response?.duration,
                requestId = response?.requestId,
                returnDate = response?.returnDate
            )
        } ?: emptyList()
}
