package com.bratano.myAIApp.features.todo.data.mapper.businessvisarequests

import androidx.compose.runtime.toMutableStateList
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa.GetBusinessRequestsResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa.VisaApprovalDetailResponse
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.domain.model.compareDatesLabel
import com.bratano.myAIApp.features.todo.domain.model.formatPendingStatus
import com.bratano.myAIApp.features.todo.domain.model.joinNonBlank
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
 * Maps business visa responses to the to-do UI models. Every label and icon is read from ltd
 * through safe calls, so a null ltd still yields a full model whose labels and icon URLs are built
 * from null.
 */
class PastBusinessVisaRequestsMapperImpl : PastBusinessVisaRequestsMapper {
    /**
     * Builds the detail screen for one request. A null response is accepted: every response field
     * then reads as null and falls back the same way a missing field would.
     */
    override fun toCardDetail(
        ltd: LabelsToDo?,
        response: VisaApprovalDetailResponse?,
    ): ToDoCardDetailUIData {
        val val_prependBaseUrl =
            MyAIUtils.prependBaseUrl(ltd?.commonLabels?.crossIcon)
        val val_prependBaseUrl1 =
            MyAIUtils.prependBaseUrl(ltd?.commonLabels?.backIcon)
        val cardTitle: Label =
            Label(ltd?.labelDetailPageTitle)
        val cardTitle1: Label =
            Label(ltd?.commonLabels?.labelComment)
        val cardTitle2: Label =
            Label(ltd?.commonLabels?.labelAttachments)
        val noAttachmentLabel: Label =
            Label(ltd?.commonLabels?.labelNoAttachment)
        val val_prependBaseUrl3 =
            MyAIUtils.prependBaseUrl(ltd?.commonLabels?.noAttachmentIcon)
        val teamAbsenceCount =
            NoAttachmentsView(
                noAttachmentLabel,
                val_prependBaseUrl3,
            )
        val val_response_requestId =
            response?.requestId
        val val_x =
            joinNonBlank(
                response?.employeeFirstName,
                response?.employeeMiddleName,
                response?.employeeLastName,
            )
        val val_response_employeeEmail =
            response?.employeeEmail
        val cardTitle3: Label =
            Label(ltd?.commonLabels?.labelSapId)
        val val_response_employeeId =
            response?.employeeId
        val val_response_lastModifiedDateTime =
            response?.lastModifiedDateTime
        val val_response_status =
            response?.status
        // A null status is passed as an empty string because formatPendingStatus takes a non-null
        // status. Here lastModifiedDateTime is parsed with the T-separated format, while the date
        // label below parses the same field with YYYY_MM_DD_HH_MM_SS.
        val pendingStatus =
            formatPendingStatus(
                val_response_lastModifiedDateTime,
                val_response_status ?: "",
                DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                ltd?.commonLabels?.labelDay,
                ltd?.commonLabels?.labelDays,
            )
        val val_response_submittedOn =
            response?.submittedOn
        // compareDatesLabel returns a pair: first is the label, second is the date text. It is
        // called twice with the same inputs, so the label and the text always describe the same
        // date.
        val d =
            compareDatesLabel(
                submittedOn = val_response_submittedOn,
                lastModifiedDateTime = val_response_lastModifiedDateTime,
                submittedOnLabelType = Label(ltd?.commonLabels?.labelSubmittedOn),
                updatedOnLabelType = Label(ltd?.commonLabels?.labelUpdatedOn),
                submittedOnInputFormat = DateFormat.YYYY_MM_DD_HH_MM_SS,
                lastModifiedInputFormat = DateFormat.YYYY_MM_DD_HH_MM_SS,
            ).first
        val dateText =
            compareDatesLabel(
                submittedOn = response?.submittedOn,
                lastModifiedDateTime = response?.lastModifiedDateTime,
                submittedOnLabelType = Label(ltd?.commonLabels?.labelSubmittedOn),
                updatedOnLabelType = Label(ltd?.commonLabels?.labelUpdatedOn),
                submittedOnInputFormat = DateFormat.YYYY_MM_DD_HH_MM_SS,
                lastModifiedInputFormat = DateFormat.YYYY_MM_DD_HH_MM_SS,
            ).second
        val userDetails =
            ToDoUserDetailsItem(
                userName = val_x,
                userEmail = val_response_employeeEmail,
                userSapId = cardTitle3,
                userEmpId = val_response_employeeId,
                approvalStatus = pendingStatus,
                dateLabel = d,
                dateText = dateText,
                requestStatus = response?.status ?: "",
            )
        val val_response_typeOfVisa =
            response?.typeOfVisa
        val val_orDash =
            orDash(val_response_typeOfVisa)
        val val_response_country =
            response?.country
        // A null country skips V entirely and goes to orDash as null.
        val val_extract1 =
            val_response_country?.V("#")
        val val_orDash1 =
            orDash(val_extract1)
        val val_response_employeeId1 =
            response?.employeeId
        val val_orDash2 =
            orDash(val_response_employeeId1)
        val val_response_typeOfVisit =
            response?.typeOfVisit
        val val_orDash3 =
            orDash(val_response_typeOfVisit)
        val val_response_dateFrom =
            response?.dateFrom
        // reformatDate is called on a non-null String, so a missing date is replaced by an empty
        // string first.
        val val_response_dateFrom1 =
            (val_response_dateFrom ?: "").reformatDate(
                inputFormat = DateFormat.YYYY_MM_DD_HH_MM_SS,
                outputFormat = DateFormat.DD_MM_YY,
            )
        val val_response_dateTo =
            response?.dateTo
        val val_response_dateTo1 =
            (val_response_dateTo ?: "").reformatDate(
                inputFormat = DateFormat.YYYY_MM_DD_HH_MM_SS,
                outputFormat = DateFormat.DD_MM_YY,
            )
        val val_response_typeOfEntry =
            response?.typeOfEntry
        val val_orDash4 =
            orDash(val_response_typeOfEntry)
        // These seven rows and their order match the rows built for each card in toRequests. Keep
        // both lists in step so the list card and the detail card show the same fields.
        val val_getLifeStyleCardInfo_List =
            listOf(
                Pair(
                    Label(ltd?.labelsBusinessCard?.labelVisaType),
                    val_orDash,
                ),
                Pair(
                    Label(ltd?.labelsBusinessCard?.labelDestination),
                    val_orDash1,
                ),
                Pair(
                    Label(ltd?.labelsBusinessCard?.labelEmployeeId),
                    val_orDash2,
                ),
                Pair(
                    Label(ltd?.labelsBusinessCard?.labelDuration),
                    val_orDash3,
                ),
                Pair(
                    Label(ltd?.labelsBusinessCard?.labelFrom),
                    val_response_dateFrom1,
                ),
                Pair(
                    Label(ltd?.labelsBusinessCard?.labelTo),
                    val_response_dateTo1,
                ),
                Pair(
                    Label(ltd?.labelsBusinessCard?.labelTypeOfEntry),
                    val_orDash4,
                ),
            )
        val val_ToDoCommonCardItem =
            ToDoCommonCardItem(
                requestId = val_response_requestId,
                userDetails = userDetails,
                cardDetailInfoList = val_getLifeStyleCardInfo_List,
            )
        val val_response_comment =
            response?.comment
        // A null documents list stays null rather than becoming empty. The no-attachments view is
        // supplied alongside for that case.
        val cardDocumentList =
            response?.documents?.map { document ->
                DocumentDataItem(
                    documentId = document.docId,
                    documentUrl = document.fileUri,
                    fileName = document.fileName,
                )
            }
        val cardTitle4: Label =
            Label(ltd?.commonLabels?.labelDone)
        return ToDoCardDetailUIData(
            crossIcon = val_prependBaseUrl,
            backIcon = val_prependBaseUrl1,
            cardTitle = cardTitle,
            commentTitle = cardTitle1,
            attachmentTitle = cardTitle2,
            secondaryBtnTitle = cardTitle4,
            noAttachmentsView = teamAbsenceCount,
            cardContent = val_ToDoCommonCardItem,
            requestErrorView = null,
            commentCount = val_response_comment,
            cardDocumentList = cardDocumentList,
            additionalDocumentTitle = null,
        )
    }

    /**
     * Builds the paged request list. It differs from toCardDetail in parsing every date with the
     * T-separated format and in adding delegate and view-details rows to each card.
     */
    override fun toRequests(
        ltd: LabelsToDo?,
        apiData: GetBusinessRequestsResponse,
    ): ToDoRequestsUIData {
        val snapshot_requests =
            apiData.visaRequestsList?.map { visaRequest ->
                val requestId =
                    visaRequest.requestId
                val userDetails =
                    ToDoUserDetailsItem(
                        userName = joinNonBlank(
                            visaRequest.employeeFirstName,
                            visaRequest.employeeMiddleName,
                            visaRequest.employeeLastName,
                        ),
                        userEmail = visaRequest.employeeEmail,
                        userSapId = Label(ltd?.commonLabels?.labelSapId),
                        userEmpId = visaRequest.employeeId,
                        approvalStatus = visaRequest.status?.toCamelCase().toString(),
                        dateLabel = compareDatesLabel(
                            submittedOn = visaRequest.submittedOn,
                            lastModifiedDateTime = visaRequest.lastModifiedDateTime,
                            submittedOnLabelType = Label(ltd?.commonLabels?.labelSubmittedOn),
                            updatedOnLabelType = Label(ltd?.commonLabels?.labelUpdatedOn),
                            submittedOnInputFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            lastModifiedInputFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        ).first,
                        dateText = compareDatesLabel(
                            submittedOn = visaRequest.submittedOn,
                            lastModifiedDateTime = visaRequest.lastModifiedDateTime,
                            submittedOnLabelType = Label(ltd?.commonLabels?.labelSubmittedOn),
                            updatedOnLabelType = Label(ltd?.commonLabels?.labelUpdatedOn),
                            submittedOnInputFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            lastModifiedInputFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        ).second,
                        requestStatus = visaRequest.status ?: "",
                    )
                val cardDetailInfoList =
                    listOf(
                        Pair(
                            Label(ltd?.labelsBusinessCard?.labelVisaType),
                            orDash(visaRequest.typeOfVisa),
                        ),
                        Pair(
                            Label(ltd?.labelsBusinessCard?.labelDestination),
                            orDash(visaRequest.country?.V("#")),
                        ),
                        Pair(
                            Label(ltd?.labelsBusinessCard?.labelEmployeeId),
                            orDash(visaRequest.employeeId),
                        ),
                        Pair(
                            Label(ltd?.labelsBusinessCard?.labelDuration),
                            orDash(visaRequest.typeOfVisit),
                        ),
                        Pair(
                            Label(ltd?.labelsBusinessCard?.labelFrom),
                            (visaRequest.dateFrom ?: "").reformatDate(
                                inputFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                                outputFormat = DateFormat.DD_MM_YY,
                            ),
                        ),
                        Pair(
                            Label(ltd?.labelsBusinessCard?.labelTo),
                            (visaRequest.dateTo ?: "").reformatDate(
                                inputFormat = DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                                outputFormat = DateFormat.DD_MM_YY,
                            ),
                        ),
                        Pair(
                            Label(ltd?.labelsBusinessCard?.labelTypeOfEntry),
                            orDash(visaRequest.typeOfEntry),
                        ),
                    )
                val cardTitle: Label =
                    Label(ltd?.commonLabels?.labelViewDetails)
                val user =
                    MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconArrowRight)
                // The delegate text is always the label followed by "N/A". No delegate field from
                // the request is read here.
                val cardTitle2: Label =
                    Label("${ltd?.commonLabels?.labelDelegatedBy} N/A")
                val val_prependBaseUrl1 =
                    MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconDelegatedBy)
                ToDoCommonCardItem(
                    requestId = requestId,
                    userDetails = userDetails,
                    delegateTitle = cardTitle2,
                    delegateIcon = val_prependBaseUrl1,
                    cardDetailInfoTitle = cardTitle,
                    cardDetailInfoIcon = user,
                    cardDetailInfoList = cardDetailInfoList,
                )
            }
        // noDataStateView and viewAllStateView are always built, whether or not there are
        // requests. The view-all state reuses the right-arrow icon shown on each card.
        val labelsBusinessCard =
            ltd?.labelsBusinessCard
        val noDataStateView =
            EmptyRequestCardItem(
                emptyRequestLabel = Label(labelsBusinessCard?.labelNoRequests),
                linkLabel = Label(),
                icon = MyAIUtils.prependBaseUrl(labelsBusinessCard?.iconNoRequest),
            )
        val viewAllStateView =
            EmptyRequestCardItem(
                emptyRequestLabel = Label(ltd?.commonLabels?.labelViewAll),
                linkLabel = Label(),
                icon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconArrowRight),
            )
        // These arguments are positional, so their order is the constructor's parameter order.
        // crossIcon appears twice because two slots take the same icon.
        return ToDoRequestsUIData(
            Label(ltd?.labelsBusinessCard?.labelPageTitle),
            Label(ltd?.commonLabels?.labelViewDetails),
            MyAIUtils.prependBaseUrl(ltd?.commonLabels?.backIcon),
            MyAIUtils.prependBaseUrl(ltd?.commonLabels?.tickIcon),
            MyAIUtils.prependBaseUrl(ltd?.commonLabels?.crossIcon),
            Label(ltd?.commonLabels?.labelUndo),
            Label(ltd?.commonLabels?.searchLabel),
            MyAIUtils.prependBaseUrl(ltd?.commonLabels?.searchIcon),
            MyAIUtils.prependBaseUrl(ltd?.commonLabels?.crossIcon),
            Label(labelsBusinessCard?.labelApiResponseMessage),
            noDataStateView,
            viewAllStateView,
            apiData.nextPage,
            Label(ltd?.commonLabels?.labelViewMore, R.string.label_load_more),
            snapshot_requests?.toMutableStateList(),
            null,
        )
    }
}
