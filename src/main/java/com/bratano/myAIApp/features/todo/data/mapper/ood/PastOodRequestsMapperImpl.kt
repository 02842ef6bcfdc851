package com.bratano.myAIApp.features.todo.data.mapper.ood

import androidx.compose.runtime.toMutableStateList

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.GetOodRequestResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.OODDetailResponses
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.domain.model.compareDatesLabel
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
 * Maps OOD server responses into the shared to-do UI models. Every input may be null, so each
 * field falls back to null, "" or an empty Label, and a missing response is never an error.
 */
class PastOodRequestsMapperImpl : PastOodRequestsMapper {
    /**
     * Builds the list screen. Labels come from ltd and rows come from apiData, so a null ltd still
     * yields one card per request, just without label text.
     */
    override fun mapPastOodRequestToUiData(
        ltd: LabelsToDo?,
        apiData: GetOodRequestResponse
    ): ToDoRequestsUIData {
        // Stays null when oodListResponses is null. The screen then gets a null pendingItems
        // instead of an empty list, so "no data" and "zero requests" remain distinguishable.
        val items = apiData.oodListResponses?.map {
            // Null elements in the response list still produce a card, with every response-derived
            // field null or "".
            ToDoCommonCardItem(
                id = it?.requestId,
                userDetails = ToDoUserDetailsItem(
                    employeeName = it?.name,
                    employeeEmailId = it?.email,
                    labelEmployeeSapId = Label(ltd?.commonLabels?.labelSapId), labelSapId = it?.employeeId,
                    pendingDays = it?.status?.let { status -> toCamelCase(status) }.toString(),
                    compareDatesLabel(
                        it?.submittedDate,
                        "",
                        Label(ltd?.commonLabels?.labelSubmittedOn),
                        Label(ltd?.commonLabels?.labelUpdatedOn),
                        dateFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        returnDateFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss
                    ).first,
                    compareDatesLabel(
                        it?.submittedDate,
                        "",
                        Label(ltd?.commonLabels?.labelSubmittedOn),
                        Label(ltd?.commonLabels?.labelUpdatedOn),
                        dateFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        returnDateFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss
                    ).second,
                    requestStatus = it?.status ?: ""
                ),
                startDate = reformatDate(
                    it?.startDate ?: "", DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                    DateFormat.YYYY_MM_DD_T_HH_MM_SS
                ),
                endDate = reformatDate(
                    it?.endDate ?: "",
                    DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                    DateFormat.YYYY_MM_DD_T_HH_MM_SS
                ),
                labelDetails = listOf(
                    Pair(
                        Label(ltd?.labelsOodCard?.labelStartDate),
                        reformatDate(
                            it?.startDate ?: "",
                            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            DateFormat.DD_MM_YY
                        )
                    ),
                    Pair(
                        Label(ltd?.labelsOodCard?.labelEndDate),
                        reformatDate(
                            it?.endDate ?: "",
                            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            DateFormat.DD_MM_YY,
                        )
                    ),
                    Pair(
                        Label(ltd?.labelsOodCard?.labelDuration),
                        ""
                    ),
                    Pair(
                        Label(ltd?.labelsOodCard?.labelReturnToOffice),
                        ""
                    ),
                    Pair(
                        Label(ltd?.commonLabels?.labelSubmittedOn),
                        reformatDate(
                            it?.submittedDate ?: "",
                            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            DateFormat.DD_MM_YY
                        )
                    ),
                    Pair(
                        Label(ltd?.labelsOodCard?.labelLastModifiedOn),
                        reformatDate(
                            it?.lastModifiedDate ?: "",
                            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            DateFormat.DD_MM_YY
                        )
                    )
                ),
                buttonText = Label(label = ltd?.commonLabels?.labelViewDetails),
                viewText = Label(ltd?.commonLabels?.labelViewDetails),
                viewIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconArrowRight),
                labelLeftButton = Label(label = ltd?.commonLabels?.labelAccept),
                labelRightButton = Label(label = ltd?.commonLabels?.labelReject),
                labelHoDName = Label(ltd?.commonLabels?.labelDelegatedBy + " N/A"),
                iconHoD = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconDelegatedBy)
            )
        }

        // Only the back, tick and error icons default to "". The search and cross icons stay
        // nullable. The success message is taken from labelsLeaveCard, not labelsOodCard.
        return ToDoRequestsUIData(
            Label(ltd?.labelsOodCard?.labelPageTitle),
            backIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.backIcon) ?: "",
            tickIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.tickIcon) ?: "",
            errorIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.errorIcon) ?: "",
            label = Label(ltd?.commonLabels?.labelUndo),
            labelSearch = Label(ltd?.commonLabels?.searchLabel),
            searchIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.searchIcon),
            crossIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.crossIcon),
            successMessage = Label(ltd?.labelsLeaveCard?.labelApiSuccessMessage),
            emptyRequestPendingItemsIOD = EmptyRequestCardItem(
                label = Label(ltd?.labelsOodCard?.labelNoRequests),
                Label(),
                icon = MyAIUtils.prependBaseUrl(ltd?.labelsOodCard?.iconNoRequest)
            ),
            emptyRequestAllItemsIOD = EmptyRequestCardItem(
                label = Label(ltd?.commonLabels?.labelViewAll),
                Label(),
                icon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconArrowRight)
            ),
            nextPage = apiData.nextPage,
            loadMoreLabel = Label(
                label = ltd?.commonLabels?.labelViewMore,
                labelValue = R.string.label_load_more
            ),
            pendingItems = if(items != null) items.toMutableStateList() else null,
            currentTab = null
        )
    }

    /**
     * Builds the detail screen for one request. Unlike the list card, pendingDays is derived from
     * lastModifiedDate and status through formatPendingStatus, not from the camel-cased status
     * alone. compareDatesLabel also receives the real lastModifiedDate here, where the list passes
     * "".
     */
    override fun mapOodDetailToCardData(
        ltd: LabelsToDo?,
        responses: OODDetailResponses?
    ): ToDoCardDetailUIData {
        // The detail card has an empty viewText, a fixed buttonText literal and no viewIcon.
        // startDate and endDate are passed through unformatted, while the list card reformats
        // them.
        val item = ToDoCommonCardItem(
            id = responses?.requestId,
            viewText = Label(""),
            buttonText = Label("view Details"),
            viewIcon = null,
            userDetails = ToDoUserDetailsItem(
                employeeName = responses?.employeeName,
                employeeEmailId = responses?.employeeEmail,
                labelEmployeeSapId = Label(ltd?.commonLabels?.labelSapId), labelSapId = responses?.employeeId,
                pendingDays = formatPendingStatus(
                    responses?.lastModifiedDate,
                    responses?.status ?: "",
                    DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                    singularText = ltd?.commonLabels?.labelDay,
                    pluralText = ltd?.commonLabels?.labelDays
                ),
                compareDatesLabel(
                    responses?.submittedDate,
                    responses?.lastModifiedDate,
                    Label(ltd?.commonLabels?.labelSubmittedOn),
                    Label(ltd?.commonLabels?.labelUpdatedOn),
                    dateFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                    returnDateFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss
                ).first,
                compareDatesLabel(
                    responses?.submittedDate,
                    responses?.lastModifiedDate,
                    Label(ltd?.commonLabels?.labelSubmittedOn),
                    Label(ltd?.commonLabels?.labelUpdatedOn),
                    dateFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                    returnDateFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss
                ).second,
                requestStatus = responses?.status ?: ""
            ),
            labelDetails = ArrayList<Pair<Label, String>>().apply {
                // Reads the OOD card labels once so that every row below uses the same source.
                val labelDetails = ltd?.labelsOodCard
                // These six rows match the list card's rows in the same order: start, end,
                // duration, return to office, submitted, last modified. Duration and return to
                // office are always left as "". Keep both lists aligned when adding or reordering
                // rows.
                addAll(
                    listOf(
                        Pair(
                            Label(labelDetails?.labelStartDate),
                            reformatDate(
                                responses?.startDate ?: "",
                                DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                                DateFormat.DD_MM_YY
                            )
                        ),
                        Pair(
                            Label(labelDetails?.labelEndDate),
                            reformatDate(
                                responses?.endDate ?: "",
                                DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                                DateFormat.DD_MM_YY
                            )
                        ),
                        Pair(
                            Label(labelDetails?.labelDuration),
                            ""
                        ),
                        Pair(
                            Label(labelDetails?.labelReturnToOffice),
                            ""
                        ),
                        Pair(
                            Label(ltd?.commonLabels?.labelSubmittedOn),
                            reformatDate(
                                responses?.submittedDate,
                                DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                                DateFormat.DD_MM_YY
                            )
                        ),
                        Pair(
                            Label(labelDetails?.labelLastModifiedOn),
                            reformatDate(
                                responses?.lastModifiedDate,
                                DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                                DateFormat.DD_MM_YY
                            )
                        )
                    )
                )
                // Reason is always the last row and appears only on the detail card. It goes
                // through orDash because reason may be absent.
                add(
                    Pair(
                        Label(labelDetails?.labelReason),
                        responses?.reason.orDash()
                    )
                )
            },
            startDate = responses?.startDate,
            endDate = responses?.endDate
        )


        // backIcon is filled from crossIcon and backIconDetail from backIcon. These two names are
        // not interchangeable. documents is null when responses or its documents list is null.
        return ToDoCardDetailUIData(
            backIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.crossIcon),
            backIconDetail = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.backIcon),
            cardTitle = Label(ltd?.labelDetailPageTitle),
            labelComments = Label(ltd?.commonLabels?.labelComment),
            labelAttachment = Label(ltd?.commonLabels?.labelAttachments),
            noAttachmentView = NoAttachmentsView(
                label = Label(ltd?.commonLabels?.labelNoAttachment),
                icon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.noAttachmentIcon)
            ), labelButtonDone = Label(ltd?.commonLabels?.labelDone),
            item = item,
            approverComment = responses?.approverComment,
            documents = responses?.documents?.map {
                // Only docMimeType gets a "" default. docId, docName and fileSize stay null when
                // missing, including for null entries in the list.
                DocumentDataItem(
                    docId = it?.docId,
                    docName = it?.docName,
                    docMimeType = it?.docMimeType ?: "",
                    fileSize = it?.fileSize
                )
            }
        )
    }
}
