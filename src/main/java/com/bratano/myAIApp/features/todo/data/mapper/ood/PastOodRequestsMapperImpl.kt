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
 * Has no fields or constructor arguments, so the same inputs give the same output on every call,
 * whichever instance is used.
 */
class PastOodRequestsMapperImpl : PastOodRequestsMapper {
    override fun mapPastOodRequestToUiData(
        ltd: LabelsToDo?,
        apiData: GetOodRequestResponse
    ): ToDoRequestsUIData {
        // items is null when oodListResponses is null, and an empty list gives an empty list of
        // cards. compareDatesLabel is called twice with identical arguments, once to take the
        // label (.first) and once to take the value (.second). Where the detail mapper passes
        // lastModifiedDate as the second date, this one passes "". Any change to those arguments
        // must be made in both calls, or the label and its value can disagree.
        val items = apiData.oodListResponses?.map {
            // startDate and endDate on the card are reformatted into the uppercase
            // YYYY_MM_DD_T_HH_MM_SS pattern, while the same dates in the detail rows use DD_MM_YY.
            // The six rows are always in this order: start, end, duration, return to office,
            // submitted, last modified. The duration and return-to-office rows always carry "".
            // viewDetailLabel and underlinedText both take labelViewDetails. delegatedBy appends "
            // N/A" to the label text, so "Delegated by" becomes "Delegated by N/A", and a null
            // label stays null.
            ToDoCommonCardItem(
                requestId = it?.requestId,
                userDetail = ToDoUserDetailsItem(
                    employeeName = it?.name,
                    employeeEmailId = it?.email,
                    labelEmployeeSapId = Label(ltd?.commonLabels?.labelSapId), sapId = it?.employeeId,
                    pendingDays = it?.status?.let { status -> status.toCamelCase() }?.toString() ?: "",
                    submittedOnLabel = compareDatesLabel(
                        it?.submittedDate,
                        "",
                        Label(ltd?.commonLabels?.labelSubmittedOn),
                        Label(ltd?.commonLabels?.labelUpdatedOn),
                        DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        DateFormat.yyyy_MM_dd_T_HH_mm_ss
                    ).first,
                    submittedOnValue = compareDatesLabel(
                        it?.submittedDate,
                        "",
                        Label(ltd?.commonLabels?.labelSubmittedOn),
                        Label(ltd?.commonLabels?.labelUpdatedOn),
                        DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        DateFormat.yyyy_MM_dd_T_HH_mm_ss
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
                details = listOf(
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
                viewDetailLabel = Label(ltd?.commonLabels?.labelViewDetails),
                underlinedText = Label(ltd?.commonLabels?.labelViewDetails),
                rightIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconArrowRight),
                firstButtonLabel = Label(label = ltd?.commonLabels?.labelAccept),
                secondButtonLabel = Label(label = ltd?.commonLabels?.labelReject),
                delegatedBy = Label(ltd?.commonLabels?.labelDelegatedBy?.let { label -> "$label N/A" }),
                delegatedByIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconDelegatedBy)
            )
        }

        // backIcon, tickIcon and errorIcon fall back to "" when prependBaseUrl returns null, but
        // searchIcon and crossIcon are passed on as returned. apiSuccessMessage is read from
        // labelsLeaveCard rather than labelsOodCard. hasNextPage is copied straight from
        // apiData.nextPage. labelLoadMore carries both the server text and the
        // R.string.label_load_more resource. toMutableStateList turns the cards into a Compose
        // snapshot list, so later adds or removes are observed by the UI; a null items list stays
        // null. listTabs is always null.
        return ToDoRequestsUIData(
            Label(ltd?.labelsOodCard?.labelPageTitle),
            backIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.backIcon) ?: "",
            tickIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.tickIcon) ?: "",
            errorIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.errorIcon) ?: "",
            labelUndo = Label(ltd?.commonLabels?.labelUndo),
            searchLabel = Label(ltd?.commonLabels?.searchLabel),
            searchIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.searchIcon),
            crossIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.crossIcon),
            apiSuccessMessage = Label(ltd?.labelsLeaveCard?.labelApiSuccessMessage),
            noRequestCard = EmptyRequestCardItem(
                title = Label(ltd?.labelsOodCard?.labelNoRequests),
                Label(),
                image = MyAIUtils.prependBaseUrl(ltd?.labelsOodCard?.iconNoRequest)
            ),
            viewAllRequestsCard = EmptyRequestCardItem(
                title = Label(ltd?.commonLabels?.labelViewAll),
                Label(),
                image = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconArrowRight)
            ),
            hasNextPage = apiData.nextPage,
            labelLoadMore = Label(
                label = ltd?.commonLabels?.labelViewMore,
                labelValue = R.string.label_load_more
            ),
            listItems = if(items != null) items.toMutableStateList() else null,
            listTabs = null
        )
    }

    /**
     * Maps one request into the detail page model, and responses may be null, in which case every
     * request-derived field gets its null or "" fallback. pendingDays comes from
     * formatPendingStatus, which is given lastModifiedDate, status (or ""), the date pattern and
     * the singular and plural day labels from commonLabels. Both compareDatesLabel calls pass
     * submittedDate and lastModifiedDate and take .first and .second of the same pair, so they
     * must keep matching arguments.
     */
    override fun mapOodDetailToCardData(
        ltd: LabelsToDo?,
        responses: OODDetailResponses?
    ): ToDoCardDetailUIData {
        // The detail card has an empty view-details label and no right icon.
        // startDate and endDate are passed through unformatted, while the list card reformats
        // them.
        val item = ToDoCommonCardItem(
            requestId = responses?.requestId,
            viewDetailLabel = Label(""),
            rightIcon = null,
            userDetail = ToDoUserDetailsItem(
                employeeName = responses?.employeeName,
                employeeEmailId = responses?.employeeEmail,
                labelEmployeeSapId = Label(ltd?.commonLabels?.labelSapId), sapId = responses?.employeeId,
                pendingDays = formatPendingStatus(
                    responses?.lastModifiedDate,
                    responses?.status ?: "",
                    DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                    ltd?.commonLabels?.labelDay,
                    ltd?.commonLabels?.labelDays
                ),
                submittedOnLabel = compareDatesLabel(
                    responses?.submittedDate,
                    responses?.lastModifiedDate,
                    Label(ltd?.commonLabels?.labelSubmittedOn),
                    Label(ltd?.commonLabels?.labelUpdatedOn),
                    DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                    DateFormat.yyyy_MM_dd_T_HH_mm_ss
                ).first,
                submittedOnValue = compareDatesLabel(
                    responses?.submittedDate,
                    responses?.lastModifiedDate,
                    Label(ltd?.commonLabels?.labelSubmittedOn),
                    Label(ltd?.commonLabels?.labelUpdatedOn),
                    DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                    DateFormat.yyyy_MM_dd_T_HH_mm_ss
                ).second,
                requestStatus = responses?.status ?: ""
            ),
            details = ArrayList<Pair<Label, String>>().apply {
                // labelDetails caches labelsOodCard for the rows below. The submitted-on row still
                // takes its label from commonLabels. The submitted and last-modified dates are
                // passed to reformatDate without the "" fallback used for start and end, so those
                // two calls receive a nullable value when the field is missing.
                val labelDetails = ltd?.labelsOodCard
                // These six rows are in the same order as those on the list card, so a row added
                // or moved here should be matched in mapPastOodRequestToUiData.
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
                // The reason row is added as the seventh entry and exists only on the detail card.
                // orDash supplies the displayed value when reason is missing.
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


        // iconCross is filled from crossIcon and iconBack from backIcon. docsList is null when
        // responses or its documents list is null.
        return ToDoCardDetailUIData(
            iconCross = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.crossIcon),
            iconBack = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.backIcon),
            labelTitle = Label(ltd?.labelDetailPageTitle),
            labelComment = Label(ltd?.commonLabels?.labelComment),
            labelAttachments = Label(ltd?.commonLabels?.labelAttachments),
            noAttachmentsView = NoAttachmentsView(
                label = Label(ltd?.commonLabels?.labelNoAttachment),
                icon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.noAttachmentIcon)
            ), labelSecondaryButton = Label(ltd?.commonLabels?.labelDone),
            cardDetails = item,
            comment = responses?.approverComment,
            docsList = responses?.documents?.map {
                // Only the mime type gets a "" default. docId, docName and fileSize stay null when
                // missing, including for null entries in the list.
                DocumentDataItem(
                    docId = it?.docId,
                    docName = it?.docName,
                    documentType = it?.docMimeType ?: "",
                    fileSize = it?.fileSize
                )
            }
        )
    }
}
