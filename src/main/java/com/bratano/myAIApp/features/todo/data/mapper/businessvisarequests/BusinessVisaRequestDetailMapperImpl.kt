/*
 * Builds the detail-screen model for one business visa approval request by merging localized
 * labels from LabelsToDo with the fields of a VisaApprovalDetailResponse. Labels are wrapped in
 * Label and icon paths are made into full URLs through MyAIUtils.prependBaseUrl. The response
 * supplies the requester summary, seven label/value detail rows, the comment and the document
 * list. Both inputs may be null, and every read from them is null-safe. The accept and reject
 * labels are each used twice: once for the screen's primary and secondary buttons and once for the
 * card's first and second buttons.
 */
package com.bratano.myAIApp.features.todo.data.mapper.businessvisarequests

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsBusinessCardEntity
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa.VisaApprovalDetailResponse
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.compareDatesLabel
import com.bratano.myAIApp.features.todo.domain.model.formatPendingStatus
import com.bratano.myAIApp.features.todo.domain.model.joinNonBlank
import com.bratano.myAIApp.features.todo.domain.model.orDash
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.NoAttachmentsView
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem
import com.bratano.myaiappcomponents.todo.ToDoUserDetailsItem

/**
 * Implementation of BusinessVisaRequestDetailMapper. Maps the to-do labels and the visa approval
 * detail response to the card detail UI data.
 */
class BusinessVisaRequestDetailMapperImpl : BusinessVisaRequestDetailMapper {

    override fun toCardDetailUiData(
        ltd: LabelsToDo?,
        response: VisaApprovalDetailResponse?,
    ): ToDoCardDetailUIData {
        val businessLabels: LabelsBusinessCardEntity? = ltd?.labelsBusinessCard
        val crossIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.crossIcon)
        val backIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.backIcon)
        val headerTitle = Label(value = ltd?.labelDetailPageTitle)
        val commentTitle = Label(value = ltd?.commonLabels?.labelComment)
        val attachmentTitle = Label(value = ltd?.commonLabels?.labelAttachments)
        val rejectText = Label(value = ltd?.commonLabels?.labelReject)
        val acceptText = Label(value = ltd?.commonLabels?.labelAccept)
        val noattachmentText = Label(value = ltd?.commonLabels?.labelNoAttachment)
        val noAttachmentIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.noAttachmentIcon)

        val sampleAttachment = NoAttachmentsView(noattachmentText, noAttachmentIcon)
        val requestCode = response?.requestId

        // A null status becomes an empty string. That status, the last-modified time and the
        // day/days labels go to formatPendingStatus. The pattern passed there is
        // yyyy_MM_dd_T_HH_mm_ss, a different constant from the YYYY_MM_DD_HH_MM_SS used for the
        // submitted-on pair below.
        val statusTheme: String = response?.status.orEmpty()
        val durationPending = formatPendingStatus(
            response?.lastModifiedDateTime,
            statusTheme,
            DateFormat.yyyy_MM_dd_T_HH_mm_ss,
            ltd?.commonLabels?.labelDay,
            ltd?.commonLabels?.labelDays)


        val userDetailItem = run {
            // compareDatesLabel gets both dates, both labels and a pattern for each date, and
            // returns one label/value pair. That pair is shown as the submitted-on line.
            val (durationLabel, durationValue) = compareDatesLabel(
                response?.submittedOn,
                response?.lastModifiedDateTime,
                Label(ltd?.commonLabels?.labelSubmittedOn),
                ltd?.commonLabels?.labelUpdatedOn.let { Label(it) },
                DateFormat.YYYY_MM_DD_HH_MM_SS,
                DateFormat.YYYY_MM_DD_HH_MM_SS
            )

            // The name is built by joinNonBlank from the first, middle and last names. The raw
            // status string is passed through unchanged.
            ToDoUserDetailsItem(
                name = joinNonBlank(
                    response?.employeeFirstName,
                    response?.employeeMiddleName,
                    response?.employeeLastName
                ),
                staffEmailId = response?.employeeEmail,
                staffIdLabel = Label(ltd?.commonLabels?.labelSapId),
                staffIdValue = response?.employeeId,
                pendingRequestValue = durationPending,
                submittedOnLabel = durationLabel,
                submittedOnValue = durationValue,
                status = response?.status.orEmpty()
            )
        }

        // The rows appear in a fixed order: visa type, destination, employee id, duration (taken
        // from typeOfVisit), from, to and entry type. Missing text values become a dash through
        // orDash. For destination, only the text after the first "#" is kept, so "DE#Germany"
        // shows "Germany", and a value with no "#" is kept whole. Null dates become an empty
        // string, not a dash, before reformatDate turns YYYY_MM_DD_HH_MM_SS into DD_MM_YY.
        val detailRows = listOf(

            Pair(
                Label(businessLabels?.labelVisaType),
                response?.typeOfVisa.orDash()
            ),
            Pair(
                Label(businessLabels?.labelDestination),
                response?.country
                    ?.substringAfter("#")
                    .orDash()
            ),
            Pair(
                Label(businessLabels?.labelEmployeeId),
                response?.employeeId.orDash()
            ),
            Pair(
                Label(businessLabels?.labelDuration),
                response?.typeOfVisit.orDash()
            ),
            Pair(
                Label(businessLabels?.labelFrom),
                reformatDate(
                    response?.dateFrom.orEmpty(),
                    DateFormat.YYYY_MM_DD_HH_MM_SS,
                    DateFormat.DD_MM_YY
                )
            ),
            Pair(
                Label(businessLabels?.labelTo),
                reformatDate(
                    response?.dateTo.orEmpty(),
                    DateFormat.YYYY_MM_DD_HH_MM_SS,
                    DateFormat.DD_MM_YY
                )
            ),
            Pair(
                Label(businessLabels?.labelTypeOfEntry),
                response?.typeOfEntry.orDash()
            )

        )
        // The tick and error icons and the API success and reject messages are read here. The
        // messages come from the business-card labels, not the common labels.
        return ToDoCardDetailUIData(
            iconCross = crossIcon,
            iconBack = backIcon,
            labelTitle = headerTitle,
            labelComment = commentTitle,
            tickIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.tickIcon),
            errorIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.errorIcon),
            apiSuccessMessage = Label(businessLabels?.labelApiSuccessMessage),
            apiRejectMessage = Label(businessLabels?.labelApiRejectMessage),
            labelAttachments = attachmentTitle,
            labelSecondaryButton = rejectText,
            labelPrimaryButton = acceptText,
            noAttachmentsView = sampleAttachment,
            cardDetails = ToDoCommonCardItem(
                requestId = requestCode,
                userDetail = userDetailItem,
                details = detailRows,
                firstButtonLabel = acceptText,
                secondButtonLabel = rejectText,
                delegatedBy = Label(ltd?.commonLabels?.labelDelegatedBy),
                delegatedByIcon = MyAIUtils.prependBaseUrl(ltd?.commonLabels?.iconDelegatedBy),


                ),
            comment = response?.comment,
            docsList = response?.documents?.map {
                // docsList is null, not empty, when the response or its documents are absent;
                // fileUri is passed as the image.
                DocumentDataItem(
                    fileId = it.docId,
                    fileName = it.fileName,
                    fileImage = it.fileUri,
                )
            },
        )
    }

}
