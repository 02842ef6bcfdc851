package com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc

import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelsErrorMessages
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocNewRequestAemEntity
import com.bratano.myAIApp.features.mydocs.domain.model.ApproveDetailsUIData
import com.bratano.myAIApp.features.mydocs.domain.model.BusinessNocLetterUIData
import com.bratano.myAIApp.features.mydocs.domain.model.LabelsUploadDocumentData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterTabUIData
import com.bratano.myAIApp.features.mydocs.domain.model.PersonalNocLetterUIData
import com.bratano.myAIApp.features.mydocs.domain.model.VisaTabData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.RadioItem
import com.bratano.myaiappcomponents.common.RadioItemList
import com.bratano.myaiappcomponents.mydoc.DateSelectionData

/**
 * Every field is read through safe calls, so a null entity, or any null branch inside it, still
 * yields fully built UI data. Text fields pass null to Label or fall back to "", and lists fall
 * back to empty. Map, chip and file state always starts at fixed defaults (-1 drawables, no image
 * URL, empty lists) whatever the input.
 */
class MyDocsNewRequestMapperImpl : MyDocsNewRequestMapper {
    /**
     * Only the NOC tab is built. The employee entity is used only for the personal tab's
     * userPersona, so a null nocEntity just leaves that field null.
     */
    override fun toMyDocsNewRequestUiData(
        entity: MyDocNewRequestAemEntity?,
        nocEntity: EmployeeEntity?
    ): MyDocsNewRequestUiData {
        return MyDocsNewRequestUiData(
            nocTabData = toNocLetterTabUiData(entity, nocEntity)
        )
    }

    /**
     * Maps [MyDocNewRequestAemEntity] to [NocLetterTabUIData].
     */
    override fun toNocLetterTabUiData(
        entity: MyDocNewRequestAemEntity?,
        nocEntity: EmployeeEntity?
    ): NocLetterTabUIData {

        // ----------------- Business tab -----------------
        val businessData = BusinessNocLetterUIData(
            businessVisitNoc = Label(entity?.labelsNocLetter?.labelBusinessVisitNoc),
            chooseTravelDestination = Label(entity?.labelsNocLetter?.labelChooseTravelDestination),
            searchPlaceholder = Label(entity?.labelsNocLetter?.labelSearchCountryPlaceholder),
            searchIcon = MyAIUtils.prependBaseUrl(entity?.labelsNocLetter?.iconSearch?.iconSvg) ?: "",
            tripDescription = Label(entity?.labelsNocLetter?.labelLeaveApprovalDescription),
            countryChips = emptyList(),
            mapDrawableRes = -1,
            mapPlaceholderDrawableRes = -1,
            mapUsePlaceholder = false,
            mapImageUrl = null,
            fromLabel = Label(entity?.labelsNocLetter?.labelFrom),
            toLabel = Label(entity?.labelsNocLetter?.labelTo),
            typeOfEntry = Label(entity?.labelsNocLetter?.labelTypeOfEntry),
            fromDate = DateSelectionData(label = Label(entity?.labelsNocLetter?.labelFrom), calendarIcon = MyAIUtils.prependBaseUrl(entity?.iconsData?.iconCalender?.iconSvg) ?: ""),
            toDate = DateSelectionData(label = Label(entity?.labelsNocLetter?.labelTo), calendarIcon = MyAIUtils.prependBaseUrl(entity?.iconsData?.iconCalender?.iconSvg) ?: ""),
            typeOfEntryOptions = RadioItemList(
                radioOptions = entity?.labelsNocLetter?.labelEntryTypeOptions?.map {
                    // Each entry-type option gets the same selected/unselected radio icons from
                    // iconsData. Unlike most icons in this mapper, these have no "" fallback, so a
                    // missing icon stays null. A null option list gives an empty radio list.
                    RadioItem(
                        label = it.label,
                        value = it.value,
                        selectedIcon = MyAIUtils.prependBaseUrl(entity?.iconsData?.iconRadioSelected?.iconSvg),

                        unselectedIcon = MyAIUtils.prependBaseUrl(entity?.iconsData?.iconRadio?.iconSvg)
                    )
                } ?: emptyList()
            ),
            duration = Label(entity?.labelsNocLetter?.labelDuration),
            durationOptions = RadioItemList(
                radioOptions = entity?.labelsNocLetter?.labelDurationOptions?.map {
                    // Duration options follow the same rules as the entry-type options: shared
                    // radio icons that may be null, and an empty list when labelDurationOptions is
                    // null.
                    RadioItem(
                        label = it.label,
                        value = it.value,
                        selectedIcon = MyAIUtils.prependBaseUrl(entity?.iconsData?.iconRadioSelected?.iconSvg),

                        unselectedIcon = MyAIUtils.prependBaseUrl(entity?.iconsData?.iconRadio?.iconSvg)
                    )
                } ?: emptyList()
            ),
            submitRequest = Label(entity?.labelsNocLetter?.labelSubmitRequest),
            uploadDocument = LabelsUploadDocumentData(
                uploadDocumentTitle = Label(entity?.labelsNocLetter?.labelAttachApproval),
                labelUpload = Label(entity?.labelsNocLetter?.labelsUploadDocument?.labelUpload),
                iconUpload = MyAIUtils.prependBaseUrl(entity?.labelsNocLetter?.labelsUploadDocument?.iconUpload?.iconSvg) ?: "",
                labelUploadDocuments = entity?.labelsNocLetter?.labelsUploadDocument?.labelUploadDocuments ?: "",
                labelOptional = entity?.labelsNocLetter?.labelsUploadDocument?.labelOptional ?: "",

                url = "",
                labelSupportedDocuments = entity?.labelsNocLetter?.labelsUploadDocument?.labelSupportedDocuments ?: "",

                iconPDF = MyAIUtils.prependBaseUrl(entity?.labelsNocLetter?.labelsUploadDocument?.iconPDFAttachment?.iconSvg) ?: "",
                iconClose = MyAIUtils.prependBaseUrl(entity?.labelsNocLetter?.labelsUploadDocument?.iconClose?.iconSvg) ?: "",
                labelErrorFileType = entity?.labelsNocLetter?.labelsUploadDocument?.labelErrorFileType ?: ""

            ),
            withdraw = Label(entity?.labelsNocLetter?.labelWithdraw),
            pdfIcon = MyAIUtils.prependBaseUrl(entity?.labelsNocLetter?.labelsUploadDocument?.iconPDFAttachment?.iconSvg),
            submitRequestLabel = Label(entity?.labelsNocLetter?.labelSubmitRequest),
            useNetworkImage = false,
        )

        // ----------------- Personal tab -----------------
        val personalData = PersonalNocLetterUIData(
            personalNocVisit = Label(entity?.labelsNocLetter?.labelPersonalVisitNoc),
            personalChooseTravelDestination = Label(entity?.labelsNocLetter?.labelChooseTravelDestination),
            personalSearchPlaceholder = Label(entity?.labelsNocLetter?.labelSearchCountryPlaceholder),
            personalSearchIcon = MyAIUtils.prependBaseUrl(entity?.labelsNocLetter?.iconSearch?.iconSvg) ?: "",
            mapUsePlaceholder = false,
            personalCountryChips = emptyList(),
            personalLeaveApprovalDescription = Label(entity?.labelsNocLetter?.labelLeaveApprovalDescription),
            personaFromLabel = Label(entity?.labelsNocLetter?.labelFrom),
            personaToLabel = Label(entity?.labelsNocLetter?.labelTo),
            personalDates = Label(entity?.labelsNocLetter?.labelDatesNOCLetter),
            personalFromDate = DateSelectionData(Label(entity?.labelsNocLetter?.labelFrom), null, null, MyAIUtils.prependBaseUrl(entity?.iconsData?.iconCalender?.iconSvg) ?: "", false),
            personalToDate = DateSelectionData(Label(entity?.labelsNocLetter?.labelTo), null, null, MyAIUtils.prependBaseUrl(entity?.iconsData?.iconCalender?.iconSvg) ?: "", false),
            personalSubmitLabel = Label(entity?.labelsNocLetter?.labelSubmitRequest),
            personalResubmitLabel = Label(entity?.labelsNocLetter?.labelReSubmitRequest),
            personalWithdraw = Label(entity?.labelsNocLetter?.labelWithdraw),
            labelsErrorMessages = LabelsErrorMessages(
                labelPreviousVisitAwaitingApproval = entity?.labelsNocLetter?.labelsErrorMessages?.labelPreviousVisitAwaitingApproval,
                labelLeavesNotApplied = entity?.labelsNocLetter?.labelsErrorMessages?.labelLeavesNotApplied,
                labelLeavesAwaitingApproval = entity?.labelsNocLetter?.labelsErrorMessages?.labelLeavesAwaitingApproval,
                labelLeavesCurrentFinancialYear = entity?.labelsNocLetter?.labelsErrorMessages?.labelLeavesCurrentFinancialYear
            ),
            iconInfo = MyAIUtils.prependBaseUrl(entity?.iconsData?.iconInfo?.iconSvg),
            userPersona = nocEntity?.userPersona
        )

        // Nothing here comes from the entity or the employee. Approval details start with empty
        // strings and null file/PDF fields, so the mapper's output never carries approval data.
        val approveDetailsData =
            ApproveDetailsUIData(
                filename = null,
                viewPdf = null,
                businessTravelerName = "",
                reason = "",
                purpose = "",
                businessTravelerDestinationList = "",
                approverName = ""
            )
        // The first NOC type tab is preselected: selectedEntry is 0 exactly when
        // labelNOCTypeOptions has items, matching the tab built with selected = index == 0. With a
        // null or empty list there are no tabs and selectedEntry is -1. Keep the two rules in step
        // if the default selection changes. A null option value becomes "" for both value and
        // iconSvg.
        return NocLetterTabUIData(
            selectedEntry = if (!entity?.labelsNocLetter?.labelNOCTypeOptions.isNullOrEmpty()) 0 else -1,

            descriptionLabel = Label(entity?.labelsNocLetter?.labelDescription),
            selectNocType = Label(entity?.labelsNocLetter?.labelSelectNOCType),
            visaTabs = entity?.labelsNocLetter?.labelNOCTypeOptions
                ?.mapIndexed { index, option ->
                    VisaTabData(
                        selected = index == 0,
                        label = Label(option.label),
                        value = option.value ?: "",
                        iconSvg = option.value ?: ""
                    )
                } ?: emptyList(),
            datesNOCLetter = Label(entity?.labelsNocLetter?.labelDatesNOCLetter),
            detailsApprover = Label(entity?.labelsNocLetter?.labelApproversDetail),

            businessTripData = businessData,
            personalVisitData = personalData,
            labelErrorFileSizeLimit = entity?.labelsNocLetter?.labelsUploadDocument?.labelErrorFileSizeLimit,
            iconClose = MyAIUtils.prependBaseUrl(entity?.labelsNocLetter?.labelsUploadDocument?.iconClose?.iconSvg),
            listFile = emptyList(),
            approveDetailsData = approveDetailsData
        )

    }
}
