package com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc

import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelsErrorMessages
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocNewRequestAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.VisaNocItemViewResponse
import com.bratano.myAIApp.features.mydocs.domain.model.ApproveDetailsUIData
import com.bratano.myAIApp.features.mydocs.domain.model.PersonalNocLetterEditUiData
import com.bratano.myAIApp.features.mydocs.domain.model.PersonalNocLetterUIData
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.VisaWithdrawScreen
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.mydoc.CountryData
import com.bratano.myaiappcomponents.mydoc.DateSelectionData
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

// Mapper implementation that turns AEM, response and employee data into the personal NOC letter
// edit screen state.
class MyDocsNewRequestMapperImpl : MyDocsNewRequestMapper {

    /**
     * Builds the edit or resubmit screen state for an existing personal NOC request. Any of the
     * nullable inputs may be missing; missing labels become Label(null), and missing icon paths
     * become empty strings where orEmpty is applied.
     */
    override fun toPersonalNocLetterEditUiData(
        labelsNocLetter: MyDocAemEntity?,
        labelAemEntity: MyDocNewRequestAemEntity?,
        networkValue: VisaNocItemViewResponse?,
        countryData: List<CountryData>,
        employeeEntity: EmployeeEntity?
    ): PersonalNocLetterEditUiData {

        // Null response or null status also counts as resubmit, because only an exact "PENDING"
        // status selects the edit variant.
        val isReSubmitRequest =
            networkValue?.status != "PENDING"

        // These labels come from the new-request AEM entity. They are separate from the
        // labelsNocLetter parameter, which supplies only the withdraw dialog and update labels.
        val labelsPersonalNocLetter = labelAemEntity?.labelsNocLetter
        // Converted once and reused for selectedCountry, documentList and the withdraw dialog's
        // destination name, so all three lookups search the same list.
        val labelTravelDestination = toLabelNocTypeOptionEntities(countryData)



        // Withdraw dialog texts are read from the MyDocAemEntity parameter, not from
        // labelAemEntity.
        val labelDialogWithdraw = labelsNocLetter?.labelRequestDocuments?.labelsDocsWithdrawDialog

    // Passed through unchanged into PersonalNocLetterUIData.
    val userPersona = employeeEntity?.userPersona

        // approveDetails is always built with empty placeholders, and labelUploadDocument is
        // always null here. This method never fills them.
        return PersonalNocLetterEditUiData(
            labelHeader = when (isReSubmitRequest) {
                // The resubmit header also provides the back arrow icon below, even when the edit
                // header title is shown.
                true -> Label(labelAemEntity?.labelHeaderResubmitRequest?.title)

                else -> Label(labelAemEntity?.labelsNocLetter?.labelsHeaderEditRequest?.title)
            },
            backArrowIcon = MyAIUtils.prependBaseUrl(
                labelAemEntity?.labelHeaderResubmitRequest?.backArrowIcon
            ).orEmpty(),
            descriptionLabel = Label(labelsPersonalNocLetter?.labelApproverComment),
            description = networkValue?.approverComments.toString(),
            descriptionSubLabel = when (isReSubmitRequest) {
                // Follows the same PENDING check as the header, so the title and sub-label always
                // change together.
                true -> Label(labelsPersonalNocLetter?.labelResubmitDescription)

                else -> Label(labelsPersonalNocLetter?.labelDescription)
            },
            labelsNocLetter = PersonalNocLetterUIData(
                noc = Label(labelsPersonalNocLetter?.labelPersonalVisitNoc),
                countriesLabel = Label(labelsPersonalNocLetter?.labelTravelDestination),
                searchHint = Label(labelsPersonalNocLetter?.labelSearchCountryPlaceholder),
                searchIcon = MyAIUtils.prependBaseUrl(labelsPersonalNocLetter?.iconSearch?.iconSvg)
                    .orEmpty(),
                isAttachDocumentVisible = true,
                documentList = emptyList(),
                approvedLeavesPeriodLabel = Label(labelsPersonalNocLetter?.labelApprovedLeavesPeriod),
                startDateLabel = Label(labelsPersonalNocLetter?.labelFrom),
                endDateLabel = Label(labelsPersonalNocLetter?.labelTo),
                datesNOCLetterLabel = Label(labelsPersonalNocLetter?.labelDatesNOCLetter),
                startDate = DateSelectionData(
                    dateDescription = Label(labelsPersonalNocLetter?.labelFrom),
                    date = (networkValue?.dateFrom?.takeIf { it.isNotEmpty() })?.let {
                        // Empty strings are filtered out and give a null date. Any other text must
                        // match "yyyy-MM-dd HH:mm:ss" exactly, or parse throws
                        // DateTimeParseException. Only the date part is kept and the time part is
                        // dropped.
                        LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                            .toLocalDate()
                    },
                    dateLabel = networkValue?.dateFrom?.takeIf { it.isNotEmpty() }?.reformatDate(
                        fromPattern = DateFormat.YYYY_MM_DD_HH_MM_SS,
                        toPattern = DateFormat.DD_MM_YY
                    ),
                    icon = MyAIUtils.prependBaseUrl(labelAemEntity?.iconsData?.iconCalender?.iconSvg)
                        .orEmpty()

                ),
                endDate = DateSelectionData(
                    dateDescription = Label(labelsPersonalNocLetter?.labelTo),
                    date = (networkValue?.dateTo?.takeIf { it.isNotEmpty() })?.let {
                        // Same parsing rule as the start date. An end date earlier than the start
                        // date is not checked here.
                        LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                            .toLocalDate()
                    }, dateLabel = networkValue?.dateTo?.takeIf { it.isNotEmpty() }
                        ?.reformatDate(
                            fromPattern = DateFormat.YYYY_MM_DD_HH_MM_SS,
                            toPattern = DateFormat.DD_MM_YY
                        ),
                    icon = MyAIUtils.prependBaseUrl(labelAemEntity?.iconsData?.iconCalender?.iconSvg)
                        .orEmpty()
                ),
                labelUpdate = Label(labelsNocLetter?.labelRequestDocuments?.labelsRequestCard?.labelUpdate),
                labelsErrorMessages = LabelsErrorMessages(
                    labelPreviousVisitAwaitingApproval = labelsPersonalNocLetter?.labelsErrorMessages?.labelPreviousVisitAwaitingApproval,
                    labelLeavesNotApplied = labelsPersonalNocLetter?.labelsErrorMessages?.labelLeavesNotApplied,
                    labelLeavesAwaitingApproval = labelsPersonalNocLetter?.labelsErrorMessages?.labelLeavesAwaitingApproval,
                    labelLeavesCurrentFinancialYear = labelsPersonalNocLetter?.labelsErrorMessages?.labelLeavesCurrentFinancialYear

                ),
                labelButtonWithdraw = Label(labelsPersonalNocLetter?.labelWithdraw),
                labelButtonReSubmit = Label(labelsPersonalNocLetter?.labelReSubmitRequest),
                userPersona = userPersona

            ),

            labelUploadDocument = null,
            selectedCountry = findCountry(
                networkValue?.country.orEmpty(), labelTravelDestination
            ),
            approveRequestId = networkValue?.requestId,
            documentList = findCountries(
                networkValue?.country.orEmpty(), labelTravelDestination
            ),
            iconClose = MyAIUtils.prependBaseUrl(labelsPersonalNocLetter?.labelsUploadDocument?.iconClose?.iconSvg),
            artworkNoDocument = labelAemEntity?.iconsData?.iconInfo?.iconSvg,
            approveDetails = ApproveDetailsUIData(null, null, "", "", "", "", ""),
            status = networkValue?.status,
            visaWithdrawScreen = VisaWithdrawScreen(
                id = networkValue?.requestId,
                visaType = networkValue?.typeOfVisa ?: "",
                destination = labelDialogWithdraw?.destination,
                destinationImg = labelDialogWithdraw?.image,
                destinationName = findCountry(
                    networkValue?.country.orEmpty(), labelTravelDestination
                ),
                dateToLabel = networkValue?.dateTo?.takeIf { it.isNotEmpty() }?.reformatDate(
                    fromPattern = DateFormat.YYYY_MM_DD_HH_MM_SS,
                    toPattern = DateFormat.DD_MM_YY
                ),
                dateFromLabel = networkValue?.dateFrom?.takeIf { it.isNotEmpty() }?.reformatDate(
                    fromPattern = DateFormat.YYYY_MM_DD_HH_MM_SS,
                    toPattern = DateFormat.DD_MM_YY
                ),
                from = Label(labelsPersonalNocLetter?.labelFrom),
                to = Label(labelsPersonalNocLetter?.labelTo),
                labelTypeOfEntry = Label(labelDialogWithdraw?.labelTypeOfEntry),
                labelTypeOfVisa = Label(labelDialogWithdraw?.labelTypeOfVisit),
                labelWithdrawWarning = labelDialogWithdraw?.title,
                labelWithdrawConfirm = labelDialogWithdraw?.message,
            ),
            labelLeaveDocs = Label(labelsPersonalNocLetter?.labelLeaveDocs),
        )
    }
}
