/*
 * Converts the Apply OOD content labels and OOD request responses into entity and UI models for
 * the apply, edit, success and withdraw screens. toEntity comes first: it flattens the label
 * response into an ApplyOODAemEntity. mapToUiData, mapToMonthYearCount and toWithdrawScreen read
 * that entity. mapToUiData builds the form state, leaving the month and year counts empty.
 * mapToMonthYearCount then fills those counts from the approved overview response, and
 * mapDurationToUiData carries only the duration and return date. A non-empty request id marks the
 * edit flow, in which the form is seeded from the existing request.
 */
package com.bratano.myAIApp.features.ood.data.mapper.applyood

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.leave.data.model.request.ViewAttachmentData
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.features.leave.util.LeaveUtil
import com.bratano.myAIApp.features.mydocs.presentation.ui.MyDocConstants
import com.bratano.myAIApp.features.ood.data.model.enitiy.ApplyOODAemEntity
import com.bratano.myAIApp.features.ood.data.model.enitiy.LabelsOODWithdrawDialog
import com.bratano.myAIApp.features.ood.data.model.enitiy.LabelsOodRequestSuccessDialog
import com.bratano.myAIApp.features.ood.data.model.enitiy.LabelsUploadDocument
import com.bratano.myAIApp.features.ood.data.model.enitiy.LabelsViewDocumentApply
import com.bratano.myAIApp.features.ood.data.model.response.ApplyOODAemResponse
import com.bratano.myAIApp.features.ood.data.model.response.ApplyOodData
import com.bratano.myAIApp.features.ood.data.model.response.ApplyOodResponse
import com.bratano.myAIApp.features.ood.data.model.response.ApprovedOODOverviewResponse
import com.bratano.myAIApp.features.ood.data.model.response.DurationData
import com.bratano.myAIApp.features.ood.data.model.response.LabelsHeader
import com.bratano.myAIApp.features.ood.data.model.response.OodRequestData
import com.bratano.myAIApp.features.ood.domain.model.ApplyOodUIData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.imageDataToBytes
import com.bratano.myaiappcomponents.acm.UploadDocInfo
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.getDocumentMimeType
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.ood.MonthYearCountData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.text.DecimalFormat

/**
 * Implementation of [ApplyOodMapper] for Apply OOD feature.
 * Handles entity-to-UI mapping and utility conversions (documents, durations, month-year counts).
 */
class ApplyOodMapperImpl : ApplyOodMapper {

    // region Mapping --------------------------------------------------------------------------------

    override fun toEntity(data: ApplyOODAemResponse): ApplyOODAemEntity {
        // Every later read goes through this nullable label block. When the response has no
        // labelsApplyForOOD, each nullable entity field ends up null, and only the view-document
        // strings fall back to empty text.
        val label = data.labelsApplyForOOD

        // Mapping pageTitle into entity
        val pageTitleValue =
            label?.pageTitle?.labelRequestOutOfOfficeDuty

        // The header pieces are read once here and combined below, so a missing header or left
        // arrow drops the whole header entity instead of building a partial one.
        val labelsHeader = label?.labelsHeader
        // The top-level iconArrowLeft field of the entity receives this SVG string, which is
        // separate from the header's own backUrl used in LabelsHeader below.
        val backUrl = labelsHeader?.iconArrowLeft?.iconSvg
        val iconArrowLeft = labelsHeader?.iconArrowLeft
        val iconArrowDown = labelsHeader?.iconArrowDown

        // Built only when both the header block and its left arrow exist, because LabelsHeader
        // takes the arrow icon object directly. A missing down arrow is allowed and passed on as
        // null.
        val labelsHeaderEntity =
            if (iconArrowLeft != null && labelsHeader != null) {
                LabelsHeader(
                    backUrl = labelsHeader.backUrl,
                    iconArrowLeft = iconArrowLeft,
                    iconArrowDown = iconArrowDown
                )
            } else null

        // The view-document labels and icons use orEmpty, so a missing block yields empty strings
        // rather than nulls. For example, an absent iconPdfAttachment becomes "".
        val labelsViewDocumentEntity =
            LabelsViewDocumentApply(
                labelViewDocuments = label?.labelsViewDocument?.labelViewDocuments.orEmpty(),
                iconClose = label?.labelsViewDocument?.iconClose?.iconSvg.orEmpty(),
                iconPdfAttachment = label?.labelsViewDocument?.iconPdfAttachment?.iconSvg.orEmpty(),
                iconImageAttachment = label?.labelsViewDocument?.iconImageAttachment?.iconSvg.orEmpty()
            )

        // The OOD-taken icon keeps only its SVG path. mapToUiData later prepends the base URL to
        // it, while mapToMonthYearCount uses it as stored.
        val iconOODTaken =
            label?.iconOODTaken?.iconSvg

        val labelOODTaken =
            label?.labelOODTaken

        val labelCurrentMonthOODs =
            label?.labelCurrentMonthOODs

        val labelYearMonthOODs =
            label?.labelYearMonthOODs

        val labelDays =
            label?.labelDays

        val labelDay =
            label?.labelDay

        val labelDescription =
            label?.labelDescription

        // This edit-request title sits under pageTitle next to the normal title, and it is stored
        // in the entity's labelEditLeave field.
        val labelEditOODRequest =
            label?.pageTitle?.labelEditOODRequest

        val labelFrom =
            label?.labelFrom

        val labelTo =
            label?.labelTo

        val labelDuration =
            label?.labelDuration

        val labelReturnToWork =
            label?.labelReturnToWork

        // Upload labels stay nullable, except the duplicate-file message, which is a fixed English
        // text that does not come from the response.
        val labelUploadDocumentApplyForOODEntity =
            LabelsUploadDocument(
                labelUploadDocuments = label?.labelsUploadDocument?.labelUploadDocuments,
                labelOptional = label?.labelsUploadDocument?.labelOptional,
                labelSupportedDocuments = label?.labelsUploadDocument?.labelSupportedDocuments,
                labelErrorFileType = label?.labelsUploadDocument?.labelErrorFileType,
                labelErrorFileSizeLimit = label?.labelsUploadDocument?.labelErrorFileSizeLimit,
                labelErrorFileDoubleExtension = label?.labelsUploadDocument?.labelErrorFileDoubleExtension,
                labelSameFileExisted = "Same file existed",
                iconUpload = label?.labelsUploadDocument?.iconUpload?.iconSvg,
                iconClose = label?.labelsUploadDocument?.iconClose?.iconSvg,
                iconPdfAttachment = label?.labelsUploadDocument?.iconPdfAttachment?.iconSvg,
                iconImageAttachment = label?.labelsUploadDocument?.iconImageAttachment?.iconSvg
            )

        val labelReason =
            label?.labelReason

        val labelUpdate =
            label?.labelUpdate

        val labelClear =
            label?.labelClear

        val labelApplyLabel =
            label?.labelApply

        // Only the mobile variant of the success image is kept, and icons keep their SVG paths
        // without a base URL.
        val labelsOODRequestSuccessDialogEntity =
            LabelsOodRequestSuccessDialog(
                labelSuccess = label?.labelsOODRequestSuccessDialog?.labelSuccess,
                labelSuccessMessage = label?.labelsOODRequestSuccessDialog?.labelSuccessMessage,
                labelUpdatedSuccessMessage = label?.labelsOODRequestSuccessDialog?.labelUpdatedSuccessMessage,
                labelFrom = label?.labelsOODRequestSuccessDialog?.labelFrom,
                labelTo = label?.labelsOODRequestSuccessDialog?.labelTo,
                labelDuration = label?.labelsOODRequestSuccessDialog?.labelDuration,
                labelReturnToWork = label?.labelsOODRequestSuccessDialog?.labelReturnToWork,
                labelStatus = label?.labelsOODRequestSuccessDialog?.labelStatus,
                labelReason = label?.labelsOODRequestSuccessDialog?.labelReason,
                labelDone = label?.labelsOODRequestSuccessDialog?.labelDone,
                labelWithdraw = label?.labelsOODRequestSuccessDialog?.labelWithdraw,
                imageSuccess = label?.labelsOODRequestSuccessDialog?.imageSuccess?.mobile,
                iconClose = label?.labelsOODRequestSuccessDialog?.iconClose?.iconSvg

            )

        // The withdraw dialog labels feed two places: the withdraw sheet in mapToUiData and the
        // day or days wording of the duration in toWithdrawScreen.
        val labelsOODWithdrawDialogEntity =
            LabelsOODWithdrawDialog(
                labelTitle = label?.labelsOODWithdrawDialog?.labelTitle,
                labelDescription = label?.labelsOODWithdrawDialog?.labelDescription,
                labelFrom = label?.labelsOODWithdrawDialog?.labelFrom,
                labelTo = label?.labelsOODWithdrawDialog?.labelTo,
                labelDuration = label?.labelsOODWithdrawDialog?.labelDuration,
                labelReturnToOffice = label?.labelsOODWithdrawDialog?.labelReturnToOffice,
                labelStatus = label?.labelsOODWithdrawDialog?.labelStatus,
                labelReason = label?.labelsOODWithdrawDialog?.labelReason,
                labelWithdrawSuccessMessage = label?.labelsOODWithdrawDialog?.labelWithdrawSuccessMessage,
                labelDays = label?.labelsOODWithdrawDialog?.labelDays,
                labelDay = label?.labelsOODWithdrawDialog?.labelDay,
                labelCancel = label?.labelsOODWithdrawDialog?.labelCancel,
                labelWithdraw = label?.labelsOODWithdrawDialog?.labelWithdraw,
                labelYesWithdraw = label?.labelsOODWithdrawDialog?.labelYesWithdraw,
                imageWithdraw = label?.labelsOODWithdrawDialog?.imageWithdraw?.mobile,
                iconClose = label?.labelsOODWithdrawDialog?.iconClose?.iconSvg,
                iconSuccessToast = label?.labelsOODWithdrawDialog?.iconSuccessToast?.iconSvg
            )


        // Assembles the entity from the values read above. The left-arrow field gets the SVG
        // string, and the edit title goes into labelEditLeave.
        return ApplyOODAemEntity(
            pageTitle = pageTitleValue,
            iconArrowLeft = backUrl,
            labelsHeader = labelsHeaderEntity,
            labelOODTaken = labelOODTaken,
            iconOODTaken = iconOODTaken,
            labelCurrentMonthOODs = labelCurrentMonthOODs,
            labelYearMonthOODs = labelYearMonthOODs,
            labelDays = labelDays,
            labelDay = labelDay,
            labelDescription = labelDescription,
            labelFrom = labelFrom,
            labelTo = labelTo,
            labelDuration = labelDuration,
            labelReturnToWork = labelReturnToWork,
            labelsUploadDocument = labelUploadDocumentApplyForOODEntity,
            labelReason = labelReason,
            labelUpdate = labelUpdate,
            labelClear = labelClear,
            labelApply = labelApplyLabel,
            labelEditLeave = labelEditOODRequest,
            labelsOODRequestSuccessDialog = labelsOODRequestSuccessDialogEntity,
            labelsOODWithdrawDialog = labelsOODWithdrawDialogEntity,
            labelsViewDocument = labelsViewDocumentEntity

        )
    }



    override fun mapToUiData(
        data: ApplyOodData,
        applyOodEntity: ApplyOODAemEntity,
        oodRequest: OodRequestData?,
        id: String
    ): ApplyOodUIData {
        // Fields tied to an existing request are filled only when id is non-empty. Otherwise they
        // become empty text. With id "R1" and a request starting at 2024-03-05T00:00:00, fromDate
        // is that value reformatted from the date-time pattern to DD_MM_YY. If id is non-empty but
        // oodRequest is null, toString turns the missing date into the text "null" before it is
        // reformatted. Static texts such as Done, Upload and Approved are fixed here, and the
        // month and year counts start empty until mapToMonthYearCount supplies them.
        return ApplyOodUIData(
            requestId = if (id.isNotEmpty()) oodRequest?.requestId else "",
            durationAem = applyOodEntity.labelDuration,
            labelDescription = applyOodEntity.labelDescription,
            fromDate =
                if (id.isNotEmpty())
                    reformatDate(
                        oodRequest?.startDate.toString(),
                        DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        DateFormat.DD_MM_YY
                    )
                else "",

            toDate =
                if (id.isNotEmpty())
                    reformatDate(
                        oodRequest?.endDate.toString(),
                        DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                        DateFormat.DD_MM_YY
                    )
                else "",

            pageTitle = applyOodEntity.pageTitle,
            labelApply = applyOodEntity.labelApply,
            labelUpdate = applyOodEntity.labelUpdate,
            backUrl = IconData(iconUrl = MyAIUtils.prependBaseUrl(applyOodEntity.iconArrowLeft)),
            labelFrom = applyOodEntity.labelFrom,
            labelClear = applyOodEntity.labelClear,
            labelEditOod = applyOodEntity.labelEditLeave,
            labelTo = applyOodEntity.labelTo,
            iconClose = MyAIUtils.prependBaseUrl(applyOodEntity.labelsOODWithdrawDialog?.iconClose),
            labelWithdraw = applyOodEntity.labelsOODWithdrawDialog?.labelWithdraw,
            labelDone = "Done",
            labelDuration = applyOodEntity.labelDuration,
            labelReturnToWork = applyOodEntity.labelReturnToWork,
            returnToWorkValue = data.returnToOffice,
            labelsOodWithdrawDialog = WithdrawScreen(
                imageClose = MyAIUtils.prependBaseUrl(applyOodEntity.labelsOODWithdrawDialog?.iconClose),
                leaveId = data.requestId,
                title = applyOodEntity.labelsOODWithdrawDialog?.labelTitle,
                message = applyOodEntity.labelsOODWithdrawDialog?.labelDescription,
                toDate = reformatDate(
                    null,
                    DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                    DateFormat.DD_MM_YY
                ),
                duration = if (id.isNotEmpty()) oodRequest?.duration.toString() else "",
                labelFrom = applyOodEntity.labelsOODWithdrawDialog?.labelFrom,
                labelTo = applyOodEntity.labelsOODWithdrawDialog?.labelTo,
                day = applyOodEntity.labelsOODWithdrawDialog?.labelDay,
                days = applyOodEntity.labelsOODWithdrawDialog?.labelDays,
                labelReturnToWork = applyOodEntity.labelsOODWithdrawDialog?.labelReturnToOffice,
                labelDuration = applyOodEntity.labelsOODWithdrawDialog?.labelDuration,
                labelStatus = applyOodEntity.labelsOODWithdrawDialog?.labelStatus,
                labelWithdrawSuccessMessage = applyOodEntity.labelsOODWithdrawDialog?.labelWithdrawSuccessMessage,
                labelReason = "${applyOodEntity.labelsOODWithdrawDialog?.labelReason ?: applyOodEntity.labelReason ?: ""} " +
                    (applyOodEntity.labelsUploadDocument?.labelOptional ?: ""),
                status = applyOodEntity.labelsOODWithdrawDialog?.labelStatus,
                reason = oodRequest?.reason?.takeIf { id.isNotEmpty() } ?: "",
                returnToWork = reformatDate(
                    null,
                    DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                    DateFormat.DD_MM_YY
                ),
                leftCtaText = applyOodEntity.labelsOODWithdrawDialog?.labelCancel,
                rightCtaText = applyOodEntity.labelsOODWithdrawDialog?.labelYesWithdraw
            ),
            returningToWorkDateAem = applyOodEntity.labelsOODRequestSuccessDialog?.labelReturnToWork,
            supportingDocument = applyOodEntity.labelsUploadDocument?.labelSupportedDocuments,
            labelImageSupported = "null",
            labelPdfSupported = "null",
            labelReason = (applyOodEntity.labelReason ?: "") + " " + (applyOodEntity.labelsUploadDocument?.labelOptional ?: ""),
            customMessage = Label(label = "null"),
            uploadDocInfo = UploadDocInfo(
                iconUpload = IconData(iconUrl = MyAIUtils.prependBaseUrl(applyOodEntity.labelsUploadDocument?.iconUpload)),
                uploadDoc = applyOodEntity.labelsUploadDocument?.labelUploadDocuments ?: "",
                optional = applyOodEntity.labelsUploadDocument?.labelOptional ?: "",
                typesAndSize = applyOodEntity.labelsUploadDocument?.labelSupportedDocuments ?: "",
                uploadCtaText = "Upload"
            ),
            labelErrorFileSizeLimit = applyOodEntity.labelsUploadDocument?.labelErrorFileSizeLimit,
            labelSameFileExisted = applyOodEntity.labelsUploadDocument?.labelSameFileExisted,
            iconPdfAttachment = IconData(iconUrl = MyAIUtils.prependBaseUrl(applyOodEntity.labelsUploadDocument?.iconPdfAttachment)),
            backAfterWithdraw = false,
            labelApproved = "Approved",
            duration = oodRequest?.duration.toString().takeIf { id.isNotEmpty() } ?: "",
            durationUi = oodRequest?.duration.toString().takeIf { id.isNotEmpty() } ?: "",
            openDurationBottomSheet = false,
            isEditFlow = id.isNotEmpty(),
            labelDocumentSuccess = "",
            reason = oodRequest?.reason?.toString()?.takeIf { id.isNotEmpty() } ?: "",
            documents = oodRequest?.documents?.map {
                // The size in bytes is shown in KB, as the landing and history show it, for example 2560
                // becomes "2.5 KB". The list is null when there is no request or it has no documents.
                DocumentDataItem(
                    tvFileSize = "${DecimalFormat("#.##").format(MyDocConstants.toKilobytes(it.fileSize))} KB",
                    fileName = it.docName,
                    tvDocId = it.docId,
                    documentNumber = it.docId,
                    tvFileType = it.docMimeType
                )
            },
            monthYearCountData = MonthYearCountData(
                labelTaken = applyOodEntity.labelOODTaken ?: "",
                infoIconUrl = MyAIUtils.prependBaseUrl(applyOodEntity.iconOODTaken) ?: "",
                headingTextCurrentMonth = Label(
                    label = applyOodEntity.labelCurrentMonthOODs
                ),
                headingTextCurrentYear = Label(
                    label = applyOodEntity.labelYearMonthOODs
                ),
                currentYearCount = "",
                currentMonthCount = ""
            )
        )
    }

    // endregion -------------------------------------------------------------------------------------

    // region Data-Source Helpers ---------------------------------------------------------------------

    override fun mapToMonthYearCount(response: ApprovedOODOverviewResponse?, applyOodEntity: ApplyOODAemEntity): MonthYearCountData {
        // Each count is turned to text and worded with the day or days labels by
        // LeaveUtil.formatDurationValue, then prefixed with ": ". If formatDurationValue returns
        // "2 Days", the field holds ": 2 Days". With a null response, toString passes the text
        // "null" to the formatter.
        val currValue = (LeaveUtil.formatDurationValue(
            response?.data?.currentMonthRequestCount.toString(),
            applyOodEntity.labelDays, applyOodEntity.labelDay
        )).let { ": $it" }
        // The yearly count goes through the same formatting and prefix as the monthly count, so
        // both headings read alike on screen.
        val yearValue =
            (LeaveUtil.formatDurationValue(
                response?.data?.currentYearRequestCount.toString(),
                applyOodEntity.labelDays, applyOodEntity.labelDay
            )).let {
                ": $it"
            }

        // currentYearCount carries the yearly count and currentMonthCount the monthly count. Here the icon is passed as
        // received, while mapToUiData prepends the base URL to the same icon.
        return MonthYearCountData(
            labelTaken = applyOodEntity.labelOODTaken ?: "",
            infoIconUrl = applyOodEntity.iconOODTaken ?: "",
            headingTextCurrentMonth = Label(
                label = applyOodEntity.labelCurrentMonthOODs

            ),
            headingTextCurrentYear = Label(
                label = applyOodEntity.labelYearMonthOODs
            ),
            currentYearCount = yearValue,
            currentMonthCount = currValue
        )

    }

    /**
     * Only the duration and the return date are set. Every other ApplyOodUIData field keeps its
     * constructor default, so callers must merge this result into the existing form state instead
     * of replacing it.
     */
    override fun mapDurationToUiData(durationResponse: DurationData): ApplyOodUIData {
        // toString keeps the value as returned. A null duration or return date becomes the text
        // "null", not an empty string.
        val duration = durationResponse.duration.toString()
        val returnToOffice = durationResponse.returningToWorkDate.toString()

        val applyOodUIData =
            ApplyOodUIData(
                returnToWorkValue = returnToOffice,
                duration = duration
            )

        return applyOodUIData
    }

    /**
     * Supplies the document viewer with the raw file content and its type.
     */
    override fun mapToDocumentFile(data: ViewAttachmentData): DocumentFileData {
        // imageDataToBytes decodes the attachment's image data field into raw bytes for the
        // viewer.
        val bytes = imageDataToBytes(data.imgData)
        // The MIME type is worked out from the file name alone. A null name is passed as empty
        // text, so the type depends only on how getDocumentMimeType treats an empty name.
        return DocumentFileData(
            bytes = bytes,
            fileType = getDocumentMimeType(data.fileName ?: ""),
        )
    }

    /**
     * Builds the dialog shown after a request is submitted.
     */
    override fun toWithdrawScreen(
        response: ApplyOodResponse?,
        entity: ApplyOODAemEntity,
        b : Boolean?
    ): WithdrawScreen {
        // The flag b selects the message: true gives the updated-success text for an edit, while
        // false or null gives the plain success text. Start and end dates are parsed with the
        // date-time pattern, but the return-to-office date is parsed as a plain date, since it
        // arrives without a time part. Duration wording borrows the day or days labels from the
        // withdraw dialog labels, not the success dialog. The left button carries the withdraw
        // label and the right one the done label, and status is left null. When the response or
        // its data is null, the id becomes empty and the dates are reformatted from empty text.
        return WithdrawScreen (
            title = entity.labelsOODRequestSuccessDialog?.labelSuccess,
            message = if (b == true) entity.labelsOODRequestSuccessDialog?.labelUpdatedSuccessMessage else entity.labelsOODRequestSuccessDialog?.labelSuccessMessage,
            leaveId = response?.data?.requestId ?: "",
            fromDate = reformatDate(
                response?.data?.startDate ?: "",
                DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                DateFormat.DD_MM_YY
            ),
            toDate = reformatDate(
                response?.data?.endDate ?: "",
                DateFormat.yyyy_MM_dd_T_HH_mm_ss,
                DateFormat.DD_MM_YY
            ),
            duration = LeaveUtil.formatDurationValue(
                response?.data?.duration.toString(),
                entity.labelsOODWithdrawDialog?.labelDays, entity.labelsOODWithdrawDialog?.labelDay
            ),
            labelFrom = entity.labelsOODRequestSuccessDialog?.labelFrom,
            labelTo = entity.labelsOODRequestSuccessDialog?.labelTo,
            labelReturnToWork = entity.labelsOODRequestSuccessDialog?.labelReturnToWork,
            labelDuration = entity.labelsOODRequestSuccessDialog?.labelDuration,
            labelStatus = entity.labelsOODRequestSuccessDialog?.labelStatus,
            status = null,
            labelReason = entity.labelsOODRequestSuccessDialog?.labelReason,
            reason = response?.data?.reason,
            leftCtaText = entity.labelsOODRequestSuccessDialog?.labelWithdraw,
            rightCtaText = entity.labelsOODRequestSuccessDialog?.labelDone,
            // return-to-office date arrives without a time part
            returnToWork = reformatDate(
                response?.data?.returnToOffice ?: "",
                DateFormat.YYYY_MM_DD,
                DateFormat.DD_MM_YY
            )

        )
    }

    // endregion -------------------------------------------------------------------------------------
}
