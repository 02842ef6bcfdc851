/*
 * Turns business-visa server responses into the UI models for the to-do screens: one detail page
 * for a single request, and a paged list of request cards. Both methods pair label texts and icon
 * paths from a nullable LabelsToDo with fields of the response. Icons go through
 * MyAIUtils.prependBaseUrl, texts are wrapped in Label, and missing values go through orDash,
 * become empty strings, or pass on as null. The mapper keeps no state between calls, so the two
 * methods can be called in any order and as often as needed.
 */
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
 * Holds no fields. Each call builds its output only from its arguments and the shared helper
 * functions, so one instance can serve every request.
 */
class PastBusinessVisaRequestsMapperImpl : PastBusinessVisaRequestsMapper {
    /**
     * Every response field is read through a safe call, so a null response or null labels do not
     * throw here. The helpers receive nulls or empty strings instead, and the page is still built
     * with whatever labels are present.
     */
    override fun toCardDetail(
        ltd: LabelsToDo?,
        response: VisaApprovalDetailResponse?,
    ): ToDoCardDetailUIData {
        val crossIcon =
            MyAIUtils.prependBaseUrl(ltd?.commonLabels?.crossIcon)
        val backIcon =
            MyAIUtils.prependBaseUrl(ltd?.commonLabels?.backIcon)
        val labelTitle: Label =
            Label(ltd?.labelDetailPageTitle)
        val labelComment: Label =
            Label(ltd?.commonLabels?.labelComment)
        val labelAttachments: Label =
            Label(ltd?.commonLabels?.labelAttachments)
        val noAttachmentLabel: Label =
            Label(ltd?.commonLabels?.labelNoAttachment)
        val noAttachmentIcon =
            MyAIUtils.prependBaseUrl(ltd?.commonLabels?.noAttachmentIcon)
        val noAttachmentsView =
            NoAttachmentsView(
                noAttachmentLabel,
                noAttachmentIcon,
            )
        // The name parts are passed in first, middle, last order. joinNonBlank gets them as
        // nullable values straight from the response.
        val userName =
            joinNonBlank(
                response?.employeeFirstName,
                response?.employeeMiddleName,
                response?.employeeLastName,
            )
        val sapIdLabel: Label =
            Label(ltd?.commonLabels?.labelSapId)
        // A null status becomes an empty string before the call. lastModifiedDateTime is parsed
        // here with the yyyy_MM_dd_T_HH_mm_ss pattern. labelDay and labelDays are passed so the
        // helper can word the elapsed count.
        val pendingStatus =
            formatPendingStatus(
                response?.lastModifiedDateTime,
                response?.status ?: "",
                DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                ltd?.commonLabels?.labelDay,
                ltd?.commonLabels?.labelDays,
            )
        // compareDatesLabel is called twice with identical arguments: this call keeps the label of
        // the returned pair, and the next call keeps the text. If you change the arguments of one
        // call, change the other the same way, or the label and the date shown could come from
        // different choices.
        val dateLabel =
            compareDatesLabel(
                response?.submittedOn,
                response?.lastModifiedDateTime,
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
        // requestStatus falls back to an empty string for a null status, which is the same default
        // that pendingStatus used above.
        val userDetails =
            ToDoUserDetailsItem(
                userName = userName,
                userEmail = response?.employeeEmail,
                sapIdLabel = sapIdLabel,
                userEmpId = response?.employeeId,
                pendingRequestValue = pendingStatus,
                dateLabel = dateLabel,
                submittedOnValue = dateText,
                requestStatus = response?.status ?: "",
            )
        val visaType =
            response?.typeOfVisa.orDash()
        // A null country skips substringAfter entirely and goes to orDash as null.
        val countryName =
            response?.country?.substringAfter("#")
        // substringAfter("#") keeps only the text after the first '#'. For example, "AB#Kenya"
        // becomes "Kenya". A string with no '#' comes back whole, because substringAfter returns
        // the original string when the delimiter is missing.
        val destination =
            countryName.orDash()
        val employeeId =
            response?.employeeId.orDash()
        val typeOfVisit =
            response?.typeOfVisit.orDash()
        // A null date becomes an empty string before reformatting. Here the input pattern is
        // YYYY_MM_DD_HH_MM_SS, but toRequests parses the same fields with yyyy_MM_dd_T_HH_mm_ss.
        // Both use the DD_MM_YY output pattern.
        val dateFrom =
            (response?.dateFrom ?: "").reformatDate(
                inputFormat = DateFormat.YYYY_MM_DD_HH_MM_SS,
                outputFormat = DateFormat.DD_MM_YY,
            )
        val dateTo =
            (response?.dateTo ?: "").reformatDate(
                inputFormat = DateFormat.YYYY_MM_DD_HH_MM_SS,
                outputFormat = DateFormat.DD_MM_YY,
            )
        val typeOfEntry =
            response?.typeOfEntry.orDash()
        // Seven label and value pairs, in the same order that toRequests builds them. The duration
        // label is paired with typeOfVisit, and the destination label is paired with the trimmed
        // country.
        val cardDetailInfoList =
            listOf(
                Pair(
                    Label(ltd?.labelsBusinessCard?.labelVisaType),
                    visaType,
                ),
                Pair(
                    Label(ltd?.labelsBusinessCard?.labelDestination),
                    destination,
                ),
                Pair(
                    Label(ltd?.labelsBusinessCard?.labelEmployeeId),
                    employeeId,
                ),
                Pair(
                    Label(ltd?.labelsBusinessCard?.labelDuration),
                    typeOfVisit,
                ),
                Pair(
                    Label(ltd?.labelsBusinessCard?.labelFrom),
                    dateFrom,
                ),
                Pair(
                    Label(ltd?.labelsBusinessCard?.labelTo),
                    dateTo,
                ),
                Pair(
                    Label(ltd?.labelsBusinessCard?.labelTypeOfEntry),
                    typeOfEntry,
                ),
            )
        // Unlike the list cards, this card has no delegate, view-details or arrow fields set. Only
        // the id, the user block and the detail pairs are given.
        val cardDetails =
            ToDoCommonCardItem(
                requestId = response?.requestId,
                userDetail = userDetails,
                details = cardDetailInfoList,
            )
        // Each document maps one-to-one to a DocumentDataItem, keeping its docId, fileUri and
        // fileName. If documents is null, the result is null rather than an empty list.
        val cardDocumentList =
            response?.documents?.map { document ->
                DocumentDataItem(
                    documentId = document.docId,
                    documentUrl = document.fileUri,
                    fileName = document.fileName,
                )
            }
        // The done label is used as the secondary button text of the detail page.
        val labelDone: Label =
            Label(ltd?.commonLabels?.labelDone)
        return ToDoCardDetailUIData(
            iconCross = crossIcon,
            iconBack = backIcon,
            labelTitle = labelTitle,
            labelComment = labelComment,
            labelAttachments = labelAttachments,
            labelSecondaryButton = labelDone,
            noAttachmentsView = noAttachmentsView,
            cardDetails = cardDetails,
            comment = response?.comment,
            docsList = cardDocumentList,
        )
    }

    /**
     * apiData is non-null, but its visaRequestsList may be null. In that case requestCards is null
     * and listItems is passed as null. An empty list gives an empty state list.
     */
    override fun toRequests(
        ltd: LabelsToDo?,
        apiData: GetBusinessRequestsResponse,
    ): ToDoRequestsUIData {
        // Each visa request becomes one card, and the order of the server list is kept.
        val requestCards =
            apiData.visaRequestsList?.map { visaRequest ->
                val requestId =
                    visaRequest.requestId
                // Here the pending value is just the status passed through toCamelCase, not the
                // elapsed-time text that toCardDetail builds with formatPendingStatus. A null
                // status, or a null result, gives an empty string.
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
                // The same seven pairs as in toCardDetail, computed inline. The from and to dates
                // are parsed with yyyy_MM_dd_T_HH_mm_ss before being reformatted to DD_MM_YY.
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
                // One Label instance is passed to both viewDetailLabel and underlinedText below.
                val viewDetailsLabel: Label =
                    Label(ltd?.commonLabels?.labelViewDetails)
                // The same arrow icon path is used again below for the image of the view-all
                // state.
                val arrowRightIcon =
                    MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconArrowRight)
                // When the label is present, the delegate text is the label followed by "N/A". No
                // delegate field from the request is read here.
                val delegatedByLabel: Label =
                    Label(ltd?.commonLabels?.labelDelegatedBy?.let { "$it N/A" })
                // The icon is prefixed even when the delegate label is absent. prependBaseUrl
                // receives a null in that case.
                val delegatedByIcon =
                    MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconDelegatedBy)
                // This card sets the delegate, view-details and right-icon fields that the detail
                // card leaves out. The comment and documents are not carried over from the
                // request.
                ToDoCommonCardItem(
                    requestId = requestId,
                    userDetail = userDetails,
                    delegatedBy = delegatedByLabel,
                    delegatedByIcon = delegatedByIcon,
                    viewDetailLabel = viewDetailsLabel,
                    underlinedText = viewDetailsLabel,
                    rightIcon = arrowRightIcon,
                    details = cardDetailInfoList,
                )
            }
        // A local alias for the business-card labels. The page title line below still reads the
        // same labels through ltd.
        val labelsBusinessCard =
            ltd?.labelsBusinessCard
        // Shown when there are no requests to list. The message is an empty Label, so only the
        // title and the image carry content.
        val noDataStateView =
            EmptyRequestCardItem(
                title = Label(labelsBusinessCard?.labelNoRequests),
                message = Label(),
                image = MyAIUtils.prependBaseUrl(labelsBusinessCard?.iconNoRequest),
            )
        // Built with the same EmptyRequestCardItem type as the no-data view, but it carries the
        // view-all label and the right-arrow icon.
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
            listItems = requestCards?.toMutableStateList(),
            listTabs = null,
        )
    }
}
