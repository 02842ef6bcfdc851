package com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc

import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelAddressTypeOption
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelConfirmCancellationDialog
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelConfirmWithdrawDialog
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelEmployeeVerificationLetter
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelHeader
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelHeaderResubmitRequest
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelNewRequestTabs
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelProofOfAddressLetter
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelPurposeOption
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelsErrorMessages
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelsNOCLetter
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelsToastMessage
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelsUploadDocument
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocNewRequestAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.MyDocNewRequestAemResponse
import com.bratano.myAIApp.utils.filterThenMapNotNull

/**
 * Maps the AEM new-request label response into the entity used by the document request screens.
 * Every section of the response may be missing; the mapping never fails on that, it just leaves
 * the matching fields null.
 */
class MyDocsNewRequestMapperImpl : MyDocsNewRequestMapper {
    /**
     * Each nested object is always built, even when its source section is absent, so callers get
     * non-null wrappers whose fields may all be null.
     */
    override fun toAemEntity(myDocNewRequestAemResponse: MyDocNewRequestAemResponse): MyDocNewRequestAemEntity {
        val labelsNewDocumentRequest = myDocNewRequestAemResponse.labelsNewDocumentRequest

        // When the response has no header section, both fields are null, but the header object
        // still exists.
        val labelHeader = LabelHeader(
            pageTitle = labelsNewDocumentRequest?.labelsHeaderNewRequest?.pageTitle,
            iconLeftArrow = labelsNewDocumentRequest?.labelsHeaderNewRequest?.iconLeftArrow?.iconSvg
        )
        val labelsHeaderResubmitRequest = LabelHeaderResubmitRequest(
            pageTitle = labelsNewDocumentRequest?.labelsHeaderResubmitRequest?.pageTitle,
            iconLeftArrow = labelsNewDocumentRequest?.labelsHeaderResubmitRequest?.iconLeftArrow?.iconSvg
        )
        // A missing tab list becomes an empty list, so the tabs field is never null.
        val labelsNewRequestTabs = labelsNewDocumentRequest?.labelsNewRequestTabs?.map {
            LabelNewRequestTabs(
                label = it.label,
                value = it.value,
                isEnabled = it.isEnabled
            )
        } ?: emptyList()


        val employmentVerificationResponse = labelsNewDocumentRequest?.labelsEmploymentVerificationLetter
        val labelSuccess = employmentVerificationResponse?.labelSuccess
        val labelDownload = employmentVerificationResponse?.labelDownload
        val labelDescription = employmentVerificationResponse?.labelDescription
        val labelSelectPurpose = employmentVerificationResponse?.labelSelectPurpose
        // Falls back to an empty list, like the tabs and the proof-of-address options.
        val labelPurposeOptions =
            employmentVerificationResponse?.labelPurposeOptions?.map {
                LabelPurposeOption(label = it.label, value = it.value)
            } ?: emptyList()
        val labelEmploymentVerificationLetter = LabelEmployeeVerificationLetter(
            description = labelDescription,
            selectPurpose = labelSelectPurpose,
            labelDownload = labelDownload,
            successMessage = labelSuccess,
            labelPurposeOptions = labelPurposeOptions
        )

        val labelsProofOfAddressLetter = labelsNewDocumentRequest?.labelsProofOfAddressLetter

        val labelSuccessProofOfAddressLetter = labelsProofOfAddressLetter?.labelSuccess
        val labelDownloadProofOfAddressLetter = labelsProofOfAddressLetter?.labelDownload

        val labelDescriptionProofOfAddressLetter = labelsProofOfAddressLetter?.labelDescription
        val labelSelectPurposeProofOfAddressLetter = labelsProofOfAddressLetter?.labelSelectPurpose

        val labelSelectAddressTypeProofOfAddressLetter =
            labelsProofOfAddressLetter?.labelSelectAddressType
        val labelPurposeProofOfAddressLetter = labelsProofOfAddressLetter?.labelPurposeOptions?.map {
            LabelPurposeOption(label = it.label, value = it.value)
        } ?: emptyList()

        val labelAddressTypeProofOfAddressLetter =
            labelsProofOfAddressLetter?.labelAddressTypeOptions?.map {
                LabelAddressTypeOption(label = it.label, value = it.value)
            } ?: emptyList()

        val labelNoAddressErrorProofOfAddressLetter =
            labelsProofOfAddressLetter?.labelNoAddressError
        // Only the SVG string of the icon is kept.
        val labelInfoIconProofOfAddressLetter = labelsProofOfAddressLetter?.labelInfoIcon?.iconSvg
        val labelNoCurrentAddressErrorProofOfAddressLetter =
            labelsProofOfAddressLetter?.labelNoCurrentAddressError
        val labelNoPermanentAddressErrorProofOfAddressLetter =
            labelsProofOfAddressLetter?.labelNoPermanentAddressError

        val labelProofOfAddressLetter = LabelProofOfAddressLetter(
            description = labelDescriptionProofOfAddressLetter,
            selectPurpose = labelSelectPurposeProofOfAddressLetter,
            selectAddressType = labelSelectAddressTypeProofOfAddressLetter,
            labelPurposeOptions = labelPurposeProofOfAddressLetter,
            labelAddressTypeOptions = labelAddressTypeProofOfAddressLetter,
            labelNoAddressError = labelNoAddressErrorProofOfAddressLetter,
            labelNoCurrentAddressError = labelNoCurrentAddressErrorProofOfAddressLetter,
            labelNoPermanentAddressError = labelNoPermanentAddressErrorProofOfAddressLetter,
            labelDownload = labelDownloadProofOfAddressLetter,
            successMessage = labelSuccessProofOfAddressLetter,
            labelInfoIcon = labelInfoIconProofOfAddressLetter
        )
        val labelsNOCLetter = labelsNewDocumentRequest?.labelsNOCLetter
        val description = labelsNOCLetter?.description
        val selectNOCType = labelsNOCLetter?.selectNOCType
        // Stays null when the response has no NOC type options, unlike the employment and address
        // lists, which fall back to empty.
        val NOCTypeOptions = labelsNOCLetter?.nOCTypeOptions?.filterThenMapNotNull(
            NocTypeFilter.INSTANCE,
            NocTypeMapper.INSTANCE
        )

        val searchTravelDestination = labelsNOCLetter?.searchTravelDestination
        val searchCountryPlaceholder = labelsNOCLetter?.searchCountryPlaceholder
        val iconSearch = labelsNOCLetter?.iconSearch

        val approvedLeavesPeriod = labelsNOCLetter?.approvedLeavesPeriod

        val from = labelsNOCLetter?.from

        val to = labelsNOCLetter?.to

        val typeOfEntry = labelsNOCLetter?.typeOfEntry

        // Reuses the address-type option model for entry types. Stays null, not empty, when the
        // options are absent.
        val entryTypeOptions = labelsNOCLetter?.entryTypeOptions?.map {
            LabelAddressTypeOption(it.label, it.value)
        }
        val duration = labelsNOCLetter?.duration
        // Also null rather than empty when the response has no duration options.
        val durationOptions = labelsNOCLetter?.durationOptions?.map {
            LabelAddressTypeOption(label = it.label, value = it.value)
        }

        val attachApproval = labelsNOCLetter?.attachApproval

        // Built even when the response has no upload section, with all fields null
        val labelsUploadDocument = labelsNOCLetter?.labelsUploadDocument
        // Icons are rewrapped as new Icon objects holding only the SVG, and each stays null when
        // its source icon is absent. The size and double-extension error labels are stored under
        // shorter field names.
        val uploadDocuments = LabelsUploadDocument(
            labelUploadDocuments = labelsUploadDocument?.labelUploadDocuments,
            labelOptional = labelsUploadDocument?.labelOptional,
            labelSupportedDocuments = labelsUploadDocument?.labelSupportedDocuments,
            labelErrorFileType = labelsUploadDocument?.labelErrorFileType,
            labelErrorFileSize = labelsUploadDocument?.labelErrorFileSizeLimit,
            labelErrorFileExtension = labelsUploadDocument?.labelErrorFileDoubleExtension,
            iconUpload = labelsUploadDocument?.iconUpload?.let { icon -> Icon(icon.iconSvg) },
            iconClose = labelsUploadDocument?.iconClose?.let { icon -> Icon(icon.iconSvg) },
            iconPdfAttachment = labelsUploadDocument?.iconPDFAttachment?.let { icon -> Icon(icon.iconSvg) },
            iconImageAttachment = labelsUploadDocument?.iconImageAttachment?.let { icon -> Icon(icon.iconSvg) },
            labelUpload = labelsUploadDocument?.labelUpload
        )
        val submitRequest = labelsNOCLetter?.submitRequest
        val reSubmitRequest = labelsNOCLetter?.reSubmitRequest

        // The NOC success message is taken only from the business-visit success label.
        val successMessage = labelsNOCLetter?.businessVisitSuccess

        val approverComment = labelsNOCLetter?.approverComment

        val resubmitDescription = labelsNOCLetter?.resubmitDescription
        val datesNocLetter = labelsNOCLetter?.datesNOCLetter
        val businessVisitNoc = labelsNOCLetter?.businessVisitNoc
        val personalVisitNoc = labelsNOCLetter?.personalVisitNoc
        val approversDetail = labelsNOCLetter?.approversDetail

        val approvalDescription = labelsNOCLetter?.leaveApprovalDescription

        val labelsToastMessage = labelsNOCLetter?.labelsToastMessage
        // Holds every NOC toast label; the API error text is only one of its fields.
        val labelApiError = LabelsToastMessage(
            personalNocRequestSuccessful = labelsToastMessage?.labelPersonalNocRequestSuccessful,
            businessNocRequestSuccessful = labelsToastMessage?.labelBusinessNocRequestSuccessful,

            personalNocRequestFailed = labelsToastMessage?.labelPersonalNocRequestFailed,
            businessNocRequestFailed = labelsToastMessage?.labelBusinessNocRequestFailed,
            personalNocRequestUpdated = labelsToastMessage?.labelPersonalNocRequestUpdated,
            businessNocRequestUpdated = labelsToastMessage?.labelBusinessNocRequestUpdated,
            withdrawNocRequestSuccessful = labelsToastMessage?.labelWithdrawNocRequestSuccessful,
            apiError = labelsToastMessage?.labelApiError
        )
        val travelDestination = labelsNOCLetter?.travelDestination
        val errorMessages = labelsNOCLetter?.labelsErrorMessages
        // If the error-message section is absent, all four fields are null.
        val labelsErrorMessages = LabelsErrorMessages(
            previousVisitAwaitingApproval = errorMessages?.labelPreviousVisitAwaitingApproval,
            leavesNotApplied = errorMessages?.labelLeavesNotApplied,
            leavesCurrentFinancialYear = errorMessages?.labelLeavesCurrentFinancialYear,
            leavesAwaitingApproval = errorMessages?.labelLeavesAwaitingApproval,
        )
        val chooseTravelDestination = labelsNOCLetter?.chooseTravelDestination
        val done = labelsNOCLetter?.done
        val editRequest = labelsNOCLetter?.editRequest
        val confirmCancellationDialog = labelsNOCLetter?.labelConfirmCancellationDialog
        val labelsConfirmCancellationDialog = LabelConfirmCancellationDialog(
            title = confirmCancellationDialog?.title,
            description = confirmCancellationDialog?.description,
            primaryBtn = confirmCancellationDialog?.primaryBtn,
            secondaryBtn = confirmCancellationDialog?.secondaryBtn,
            imageCancel = confirmCancellationDialog?.imageCancel
        )

        val confirmWithdrawDialog = labelsNOCLetter?.labelConfirmWithdrawDialog
        val labelConfirmWithdrawDialog = LabelConfirmWithdrawDialog(
            title = confirmWithdrawDialog?.title,
            description = confirmWithdrawDialog?.description,
            primaryBtn = confirmWithdrawDialog?.primaryBtn,
            secondaryBtn = confirmWithdrawDialog?.secondaryBtn,
            imageWithdraw = confirmWithdrawDialog?.title
        )

        val withdrawNoc = labelsNOCLetter?.withdraw

        // The edit-request header is read from the top-level section, not from the NOC section,
        // but it is stored in the NOC letter entity.
        val labelEditHeaderNOCLetter = LabelHeader(
            pageTitle = labelsNewDocumentRequest?.labelsHeaderEditRequest?.pageTitle,
            iconLeftArrow = labelsNewDocumentRequest?.labelsHeaderEditRequest?.iconLeftArrow?.iconSvg
        )
        // The arguments are positional, so their order must match the LabelsNOCLetter constructor.
        // If either side is reordered, values can move into the wrong fields, and this still
        // compiles wherever the types line up.
        val labelsNOCLetterResponse = LabelsNOCLetter(
            description,
            selectNOCType,
            NOCTypeOptions,
            travelDestination,
            labelApiError,
            labelsErrorMessages,
            approversDetail,
            personalVisitNoc,
            businessVisitNoc,
            approvalDescription,
            searchTravelDestination,
            searchCountryPlaceholder,
            iconSearch,
            approvedLeavesPeriod,
            from,
            to,
            typeOfEntry,
            entryTypeOptions,
            duration,
            durationOptions,
            labelConfirmWithdrawDialog,
            labelsConfirmCancellationDialog,
            attachApproval,
            uploadDocuments,
            submitRequest,
            reSubmitRequest,
            editRequest,
            withdrawNoc,
            successMessage,
            approverComment,
            resubmitDescription,
            datesNocLetter,
            chooseTravelDestination,
            done,
            labelEditHeaderNOCLetter
        )

        // expiryTime records the wall-clock moment this mapping ran, in epoch milliseconds. It is
        // not a future deadline.
        return MyDocNewRequestAemEntity(
            labelNewRequest = labelHeader,
            labelResubmitRequest = labelsHeaderResubmitRequest,
            labelNewRequestTabs = labelsNewRequestTabs,
            labelEmploymentVerificationLetter = labelEmploymentVerificationLetter,
            labelProofOfAddressLetter = labelProofOfAddressLetter,
            labelNoCLetter = labelsNOCLetterResponse,
            icon = labelsNewDocumentRequest?.icons,
            expiryTime = System.currentTimeMillis()
        )
    }

}
