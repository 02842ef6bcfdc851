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
                val_response_submittedOn,
                val_response_lastModifiedDateTime,
                Label(ltd?.commonLabels?.labelSubmittedOn),
                Label(ltd?.commonLabels?.labelUpdatedOn),
                DateFormat.YYYY_MM_DD_HH_MM_SS,
                DateFormat.YYYY_MM_DD_HH_MM_SS,
            ).first
        val dateText =
            compareDatesLabel(
                response?.submittedOn,
                response?.lastModifiedDateTime,
                Label(ltd?.commonLabels?.labelSubmittedOn),
                Label(ltd?.commonLabels?.labelUpdatedOn),
                DateFormat.YYYY_MM_DD_HH_MM_SS,
                DateFormat.YYYY_MM_DD_HH_MM_SS,
            ).second
        val userDetails =
            ToDoUserDetailsItem(
                userName = val_x,
                userEmail = val_response_employeeEmail,
                sapIdLabel = cardTitle3,
                userEmpId = val_response_employeeId,
                pendingRequestValue = pendingStatus,
                dateLabel = d,
                submittedOnValue = dateText,
                requestStatus = response?.status ?: "",
            )
        val val_response_typeOfVisa =
            response?.typeOfVisa
        val val_orDash =
            val_response_typeOfVisa.orDash()
        val val_response_country =
            response?.country
        // A null country skips substringAfter entirely and goes to orDash as null.
        val val_extract1 =
            val_response_country?.substringAfter("#")
        val val_orDash1 =
            val_extract1.orDash()
        val val_response_employeeId1 =
            response?.employeeId
        val val_orDash2 =
            val_response_employeeId1.orDash()
        val val_response_typeOfVisit =
            response?.typeOfVisit
        val val_orDash3 =
            val_response_typeOfVisit.orDash()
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
            val_response_typeOfEntry.orDash()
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
                userDetail = userDetails,
                details = val_getLifeStyleCardInfo_List,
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
            iconCross = val_prependBaseUrl,
            iconBack = val_prependBaseUrl1,
            labelTitle = cardTitle,
            labelComment = cardTitle1,
            labelAttachments = cardTitle2,
            labelSecondaryButton = cardTitle4,
            noAttachmentsView = teamAbsenceCount,
            cardDetails = val_ToDoCommonCardItem,
            comment = val_response_comment,
            docsList = cardDocumentList,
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
                        sapIdLabel = Label(ltd?.commonLabels?.labelSapId),
                        userEmpId = visaRequest.employeeId,
                        pendingRequestValue = visaRequest.status?.toCamelCase()?.toString() ?: "",
                        dateLabel = compareDatesLabel(
                            visaRequest.submittedOn,
                            visaRequest.lastModifiedDateTime,
                            Label(ltd?.commonLabels?.labelSubmittedOn),
                            Label(ltd?.commonLabels?.labelUpdatedOn),
                            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        ).first,
                        submittedOnValue = compareDatesLabel(
                            visaRequest.submittedOn,
                            visaRequest.lastModifiedDateTime,
                            Label(ltd?.commonLabels?.labelSubmittedOn),
                            Label(ltd?.commonLabels?.labelUpdatedOn),
                            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        ).second,
                        requestStatus = visaRequest.status ?: "",
                    )
                val cardDetailInfoList =
                    listOf(
                        Pair(
                            Label(ltd?.labelsBusinessCard?.labelVisaType),
                            visaRequest.typeOfVisa.orDash(),
                        ),
                        Pair(
                            Label(ltd?.labelsBusinessCard?.labelDestination),
                            visaRequest.country?.substringAfter("#").orDash(),
                        ),
                        Pair(
                            Label(ltd?.labelsBusinessCard?.labelEmployeeId),
                            visaRequest.employeeId.orDash(),
                        ),
                        Pair(
                            Label(ltd?.labelsBusinessCard?.labelDuration),
                            visaRequest.typeOfVisit.orDash(),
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
                            visaRequest.typeOfEntry.orDash(),
                        ),
                    )
                val cardTitle: Label =
                    Label(ltd?.commonLabels?.labelViewDetails)
                val user =
                    MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconArrowRight)
                // When the label is present, the delegate text is the label followed by "N/A". No
                // delegate field from the request is read here.
                val cardTitle2: Label =
                    Label(ltd?.commonLabels?.labelDelegatedBy?.let { "$it N/A" })
                val val_prependBaseUrl1 =
                    MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconDelegatedBy)
                ToDoCommonCardItem(
                    requestId = requestId,
                    userDetail = userDetails,
                    delegatedBy = cardTitle2,
                    delegatedByIcon = val_prependBaseUrl1,
                    viewDetailLabel = cardTitle,
                    underlinedText = cardTitle,
                    rightIcon = user,
                    details = cardDetailInfoList,
                )
            }
        // noDataStateView and viewAllStateView are always built, whether or not there are
        // requests. The view-all state reuses the right-arrow icon shown on each card.
        val labelsBusinessCard =
            ltd?.labelsBusinessCard
        val noDataStateView =
            EmptyRequestCardItem(
                title = Label(labelsBusinessCard?.labelNoRequests),
                message = Label(),
                image = MyAIUtils.prependBaseUrl(labelsBusinessCard?.iconNoRequest),
            )
        val viewAllStateView =
            EmptyRequestCardItem(
                title = Label(ltd?.commonLabels?.labelViewAll),
                message = Label(),
                image = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconArrowRight),
            )
        // The first arguments are positional, so their order is the constructor's parameter order.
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
            Label(labelsBusinessCard?.labelApiSuccessMessage),
            noDataStateView,
            viewAllStateView,
            apiData.nextPage,
            Label(ltd?.commonLabels?.labelViewMore, R.string.label_load_more),
            listItems = snapshot_requests?.toMutableStateList(),
            listTabs = null,
        )
    }
}
