/*
 * Builds the new-request and NOC letter screen models from AEM label content, visa NOC responses,
 * country rows and employee data, and maps a few raw responses into entities. toAemEntity flattens
 * the AEM new-document-request response into a MyDocNewRequestAemEntity. Most other methods read
 * that entity, often with a MyDocAemEntity and a VisaNocItemViewResponse, to fill labels, icon
 * URLs, dates, radio options and tabs. Country handling starts in toLabelNocTypeOptionEntities,
 * whose CountryData list feeds the private findCountryByTitle and getCountryListSelected helpers.
 * Those helpers match only the part of a '#'-joined country value before the first '#'. The class
 * keeps no fields, so each call depends only on its arguments and calls may come in any order.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocNewRequestAemEntity
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterVisaAddRequest
import com.bratano.myAIApp.features.mydocs.domain.model.SuccessPostNocLetterResponse
import com.bratano.myaiappcomponents.mydoc.CountryData
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.spannable.KeywordAnnotation
import javax.inject.Inject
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
import com.bratano.myAIApp.features.mydocs.data.model.response.MyDocNewRequestAemResponse
import com.bratano.myAIApp.utils.filterThenMapNotNull
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.VisaNocItemViewResponse
import com.bratano.myAIApp.features.mydocs.domain.model.ApproveDetailsUIData
import com.bratano.myAIApp.features.mydocs.domain.model.PersonalNocLetterEditUiData
import com.bratano.myAIApp.features.mydocs.domain.model.PersonalNocLetterUIData
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.VisaWithdrawScreen
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.mydoc.DateSelectionData
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import com.bratano.myAIApp.features.mydocs.domain.model.BusinessNocLetterUIData
import com.bratano.myAIApp.features.mydocs.domain.model.LabelsUploadDocumentData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterTabUIData
import com.bratano.myAIApp.features.mydocs.domain.model.VisaTabData
import com.bratano.myaiappcomponents.common.RadioItem
import com.bratano.myaiappcomponents.common.RadioItemList
import com.bratano.myAIApp.data.database.Country
import com.bratano.myAIApp.features.mydocs.data.model.entity.EmployeeProfileDataEntity
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsNewRequestEmployeeVerificationUiData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterViewDetailUI
import com.bratano.myAIApp.features.mydocs.domain.usecase.formatAddress
import com.bratano.myAIApp.features.mydocs.domain.usecase.formatCurrentAddress
import com.bratano.myAIApp.features.mydocs.presentation.ui.MyDocConstants
import com.bratano.myAIApp.features.payroll.domain.model.SuccessFailureUIData
import com.bratano.myAIApp.utils.toCapitalized
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.OptionData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.text.DecimalFormat
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocNewRequestTabData
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsNewRequestUIData
import com.bratano.myAIApp.features.mydocs.domain.model.PersonalNocViewDetailUI
import com.bratano.myAIApp.features.mydocs.data.model.entity.Address
import com.bratano.myAIApp.features.mydocs.data.model.entity.BankDetails
import com.bratano.myAIApp.features.mydocs.data.model.entity.ContactInformation
import com.bratano.myAIApp.features.mydocs.data.model.entity.CurrentAddress
import com.bratano.myAIApp.features.mydocs.data.model.entity.EmpData
import com.bratano.myAIApp.features.mydocs.data.model.entity.EmployeeData
import com.bratano.myAIApp.features.mydocs.data.model.entity.EmploymentInfo
import com.bratano.myAIApp.features.mydocs.data.model.entity.HRBP
import com.bratano.myAIApp.features.mydocs.data.model.entity.Manager
import com.bratano.myAIApp.features.mydocs.data.model.entity.PersonalInfo
import com.bratano.myAIApp.features.mydocs.data.model.entity.Probation
import com.bratano.myAIApp.features.mydocs.data.model.entity.ProfileInfo
import com.bratano.myAIApp.features.mydocs.data.model.entity.Reportee
import com.bratano.myAIApp.features.mydocs.data.model.entity.TimeInfo
import com.bratano.myAIApp.features.mydocs.data.model.response.ApprovalDetailResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.EmployeeProfileDataResponse
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.SearchCountryData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterEditUiData
import java.util.Locale
import com.bratano.myAIApp.features.common.formatDate
import com.bratano.myAIApp.features.mydocs.data.model.response.ViewBusinessVisaDocumentResponse
import com.bratano.myAIApp.utils.convertToByteArray
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData

// Mapper that turns NOC letter and new-request AEM data into UI data,
// request results and country selections.
class MyDocsNewRequestMapperImpl @Inject constructor() : MyDocsNewRequestMapper {
    /**
     * Chooses the error text for a failed NOC letter post from postUiState, which holds an error
     * code. Three codes pick an entry from labelsErrorMessages and fill its placeholders from the
     * request. INVALID_FINANCIAL_YEAR uses its label as is. Any other code, including unknown
     * ones, falls back to labelPersonalNocRequestFailed from the toast labels, which may be null.
     * In the four code cases a missing label becomes "", so they return "" rather than null. Only
     * the plain text of each AnnotatedString is kept, so the styles and annotations built for the
     * keywords never reach the result.
     */
    override fun toPostNocLetterResponse(
        request: NocLetterVisaAddRequest,
        postUiState:String,
        response: MyDocNewRequestAemEntity?
    ): SuccessPostNocLetterResponse {

        // For the destination code, the request's country is split on '#' and its first part
        // replaces {{country}}; a null country gives an empty replacement, for example "Alpha#x"
        // turns "Trip to {{country}}" into "Trip to Alpha". The leave-awaiting code replaces
        // {{dateFrom}} and then {{dateTo}} with the request dates reformatted to DD_MM_YY, so the
        // label must name {{dateFrom}} first or {{dateTo}} stays literal. The leaves-not-applied
        // code replaces "Apply now" with itself, so its text equals the label unchanged.
        return SuccessPostNocLetterResponse(
            error = when (postUiState) {
                "INVALID_FINANCIAL_YEAR" ->
                    response?.labelsNocLetter?.labelsErrorMessages?.labelLeavesCurrentFinancialYear
                        ?: ""
                "VISA_REQUEST_EXISTS_FOR_DESTINATION" ->
                    (response?.labelsNocLetter?.labelsErrorMessages?.labelPreviousVisitAwaitingApproval
                        ?: "").buildKeywordAnnotatedString(
                        listOf(
                            KeywordAnnotation(
                                keyword = "{{country}}",
                                replacement = request.country?.split('#')?.getOrNull(0)
                                    ?: "",
                                textStyle = getNunitoSansTypographyStyles().font16W600.copy(lineHeight = 22.4.sp),
                                url = null
                            )
                        )
                    ).text

                "LEAVE_NOT_APPLIED_FOR_VISA_DURATION" ->
                    (response?.labelsNocLetter?.labelsErrorMessages?.labelLeavesNotApplied
                        ?: "").buildKeywordAnnotatedString(
                        listOf(
                            KeywordAnnotation(
                                keyword = "Apply now",
                                replacement = "Apply now",
                                textStyle = TextStyle()
                            )
                        )
                    ).text

                "LEAVE_NOT_APPROVED_FOR_VISA_DURATION" ->
                    (response?.labelsNocLetter?.labelsErrorMessages?.labelLeavesAwaitingApproval
                        ?: "").buildKeywordAnnotatedString(
                        listOf(
                            KeywordAnnotation(
                                keyword = "{{dateFrom}}",
                                replacement = request.dateFrom.reformatDate(
                                    inputFormat = DateFormat.YYYY_MM_DD_T_HH_MM_SS,
                                    outputFormat = DateFormat.DD_MM_YY
                                ),
                                textStyle = getNunitoSansTypographyStyles().font16W600.copy(lineHeight = 22.4.sp)
                            ),
                            KeywordAnnotation(
                                keyword = "{{dateTo}}",
                                replacement = request.dateTo.reformatDate(
                                    inputFormat = DateFormat.YYYY_MM_DD_T_HH_MM_SS,
                                    outputFormat = DateFormat.DD_MM_YY
                                ),
                                textStyle = getNunitoSansTypographyStyles().font16W600.copy(lineHeight = 22.4.sp)
                            )
                        )
                    ).text

                else ->
                    response?.labelsNocLetter?.labelsToastMessage?.labelPersonalNocRequestFailed

            }
        )
    }

    /**
     * Walks [keywordAnnotationList] in order and replaces the first occurrence of each
     * [KeywordAnnotation.keyword] found after the previous match with
     * [KeywordAnnotation.replacement], styled with [KeywordAnnotation.textStyle] and tagged
     * with [KeywordAnnotation.url] (or an empty tag). Keywords that are not found are skipped.
     */
    private fun String.buildKeywordAnnotatedString(
        keywordAnnotationList: List<KeywordAnnotation>?,
    ): AnnotatedString = buildAnnotatedString {
        // cursor is the index in the receiver just past the last replaced keyword. Text between
        // matches is copied from it, so no part of the receiver is appended twice and the pieces
        // come out in source order.
        var cursor = 0
        // A null list skips the loop, and the final append then copies the whole receiver, so the
        // result has the same text as the input and carries no annotations or styles.
        keywordAnnotationList?.forEach { item ->
            val index = indexOf(item.keyword, startIndex = cursor)
            // Keywords are searched only from cursor onward, so they must occur in the receiver in
            // list order. A keyword that appears only before cursor, or not at all, gives -1 and
            // stays as literal text. Only the first occurrence after cursor is replaced; later
            // repeats of the same keyword are copied unchanged.
            if (index != -1) {
                // Copies the plain text between the previous match and this one; when the keyword
                // starts right at cursor there is nothing to copy, so an empty append is avoided.
                if (index > cursor) append(this@buildKeywordAnnotatedString.substring(cursor, index))
                // The tag is the url, or "" when url is null, and the annotation value is the
                // replacement text, so a lookup by tag over the replaced range returns the
                // replacement.
                pushStringAnnotation(tag = item.url ?:"", annotation = item.replacement)
                // toSpanStyle keeps only the character-level parts of the TextStyle, such as font
                // size and weight; lineHeight is a paragraph setting and is not part of a
                // SpanStyle, so the lineHeight that callers set has no effect on this span.
                withStyle(style = item.textStyle.toSpanStyle()) { append(item.replacement) }
                // pop closes the annotation pushed above, so text appended after the replacement
                // is not tagged; withStyle has already closed its own style, and the two must stay
                // balanced for the builder.
                pop()
                // Worked example: receiver "Trip to {{country}} now" with keyword "{{country}}",
                // 11 characters, found at index 8. "Trip to " is appended, then the styled
                // replacement, and cursor becomes 8 + 11 = 19, where " now" begins.
                cursor = index + item.keyword.length
            }
        }
        // Appends whatever follows the last match; when the last keyword ends the string, cursor
        // equals the length and nothing more is added.
        if (cursor < this@buildKeywordAnnotatedString.length) {
            append(this@buildKeywordAnnotatedString.substring(cursor))
        }
    }

    /**
     * Private, stateless helpers used by the edit and withdraw mappers. Both take the full
     * '#'-joined country value and compare only its leading part with CountryData.countryTitle.
     */
    private companion object {

        /**
         * Returns the first country whose title exactly equals the part of country before the
         * first '#', or null when none matches. The comparison is case-sensitive and does not
         * trim. split always returns at least one element, so indexing [0] cannot fail, and a
         * value with no '#' is compared whole.
         */
        private fun findCountryByTitle(
            country: String,
            countries: ArrayList<CountryData>
        ): CountryData? {
            val countryTitle = country.split("#")[0]
            return countries.find { it.countryTitle == countryTitle }
        }

        /**
         * Marks the country whose title equals the part of [country] before the first '#'
         * as [CountryData.isSelected], clears the flag on all others, and moves the
         * selected country to the top of the list.
         */
        private fun getCountryListSelected(
            country: String,
            countries: ArrayList<CountryData>
        ): List<CountryData> {
            val countryTitle = country.split("#")[0]
            // Every element is copied with copy, so the caller's list and its CountryData objects
            // are left unchanged. If several entries share the matched title, all of them become
            // selected.
            val updatedCountries = countries.map { c ->
                if (c.countryTitle == countryTitle) c.copy(isSelected = true)
                else c.copy(isSelected = false)
            }
            // sortedByDescending is stable, so selected entries move to the front and the rest
            // keep their order. For example titles [A, B, C] with country "B#x" give [B, A, C]
            // with only B selected; with no match the order stays [A, B, C] and nothing is
            // selected.
            return updatedCountries.sortedByDescending { it.isSelected }
        }
    }



    /**
     * Flattens the AEM new-document-request response into the entity that most other mappers here
     * read. A missing labelsNewDocumentRequest, or any missing section below it, does not fail the
     * mapping. Header, letter, dialog, toast and upload objects are still built, with null fields.
     * The tab and purpose lists become empty. The NOC type, entry type and duration option lists
     * stay null.
     */
    override fun toAemEntity(myDocNewRequestAemResponse: MyDocNewRequestAemResponse): MyDocNewRequestAemEntity {
        val labelsNewDocumentRequest = myDocNewRequestAemResponse.labelsNewDocumentRequest

        // The new-request header; toNewRequestUiData reads its title and back arrow icon, and
        // toSearchCountryData reads its back arrow icon.
        val labelHeader = LabelHeader(
            title = labelsNewDocumentRequest?.labelsHeaderNewRequest?.pageTitle,
            backArrowIcon = labelsNewDocumentRequest?.labelsHeaderNewRequest?.iconLeftArrow?.iconSvg
        )
        // The resubmit header supplies the heading for both edit mappers when a request is not
        // PENDING. Its back arrow icon is used on those edit screens whatever the status.
        val labelsHeaderResubmitRequest = LabelHeaderResubmitRequest(
            title = labelsNewDocumentRequest?.labelsHeaderResubmitRequest?.pageTitle,
            backArrowIcon = labelsNewDocumentRequest?.labelsHeaderResubmitRequest?.iconLeftArrow?.iconSvg
        )
        // Tabs keep the AEM order and isEnabled is copied as given; toNewRequestUiData later
        // builds one tab per entry from title and value only.
        val labelsNewRequestTabs = labelsNewDocumentRequest?.labelsNewRequestTabs?.map {
            LabelNewRequestTabs(
                title = it.label,
                value = it.value,
                isEnabled = it.isEnabled
            )
        } ?: emptyList()


        // Employment verification letter labels. Its purpose options become an empty list when the
        // section or the list is missing, and entries are read without null checks.
        val employmentVerificationResponse = labelsNewDocumentRequest?.labelsEmploymentVerificationLetter
        val labelSuccess = employmentVerificationResponse?.labelSuccess
        val labelDownload = employmentVerificationResponse?.labelDownload
        val labelDescription = employmentVerificationResponse?.labelDescription
        val labelSelectPurpose = employmentVerificationResponse?.labelSelectPurpose
        val labelPurposeOptions =
            employmentVerificationResponse?.labelPurposeOptions?.map {
                LabelPurposeOption(label = it.label, value = it.value)
            } ?: emptyList()
        val labelEmploymentVerificationLetter = LabelEmployeeVerificationLetter(
            labelDescription = labelDescription,
            labelSelectPurpose = labelSelectPurpose,
            labelPurposeOption = labelPurposeOptions,
            labelDownload = labelDownload,
            labelSuccess = labelSuccess
        )

        // Proof-of-address labels. Unlike the employment section, its option entries are read
        // through it?., so a null entry becomes an option with null label and value instead of
        // being dropped.
        val labelsProofOfAddressLetter = labelsNewDocumentRequest?.labelsProofOfAddressLetter

        val labelSuccessProofOfAddressLetter = labelsProofOfAddressLetter?.labelSuccess
        val labelDownloadProofOfAddressLetter = labelsProofOfAddressLetter?.labelDownload

        val labelDescriptionProofOfAddressLetter = labelsProofOfAddressLetter?.labelDescription
        val labelSelectPurposeProofOfAddressLetter = labelsProofOfAddressLetter?.labelSelectPurpose

        val labelSelectAddressTypeProofOfAddressLetter =
            labelsProofOfAddressLetter?.labelSelectAddressType
        val labelPurposeProofOfAddressLetter = labelsProofOfAddressLetter?.labelPurposeOptions?.map {
            LabelPurposeOption(label = it?.label, value = it?.value)
        } ?: emptyList()

        // Address type options are mapped the same way; toEmployeeVerificationUiData turns them
        // into radio items whose initial selection depends on which addresses the profile has.
        val labelAddressTypeProofOfAddressLetter =
            labelsProofOfAddressLetter?.labelAddressTypeOptions?.map {
                LabelAddressTypeOption(label = it?.label, value = it?.value)
            } ?: emptyList()

        // Three error labels are kept: a general no-address label and one each for a missing
        // current and a missing permanent address. All three are passed through to the
        // proof-of-address screen.
        val labelNoAddressErrorProofOfAddressLetter =
            labelsProofOfAddressLetter?.labelNoAddressError
        // Only the SVG string of the info icon is kept here, while the upload icons further down
        // are wrapped in Icon objects.
        val labelInfoIconProofOfAddressLetter = labelsProofOfAddressLetter?.labelInfoIcon?.iconSvg
        val labelNoCurrentAddressErrorProofOfAddressLetter =
            labelsProofOfAddressLetter?.labelNoCurrentAddressError
        val labelNoPermanentAddressErrorProofOfAddressLetter =
            labelsProofOfAddressLetter?.labelNoPermanentAddressError

        val labelProofOfAddressLetter = LabelProofOfAddressLetter(
            labelDescription = labelDescriptionProofOfAddressLetter,
            labelSelectPurpose = labelSelectPurposeProofOfAddressLetter,
            labelAddressSelectionType = labelSelectAddressTypeProofOfAddressLetter,
            labelPurposeOption = labelPurposeProofOfAddressLetter,
            labelAddressTypeOptions = labelAddressTypeProofOfAddressLetter,
            labelNoAddressError = labelNoAddressErrorProofOfAddressLetter,
            labelNoCurrentAddressError = labelNoCurrentAddressErrorProofOfAddressLetter,
            labelNoPermanentAddressError = labelNoPermanentAddressErrorProofOfAddressLetter,
            labelDownload = labelDownloadProofOfAddressLetter,
            labelSuccess = labelSuccessProofOfAddressLetter,
            iconInfo = labelInfoIconProofOfAddressLetter
        )
        // NOC letter labels; every value gathered from here up to the LabelsNOCLetter call is read
        // from this one nullable section.
        val labelsNOCLetter = labelsNewDocumentRequest?.labelsNOCLetter
        val description = labelsNOCLetter?.labelDescription
        // selectNOCType labels the NOC type chooser, and toNocLetterTabUiData shows it above the
        // type options.
        val selectNOCType = labelsNOCLetter?.labelSelectNOCType
        // NOC type options go through filterThenMapNotNull with EnabledLabelNocTypeOptionFilter
        // and LabelNocTypeOptionEntityMapper. The result stays null when the section has no
        // options list. toNocLetterTabUiData turns the result into tabs and selects the first.
        val NOCTypeOptions = labelsNOCLetter?.labelNOCTypeOptions?.filterThenMapNotNull(
            EnabledLabelNocTypeOptionFilter,
            LabelNocTypeOptionEntityMapper
        )

        // The search label, placeholder and icon are reused by the tab, edit and search-country
        // mappers.
        val searchTravelDestination = labelsNOCLetter?.labelSearchTravelDestination
        val searchCountryPlaceholder = labelsNOCLetter?.labelSearchCountryPlaceholder
        val iconSearch = labelsNOCLetter?.iconSearch

        // approvedLeavesPeriod feeds approvedLeavesDesc only on the personal edit screen; the tab
        // screens and the business edit screen read labelLeaveApprovalDescription instead.
        val approvedLeavesPeriod = labelsNOCLetter?.labelApprovedLeavesPeriod

        val from = labelsNOCLetter?.labelFrom

        val to = labelsNOCLetter?.labelTo

        val typeOfEntry = labelsNOCLetter?.labelTypeOfEntry

        // Entry and duration options get no empty-list default, so they stay null when absent;
        // every mapper here that reads them supplies its own empty list or -1 index.
        val entryTypeOptions = labelsNOCLetter?.labelEntryTypeOptions?.map {
            LabelAddressTypeOption(it.label, it.value)
        }
        val duration = labelsNOCLetter?.labelDuration
        val durationOptions = labelsNOCLetter?.labelDurationOptions?.map {
            LabelAddressTypeOption(label = it.label, value = it.value)
        }

        // The attach-approval label becomes the upload section title in the tab and business edit
        // mappers.
        val attachApproval = labelsNOCLetter?.labelAttachApproval

        // Built even when the response has no upload section, with all fields null
        val labelsUploadDocument = labelsNOCLetter?.labelsUploadDocument
        val uploadDocuments = LabelsUploadDocument(
            labelUploadDocuments = labelsUploadDocument?.labelUploadDocuments,
            labelOptional = labelsUploadDocument?.labelOptional,
            labelSupportedDocuments = labelsUploadDocument?.labelSupportedDocuments,
            labelErrorFileType = labelsUploadDocument?.labelErrorFileType,
            labelErrorFileSizeLimit = labelsUploadDocument?.labelErrorFileSizeLimit,
            labelErrorFileDoubleExtension = labelsUploadDocument?.labelErrorFileDoubleExtension,
            iconUpload = labelsUploadDocument?.iconUpload?.let { icon -> Icon(icon.iconSvg) },
            iconClose = labelsUploadDocument?.iconClose?.let { icon -> Icon(icon.iconSvg) },
            iconPDFAttachment = labelsUploadDocument?.iconPDFAttachment?.let { icon -> Icon(icon.iconSvg) },
            iconImageAttachment = labelsUploadDocument?.iconImageAttachment?.let { icon -> Icon(icon.iconSvg) },
            labelUpload = labelsUploadDocument?.labelUpload
        )
        // Both labels go into LabelsNOCLetter. The tab mapper uses labelSubmitRequest for new
        // requests, and both edit mappers use labelReSubmitRequest for resubmission.
        val submitRequest = labelsNOCLetter?.labelSubmitRequest
        val reSubmitRequest = labelsNOCLetter?.labelReSubmitRequest

        // The success message is read from labelBusinessVisitSuccess and passed positionally as
        // successMessage.
        val successMessage = labelsNOCLetter?.labelBusinessVisitSuccess

        val approverComment = labelsNOCLetter?.labelApproverComment

        // The resubmit description replaces labelDescription on edit screens whose request status
        // is not PENDING.
        val resubmitDescription = labelsNOCLetter?.labelResubmitDescription
        // labelDatesNOCLetter is shown as a section heading and, in the personal data, also as the
        // date check description.
        val datesNocLetter = labelsNOCLetter?.labelDatesNOCLetter
        val businessVisitNoc = labelsNOCLetter?.labelBusinessVisitNoc
        val personalVisitNoc = labelsNOCLetter?.labelPersonalVisitNoc
        // approversDetail labels the approver section on the tab screen.
        val approversDetail = labelsNOCLetter?.labelApproversDetail

        val approvalDescription = labelsNOCLetter?.labelLeaveApprovalDescription

        // Toast labels; labelPersonalNocRequestFailed from this group is the fallback error text
        // in toPostNocLetterResponse for unknown codes.
        val labelsToastMessage = labelsNOCLetter?.labelsToastMessage
        val labelApiError = LabelsToastMessage(
            labelPersonalNocRequestSuccessful = labelsToastMessage?.labelPersonalNocRequestSuccessful,
            labelBusinessNocRequestSuccessful = labelsToastMessage?.labelBusinessNocRequestSuccessful,

            labelPersonalNocRequestFailed = labelsToastMessage?.labelPersonalNocRequestFailed,
            labelBusinessNocRequestFailed = labelsToastMessage?.labelBusinessNocRequestFailed,
            labelPersonalNocRequestUpdated = labelsToastMessage?.labelPersonalNocRequestUpdated,
            labelBusinessNocRequestUpdated = labelsToastMessage?.labelBusinessNocRequestUpdated,
            labelWithdrawNocRequestSuccessful = labelsToastMessage?.labelWithdrawNocRequestSuccessful,
            labelApiError = labelsToastMessage?.labelApiError
        )
        // travelDestination labels the destination field on both edit screens. The tab screens and
        // the search-country screen use the choose-destination label instead.
        val travelDestination = labelsNOCLetter?.labelTravelDestination
        val errorMessages = labelsNOCLetter?.labelsErrorMessages
        // These four labels are the ones toPostNocLetterResponse picks by error code. The tab
        // mapper and the personal edit mapper copy them into their own LabelsErrorMessages.
        val labelsErrorMessages = LabelsErrorMessages(
            labelPreviousVisitAwaitingApproval = errorMessages?.labelPreviousVisitAwaitingApproval,
            labelLeavesNotApplied = errorMessages?.labelLeavesNotApplied,
            labelLeavesAwaitingApproval = errorMessages?.labelLeavesAwaitingApproval,
            labelLeavesCurrentFinancialYear = errorMessages?.labelLeavesCurrentFinancialYear,
        )
        val chooseTravelDestination = labelsNOCLetter?.labelChooseTravelDestination
        // done labels the button on both detail views.
        val done = labelsNOCLetter?.labelDone
        val editRequest = labelsNOCLetter?.labelEditRequest
        // Cancellation dialog labels are copied field by field, and the image is passed through as
        // given.
        val confirmCancellationDialog = labelsNOCLetter?.labelConfirmCancellationDialog
        val labelsConfirmCancellationDialog = LabelConfirmCancellationDialog(
            labelTitle = confirmCancellationDialog?.labelTitle,
            labelDescription = confirmCancellationDialog?.labelDescription,
            labelPrimaryBtn = confirmCancellationDialog?.labelPrimaryBtn,
            labelSecondaryBtn = confirmCancellationDialog?.labelSecondaryBtn,
            imageCancel = confirmCancellationDialog?.imageCancel
        )

        // This withdraw dialog is separate from labelsDocsWithdrawDialog of MyDocAemEntity. The
        // withdraw screens built in this class read that other group.
        val confirmWithdrawDialog = labelsNOCLetter?.labelConfirmWithdrawDialog
        val labelConfirmWithdrawDialog = LabelConfirmWithdrawDialog(
            labelTitle = confirmWithdrawDialog?.labelTitle,
            labelDescription = confirmWithdrawDialog?.labelDescription,
            labelPrimaryBtn = confirmWithdrawDialog?.labelPrimaryBtn,
            labelSecondaryBtn = confirmWithdrawDialog?.labelSecondaryBtn,
            imageWithdraw = confirmWithdrawDialog?.imageWithdraw
        )

        val withdrawNoc = labelsNOCLetter?.labelWithdraw

        // Edit header, built from labelsHeaderEditRequest as a plain LabelHeader and handed to
        // LabelsNOCLetter as its final argument.
        val labelEditHeaderNOCLetter = LabelHeader(
            title = labelsNewDocumentRequest?.labelsHeaderEditRequest?.pageTitle,
            backArrowIcon = labelsNewDocumentRequest?.labelsHeaderEditRequest?.iconLeftArrow?.iconSvg
        )
        // LabelsNOCLetter takes positional arguments, so each value must stay at the index of its
        // constructor parameter. Many of them are String?, so a reordered constructor would still
        // compile and would put labels into the wrong fields.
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

        // updatedAt records the wall-clock moment this mapping ran, in epoch milliseconds. It is
        // not a future deadline.
        return MyDocNewRequestAemEntity(
            labelHeader = labelHeader,
            labelHeaderResubmitRequest = labelsHeaderResubmitRequest,
            labelNewRequestTabs = labelsNewRequestTabs,
            labelEmployeeVerificationLetter = labelEmploymentVerificationLetter,
            labelProofOfAddressLetter = labelProofOfAddressLetter,
            labelsNocLetter = labelsNOCLetterResponse,
            iconsData = labelsNewDocumentRequest?.icons,
            updatedAt = System.currentTimeMillis()
        )
    }


    // Mapper implementation that turns AEM, response and employee data into the personal NOC letter
    // edit screen state.


    override fun toPersonalNocLetterEditUiData(
        labelsNocLetter: MyDocAemEntity?,
        labelAemEntity: MyDocNewRequestAemEntity?,
        networkValue: VisaNocItemViewResponse?,
        countryData: List<Country>,
        employeeEntity: EmployeeEntity?
    ): PersonalNocLetterEditUiData {

        // Every status other than exactly "PENDING" counts as a resubmission, including a null
        // status or a null networkValue. This picks the resubmit heading and description; a
        // PENDING request shows the edit heading and the normal description.
        val isReSubmitRequest =
            networkValue?.status != "PENDING"

        // Most labels come from the new-request entity's NOC section. The update button label and
        // the withdraw dialog come from the separate MyDocAemEntity passed in as labelsNocLetter.
        val labelsPersonalNocLetter = labelAemEntity?.labelsNocLetter
        // The country list is rebuilt from countryData on every call. The request's stored country
        // is matched against it for selectedCountry, the selection-ordered countryList and the
        // withdraw destination.
        val labelTravelDestination = toLabelNocTypeOptionEntities(countryData)



        val labelDialogWithdraw = labelsNocLetter?.labelRequestDocuments?.labelsDocsWithdrawDialog

    // userPersona is copied into the personal NOC data and is null when no employee entity is
    // given.
    val userPersona = employeeEntity?.userPersona

        // The nested personal data carries an empty countryList, while the filled,
        // selection-ordered list sits in the top-level countryList. approveDetail starts with null
        // flags and empty text.
        return PersonalNocLetterEditUiData(
            labelHeading = when (isReSubmitRequest) {
                true -> Label(labelAemEntity?.labelHeaderResubmitRequest?.title)

                else -> Label(labelAemEntity?.labelsNocLetter?.labelsHeaderEditRequest?.title)
            },
            backArrow = MyAIUtils.prependBaseUrl(
                labelAemEntity?.labelHeaderResubmitRequest?.backArrowIcon
            ).orEmpty(),
            labelApproveComments = Label(labelsPersonalNocLetter?.labelApproverComment),
            approveComments = networkValue?.comment.orEmpty(),
            labelDescription = when (isReSubmitRequest) {
                true -> Label(labelsPersonalNocLetter?.labelResubmitDescription)

                else -> Label(labelsPersonalNocLetter?.labelDescription)
            },
            labelDatesNOCLetter = Label(labelsPersonalNocLetter?.labelDatesNOCLetter),
            personalNocLetterUIData = PersonalNocLetterUIData(
                labelTitle = Label(labelsPersonalNocLetter?.labelPersonalVisitNoc),
                labelChooseDestination = Label(labelsPersonalNocLetter?.labelTravelDestination),
                labelSearchPlaceholder = Label(labelsPersonalNocLetter?.labelSearchCountryPlaceholder),
                searchLeadingImage = MyAIUtils.prependBaseUrl(labelsPersonalNocLetter?.iconSearch?.iconSvg)
                    .orEmpty(),
                isApproveDateEnabled = true,
                countryList = emptyList(),
                approvedLeavesDesc = Label(labelsPersonalNocLetter?.labelApprovedLeavesPeriod),
                labelFromTitle = Label(labelsPersonalNocLetter?.labelFrom),
                labelToTitle = Label(labelsPersonalNocLetter?.labelTo),
                dateCheckDescription = Label(labelsPersonalNocLetter?.labelDatesNOCLetter),
                fromDateData = DateSelectionData(
                    labelTitle = Label(labelsPersonalNocLetter?.labelFrom),
                    localDate = (networkValue?.dateFrom?.takeIf { it.isNotEmpty() })?.let {
                        // The date is parsed only when the response has a non-empty dateFrom. The
                        // pattern expects a space between date and time, and the time of day is
                        // dropped. A null or empty value leaves both localDate and the displayed
                        // value null. Non-empty text in another layout makes LocalDateTime.parse
                        // throw DateTimeParseException.
                        LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                            .toLocalDate()
                    },
                    value = networkValue?.dateFrom?.takeIf { it.isNotEmpty() }?.reformatDate(
                        inputFormat = DateFormat.YYYY_MM_DD_HH_MM_SS,
                        outputFormat = DateFormat.DD_MM_YY
                    ),
                    image = MyAIUtils.prependBaseUrl(labelAemEntity?.iconsData?.iconCalender?.iconSvg)
                        .orEmpty()

                ),
                toDateDate = DateSelectionData(
                    labelTitle = Label(labelsPersonalNocLetter?.labelTo),
                    localDate = (networkValue?.dateTo?.takeIf { it.isNotEmpty() })?.let {
                        // Same handling as the from date, applied to dateTo; the two dates are not
                        // checked against each other here.
                        LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                            .toLocalDate()
                    }, value = networkValue?.dateTo?.takeIf { it.isNotEmpty() }
                        ?.reformatDate(
                            inputFormat = DateFormat.YYYY_MM_DD_HH_MM_SS,
                            outputFormat = DateFormat.DD_MM_YY
                        ),
                    image = MyAIUtils.prependBaseUrl(labelAemEntity?.iconsData?.iconCalender?.iconSvg)
                        .orEmpty()
                ),
                labelSubmitRequest = Label(labelsNocLetter?.labelRequestDocuments?.labelsRequestCard?.labelUpdate),
                labelErrorMessage = LabelsErrorMessages(
                    labelPreviousVisitAwaitingApproval = labelsPersonalNocLetter?.labelsErrorMessages?.labelPreviousVisitAwaitingApproval,
                    labelLeavesNotApplied = labelsPersonalNocLetter?.labelsErrorMessages?.labelLeavesNotApplied,
                    labelLeavesAwaitingApproval = labelsPersonalNocLetter?.labelsErrorMessages?.labelLeavesAwaitingApproval,
                    labelLeavesCurrentFinancialYear = labelsPersonalNocLetter?.labelsErrorMessages?.labelLeavesCurrentFinancialYear

                ),
                labelWithdraw = Label(labelsPersonalNocLetter?.labelWithdraw),
                labelReSubmitRequest = Label(labelsPersonalNocLetter?.labelReSubmitRequest),
                userPersona = userPersona

            ),

            errorMessages = null,
            selectedCountry = findCountryByTitle(
                networkValue?.country.orEmpty(), labelTravelDestination
            ),
            requestID = networkValue?.requestId,
            countryList = getCountryListSelected(
                networkValue?.country.orEmpty(), labelTravelDestination
            ),
            iconCross = MyAIUtils.prependBaseUrl(labelsPersonalNocLetter?.labelsUploadDocument?.iconClose?.iconSvg),
            infoIcon = labelAemEntity?.iconsData?.iconInfo?.iconSvg,
            approveDetail = ApproveDetailsUIData(null, null, "", "", "", "", ""),
            status = networkValue?.status,
            withdraw = VisaWithdrawScreen(
                requestId = networkValue?.requestId,
                typeOfVisit = networkValue?.typeOfVisa ?: "",
                labelDestination = Label(labelDialogWithdraw?.labelDestination),
                destination = findCountryByTitle(
                    networkValue?.country.orEmpty(), labelTravelDestination
                ),
                toDate = networkValue?.dateTo?.takeIf { it.isNotEmpty() }?.reformatDate(
                    inputFormat = DateFormat.YYYY_MM_DD_HH_MM_SS,
                    outputFormat = DateFormat.DD_MM_YY
                ),
                fromDate = networkValue?.dateFrom?.takeIf { it.isNotEmpty() }?.reformatDate(
                    inputFormat = DateFormat.YYYY_MM_DD_HH_MM_SS,
                    outputFormat = DateFormat.DD_MM_YY
                ),
                labelFrom = Label(labelsPersonalNocLetter?.labelFrom),
                labelTo = Label(labelsPersonalNocLetter?.labelTo),
                labelTypeOfEntry = Label(labelDialogWithdraw?.labelTypeOfEntry),
                labelTypeOfVisit = Label(labelDialogWithdraw?.labelTypeOfVisit),
                title = labelDialogWithdraw?.labelTitle,
                message = labelDialogWithdraw?.labelDescription,
            ),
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
            labelTitle = Label(entity?.labelsNocLetter?.labelBusinessVisitNoc),
            labelChooseDestination = Label(entity?.labelsNocLetter?.labelChooseTravelDestination),
            labelSearchPlaceholder = Label(entity?.labelsNocLetter?.labelSearchCountryPlaceholder),
            searchLeadingImage = MyAIUtils.prependBaseUrl(entity?.labelsNocLetter?.iconSearch?.iconSvg) ?: "",
            approvedLeavesDesc = Label(entity?.labelsNocLetter?.labelLeaveApprovalDescription),
            countryList = emptyList(),
            labelFromTitle = Label(entity?.labelsNocLetter?.labelFrom),
            labelToTitle = Label(entity?.labelsNocLetter?.labelTo),
            labelEntry = Label(entity?.labelsNocLetter?.labelTypeOfEntry),
            fromDateData = DateSelectionData(labelTitle = Label(entity?.labelsNocLetter?.labelFrom), value = null, image = MyAIUtils.prependBaseUrl(entity?.iconsData?.iconCalender?.iconSvg) ?: ""),
            toDateDate = DateSelectionData(labelTitle = Label(entity?.labelsNocLetter?.labelTo), value = null, image = MyAIUtils.prependBaseUrl(entity?.iconsData?.iconCalender?.iconSvg) ?: ""),
            entryList = RadioItemList(
                itemList = entity?.labelsNocLetter?.labelEntryTypeOptions?.map {
                    // Business tab entry types become radio items with no isSelected argument, and
                    // every item gets the same selected and unselected icon URLs. The date pickers
                    // start with null values and the calendar icon, and
                    // labelUploadSupportingDocuments is always "".
                    RadioItem(
                        text = it.label,
                        value = it.value,
                        selectedImage = MyAIUtils.prependBaseUrl(entity?.iconsData?.iconRadioSelected?.iconSvg),

                        unselectedImage = MyAIUtils.prependBaseUrl(entity?.iconsData?.iconRadio?.iconSvg)
                    )
                } ?: emptyList()
            ),
            labelDuration = Label(entity?.labelsNocLetter?.labelDuration),
            durationList = RadioItemList(
                itemList = entity?.labelsNocLetter?.labelDurationOptions?.map {
                    // Duration options map the same way; an absent list gives an empty
                    // RadioItemList rather than null.
                    RadioItem(
                        text = it.label,
                        value = it.value,
                        selectedImage = MyAIUtils.prependBaseUrl(entity?.iconsData?.iconRadioSelected?.iconSvg),

                        unselectedImage = MyAIUtils.prependBaseUrl(entity?.iconsData?.iconRadio?.iconSvg)
                    )
                } ?: emptyList()
            ),
            labelSubmitRequest = Label(entity?.labelsNocLetter?.labelSubmitRequest),
            labelsUploadDocument = LabelsUploadDocumentData(
                labelUploadTitle = Label(entity?.labelsNocLetter?.labelAttachApproval),
                labelUpload = Label(entity?.labelsNocLetter?.labelsUploadDocument?.labelUpload),
                iconUpload = MyAIUtils.prependBaseUrl(entity?.labelsNocLetter?.labelsUploadDocument?.iconUpload?.iconSvg) ?: "",
                labelUploadDocuments = entity?.labelsNocLetter?.labelsUploadDocument?.labelUploadDocuments ?: "",
                labelOptional = entity?.labelsNocLetter?.labelsUploadDocument?.labelOptional ?: "",

                labelUploadSupportingDocuments = "",
                labelAcceptedDocumentsInfo = entity?.labelsNocLetter?.labelsUploadDocument?.labelSupportedDocuments ?: "",

                iconDocument = MyAIUtils.prependBaseUrl(entity?.labelsNocLetter?.labelsUploadDocument?.iconPDFAttachment?.iconSvg) ?: "",
                iconCross = MyAIUtils.prependBaseUrl(entity?.labelsNocLetter?.labelsUploadDocument?.iconClose?.iconSvg) ?: "",
                labelUploadError = entity?.labelsNocLetter?.labelsUploadDocument?.labelErrorFileType ?: ""

            ),
            labelWithdraw = Label(entity?.labelsNocLetter?.labelWithdraw),
            documentImage = MyAIUtils.prependBaseUrl(entity?.labelsNocLetter?.labelsUploadDocument?.iconPDFAttachment?.iconSvg),
            labelReSubmitRequest = Label(entity?.labelsNocLetter?.labelSubmitRequest),
        )

        // ----------------- Personal tab -----------------
        val personalData = PersonalNocLetterUIData(
            labelTitle = Label(entity?.labelsNocLetter?.labelPersonalVisitNoc),
            labelChooseDestination = Label(entity?.labelsNocLetter?.labelChooseTravelDestination),
            labelSearchPlaceholder = Label(entity?.labelsNocLetter?.labelSearchCountryPlaceholder),
            searchLeadingImage = MyAIUtils.prependBaseUrl(entity?.labelsNocLetter?.iconSearch?.iconSvg) ?: "",
            countryList = emptyList(),
            approvedLeavesDesc = Label(entity?.labelsNocLetter?.labelLeaveApprovalDescription),
            labelFromTitle = Label(entity?.labelsNocLetter?.labelFrom),
            labelToTitle = Label(entity?.labelsNocLetter?.labelTo),
            dateCheckDescription = Label(entity?.labelsNocLetter?.labelDatesNOCLetter),
            fromDateData = DateSelectionData(Label(entity?.labelsNocLetter?.labelFrom), null, null, MyAIUtils.prependBaseUrl(entity?.iconsData?.iconCalender?.iconSvg) ?: "", false),
            toDateDate = DateSelectionData(Label(entity?.labelsNocLetter?.labelTo), null, null, MyAIUtils.prependBaseUrl(entity?.iconsData?.iconCalender?.iconSvg) ?: "", false),
            labelSubmitRequest = Label(entity?.labelsNocLetter?.labelSubmitRequest),
            labelReSubmitRequest = Label(entity?.labelsNocLetter?.labelReSubmitRequest),
            labelWithdraw = Label(entity?.labelsNocLetter?.labelWithdraw),
            labelErrorMessage = LabelsErrorMessages(
                labelPreviousVisitAwaitingApproval = entity?.labelsNocLetter?.labelsErrorMessages?.labelPreviousVisitAwaitingApproval,
                labelLeavesNotApplied = entity?.labelsNocLetter?.labelsErrorMessages?.labelLeavesNotApplied,
                labelLeavesAwaitingApproval = entity?.labelsNocLetter?.labelsErrorMessages?.labelLeavesAwaitingApproval,
                labelLeavesCurrentFinancialYear = entity?.labelsNocLetter?.labelsErrorMessages?.labelLeavesCurrentFinancialYear
            ),
            infoIcon = MyAIUtils.prependBaseUrl(entity?.iconsData?.iconInfo?.iconSvg),
            userPersona = nocEntity?.userPersona
        )

        // Approval details here have null flags and empty text fields. toApproveDetailsUiData in
        // this class maps an ApprovalDetailResponse into the same type, with false in place of
        // missing flags.
        val approveDetailsData =
            ApproveDetailsUIData(null, null, "", "", "", "", "")
        // selectedTab is 0 when at least one NOC type option exists and -1 otherwise, and only the
        // option at index 0 is marked isSelected, so the two agree. A null option value becomes ""
        // for both value and visaType. For example options [Business, Personal] give selectedTab 0
        // with Business selected, and no options give -1 with an empty tab list.
        return NocLetterTabUIData(
            selectedTab = if (!entity?.labelsNocLetter?.labelNOCTypeOptions.isNullOrEmpty()) 0 else -1,

            labelDescription = Label(entity?.labelsNocLetter?.labelDescription),
            labelSelectNocType = Label(entity?.labelsNocLetter?.labelSelectNOCType),
            labelNocTypeOptions = entity?.labelsNocLetter?.labelNOCTypeOptions
                ?.mapIndexed { index, option ->
                    VisaTabData(
                        isSelected = index == 0,
                        label = Label(option.label),
                        value = option.value ?: "",
                        visaType = option.value ?: ""
                    )
                } ?: emptyList(),
            labelDatesNOCLetter = Label(entity?.labelsNocLetter?.labelDatesNOCLetter),
            labelApproversDetail = Label(entity?.labelsNocLetter?.labelApproversDetail),

            businessRequestsUIData = businessData,
            personalNocLetterUIData = personalData,
            labelErrorFileSizeLimit = entity?.labelsNocLetter?.labelsUploadDocument?.labelErrorFileSizeLimit,
            iconCross = MyAIUtils.prependBaseUrl(entity?.labelsNocLetter?.labelsUploadDocument?.iconClose?.iconSvg),
            listDocuments = emptyList(),
            approveDetail = approveDetailsData
        )

    }


    /**
     * Builds the read-only business NOC detail view. Field labels come from labelsViewAllDetails
     * of MyDocAemEntity, the button text from the new-request entity's done label, and values from
     * the response. Missing dates are handed to reformatDate as "". Entry and visit types pass
     * through toCapitalized and become "" when null or empty.
     */
    override fun toNocLetterViewDetailUi(
        entity: MyDocAemEntity?,
        newRequestEntity: MyDocNewRequestAemEntity?,
        response: VisaNocItemViewResponse?
    ): NocLetterViewDetailUI {
        val labelAll = entity?.labelRequestDocuments?.labelsViewAllDetails
        // The "#.##" pattern prints at most two fraction digits and drops trailing zeros, so
        // 3.14159 shows as "3.14" and 2.0 as "2".
        val decimalFormat =  DecimalFormat("#.##")

        return NocLetterViewDetailUI(
            labelChooseDestination = Label(label = labelAll?.labelTravelDestination),
            labelFromTitle = Label(label = labelAll?.labelFrom),
            labelToTitle = Label(label = labelAll?.labelTo),
            labelEntry = Label(label = labelAll?.labelTypeOfEntry),
            fromDate = reformatDate(
                response?.dateFrom.orEmpty(),
                DateFormat.YYYY_MM_DD_HH_MM_SS,
                DateFormat.DD_MM_YY),
            toDate = reformatDate(
                response?.dateTo.orEmpty(),
                DateFormat.YYYY_MM_DD_HH_MM_SS,
                DateFormat.DD_MM_YY),
            labelDuration = Label(label = labelAll?.labelDuration),
            labelAttachments = Label(label = labelAll?.labelsAttachments?.labelTitle),
            labelHeading = Label(label = labelAll?.labelTitle),
            // Destinations are '#'-separated; only the first one is shown
            country = response?.country?.split("#")?.get(0),
            entry = response?.typeOfEntry?.takeIf { it.isNotEmpty() }?.toCapitalized() ?: "",
            typeOfVisit = response?.typeOfVisit?.takeIf { it.isNotEmpty() }?.toCapitalized() ?: "",
            labelButton = Label(label = newRequestEntity?.labelsNocLetter?.labelDone),
            listDocuments = response?.documents?.map{
                // Each document uses its docId as both docId and documentNumber. A null fileSize
                // is passed to toKilobytes as 0, and a null documents list gives an empty list.
                DocumentDataItem(title = it.fileName, fileSize = "${decimalFormat.format(MyDocConstants.toKilobytes(it.fileSize?.toLong() ?:0))} KB", docId = it.docId, documentNumber = it.docId)
            } ?:listOf(),
            documentIcon = MyAIUtils.prependBaseUrl(input = labelAll?.labelsAttachments?.iconImageAttachment?.iconSvg)
        )
    }

    /**
     * isViewFile is taken from data.isViewFile, and isSuccess is always true here.
     */
    override fun toSuccessFailureUiData(data: DocumentFileData, entity: MyDocNewRequestAemEntity?,documentType: String): SuccessFailureUIData {
        // messageLabel uses the proof-of-address success text only for the exact documentType
        // "proofOfAddressLetter". Any other value, including the hyphenated
        // "proof-of-address-letter" used by toEmployeeVerificationUiData, uses the employment
        // verification success text. The two URI properties swap names: uri takes data.fileUri and
        // fileURI takes data.uri.
        return SuccessFailureUIData(
            fileName = data.fileName,
            uri = data.fileUri,
            isViewFile = data.isViewFile,
            messageLabel = Label(if(documentType == "proofOfAddressLetter")entity?.labelProofOfAddressLetter?.labelSuccess else entity?.labelEmployeeVerificationLetter?.labelSuccess),
            iconRes = R.drawable.ic_toast_icon,
            isSuccess = true,
            fileURI = data.uri
        )
    }

    /**
     * Builds the letter request form for a proof-of-address letter or, for any other letterType,
     * an employment verification letter. Address availability is worked out first from the
     * profile. Only the proof-of-address branch uses it, to preselect address type radio items and
     * to set the two availability flags.
     */
    override fun toEmployeeVerificationUiData(
        entity: MyDocNewRequestAemEntity?,
        letterType: String,
        profile: EmployeeProfileDataEntity?
    ): MyDocsNewRequestEmployeeVerificationUiData {
        val currentAddress = profile?.data?.employeeData?.contactInformation?.currentAddress
        // An address counts as available only when its object exists and its formatted text is
        // non-empty. For example, a current address object whose formatted text is empty gives
        // isAddressValid false.
        val hasCurrentAddressObject = currentAddress != null
        val permanentAddress = profile?.data?.employeeData?.contactInformation?.permanentAddress
        val hasPermanentAddressObject = permanentAddress != null
        // The two formatters accept null addresses, so they run whether or not the address
        // objects exist.
        val formattedCurrentAddress = formatCurrentAddress(currentAddress)
        val formattedPermanentAddress = formatAddress(permanentAddress)
        val isAddressValid= hasCurrentAddressObject && formattedCurrentAddress.isNotEmpty()
        val isPermanentAddress= hasPermanentAddressObject && formattedPermanentAddress.isNotEmpty()
        // In the address radio items, an option whose value is "permanent" starts selected when
        // the permanent address is available, and every other option starts selected when the
        // current address is. With both available, two items start selected; with only the current
        // address, only the non-permanent items do.
        return when (letterType) {
            "proof-of-address-letter" -> MyDocsNewRequestEmployeeVerificationUiData(
                labelDescription = Label(label = entity?.labelProofOfAddressLetter?.labelDescription),
                labelSelectPurpose = Label(label = entity?.labelProofOfAddressLetter?.labelSelectPurpose),
                selectPurposeOption = entity?.labelProofOfAddressLetter?.labelPurposeOption?.map {
                    // Purpose options keep their AEM order; a null value becomes "" while the
                    // label passes into Label as it is.
                    OptionData(label = Label(it.label), value = it.value.orEmpty())
                } ?: listOf(),
                labelSelectAddressType = Label(label = entity?.labelProofOfAddressLetter?.labelAddressSelectionType),
                addressTypeOptions = RadioItemList(itemList = entity?.labelProofOfAddressLetter?.labelAddressTypeOptions?.map { cat ->
                    RadioItem(
                        text = cat.label,
                        value = cat.value.orEmpty(),
                        isSelected = (if (cat.value == "permanent".lowercase()) isPermanentAddress else isAddressValid),
                        selectedImage = MyAIUtils.prependBaseUrl(entity?.iconsData?.iconRadioSelected?.iconSvg),
                        unselectedImage = MyAIUtils.prependBaseUrl(entity?.iconsData?.iconRadio?.iconSvg)
                    )
                } ?: listOf()),
                labelNoAddressError = Label(label = entity?.labelProofOfAddressLetter?.labelNoAddressError),
                labelNoCurrentAddressError = Label(label = entity?.labelProofOfAddressLetter?.labelNoCurrentAddressError),
                labelNoPermanentAddressError = Label(label = entity?.labelProofOfAddressLetter?.labelNoPermanentAddressError),
                labelDownload = Label(label = entity?.labelProofOfAddressLetter?.labelDownload),
                labelSuccess = Label(label = entity?.labelProofOfAddressLetter?.labelSuccess),
                iconInfo = MyAIUtils.prependBaseUrl(input = entity?.labelProofOfAddressLetter?.iconInfo),
                isSelectAddressVisible = true,
                isCurrentAddressAvailable = isAddressValid,
                requestType = "proof-of-address-letter",
                isPermanentAddressAvailable = isPermanentAddress
            )

            else -> MyDocsNewRequestEmployeeVerificationUiData(
                labelDescription = Label(label = entity?.labelEmployeeVerificationLetter?.labelDescription),
                labelSelectPurpose = Label(label = entity?.labelEmployeeVerificationLetter?.labelSelectPurpose),
                selectPurposeOption = entity?.labelEmployeeVerificationLetter?.labelPurposeOption?.map {
                    // The employment branch maps purpose options the same way.
                    // isSelectAddressVisible is false, the address controls get empty labels and
                    // an empty radio list, and requestType is "employment-verification-letter"
                    // whatever letterType was. Fields it does not pass take their constructor
                    // defaults.
                    OptionData(label = Label(it.label), value = it.value.orEmpty())
                } ?: listOf(),
                labelSelectAddressType = Label(),
                addressTypeOptions = RadioItemList(itemList = listOf()),
                labelNoAddressError = Label(),
                labelDownload = Label(label = entity?.labelEmployeeVerificationLetter?.labelDownload),
                labelSuccess = Label(label = entity?.labelEmployeeVerificationLetter?.labelSuccess),
                isSelectAddressVisible = false,
                requestType = "employment-verification-letter"
            )
        }

    }

    /**
     * Converts stored Country rows into CountryData for the destination lists. The personal edit,
     * business edit and withdraw mappers call it and then match entries by title.
     */
    override fun toLabelNocTypeOptionEntities(countryData: List<Country>): ArrayList<CountryData> {
        // The list is presized to the input and keeps the input order. Every entry starts
        // unselected with an empty countryImage.
        val labelNocTypeOption = ArrayList<CountryData>(countryData.size)
        // Each Country is read once. A null name or flag becomes "", while code and dialCode pass
        // through unchanged.
        countryData.iterator().forEach {

            // isSelected starts false; getCountryListSelected later makes selected copies without
            // changing these objects.
            val countryCode = CountryData(
                isSelected = false,
                countryTitle = it.name.orEmpty(),
                countryImage = "",
                countryFlag = it.flag.orEmpty(),
                countryCode = it.code,
                countryDialCode = it.dialCode
            )


            labelNocTypeOption.add(countryCode)
        }
        return labelNocTypeOption
    }


    // Maps MyDoc AEM labels and visa NOC data into UI models.


    override fun toPersonalNocViewDetailUi(
        labelAem: MyDocAemEntity?,
        newRequestAem: MyDocNewRequestAemEntity?,
        response: VisaNocItemViewResponse?
    ): PersonalNocViewDetailUI {
        // Labels come from labelsViewAllDetails of MyDocAemEntity, except the title, which is
        // labelDetails of the same labelRequestDocuments group. Missing dates are handed to
        // reformatDate as "". Unlike the business detail view, no country, entry or documents are
        // shown.
        val labels = labelAem?.labelRequestDocuments?.labelsViewAllDetails

        return PersonalNocViewDetailUI(
            labelTitle = Label(
                text = labelAem?.labelRequestDocuments?.labelDetails
            ),
            labelFrom = Label(
                text = labels?.labelFrom
            ),
            labelTo = Label(
                text = labels?.labelTo
            ),
            fromDate = reformatDate(
                inputDate = response?.dateFrom.orEmpty(),
                inputFormat = DateFormat.YYYY_MM_DD_HH_MM_SS,
                outputFormat = DateFormat.DD_MM_YY
            ),
            toDate = reformatDate(
                inputDate = response?.dateTo.orEmpty(),
                inputFormat = DateFormat.YYYY_MM_DD_HH_MM_SS,
                outputFormat = DateFormat.DD_MM_YY
            ),
            labelButton = Label(
                text = newRequestAem?.labelsNocLetter?.labelDone
            )
        )
    }
    /**
     * Builds the new-request screen header and tabs. selectedTab is fixed at 0 while every tab has
     * isSelected false. Tab order follows labelNewRequestTabs, the tab isEnabled flag is not
     * carried over, and a null entity gives an empty tab list and an empty back icon.
     */
    override fun toNewRequestUiData(
        aemEntity: MyDocNewRequestAemEntity?
    ): MyDocsNewRequestUIData {

        return MyDocsNewRequestUIData(
            backIcon = MyAIUtils.prependBaseUrl(aemEntity?.labelHeader?.backArrowIcon) ?: "",
            screenTitle = Label(
                text = aemEntity?.labelHeader?.title
            ),
            selectedTab = 0,
            myDocsTabs = aemEntity?.labelNewRequestTabs?.map { tab ->
                MyDocNewRequestTabData(
                    title = Label(
                        text = tab.title
                    ),
                    docTabType =  tab.value.orEmpty(),
                    isSelected = false
                )
            } ?: emptyList()
        )
    }


    // Maps the employee profile response, the AEM search-country labels and the approval-details
    // response into entities and UI models.

    override fun toEmployeeProfileDataEntity(myDocNewRequestAemResponse: EmployeeProfileDataResponse): EmployeeProfileDataEntity {
        // Every section object below is built even when the response lacks that section, with all
        // its fields null. So a non-null section in the resulting entity does not mean the
        // response contained it.
        val employeeData = myDocNewRequestAemResponse.data?.employeeData

        //profileInfo
        val profileInfoRes = employeeData?.profileInfo
        // Profile, personal and bank info are copied field for field with no defaults, so their
        // missing values stay null.
        val profileInfo = ProfileInfo(
            employeeId = profileInfoRes?.employeeId,
            firstName = profileInfoRes?.firstName,
            middleName = profileInfoRes?.middleName,
            lastName = profileInfoRes?.lastName,
            jobTitle = profileInfoRes?.jobTitle,
            email = profileInfoRes?.email
        )

        //personalInfo
        val personalInfoRes = employeeData?.personalInfo
        val personalInfo = PersonalInfo(
            dob = personalInfoRes?.dob,
            gender = personalInfoRes?.gender,
            maritalStatus = personalInfoRes?.maritalStatus,
            nationality = personalInfoRes?.nationality,
            language = personalInfoRes?.language,
            challengeStatus = personalInfoRes?.challengeStatus
        )

        //ContactInformation
        val contactInfoRes = employeeData?.contactInformation
        // Both address objects are always created. When the response has no current or permanent
        // address, they hold only nulls rather than being null themselves.
        val contactInformation = ContactInformation(
            email = contactInfoRes?.email,
            mobileNumber = contactInfoRes?.mobileNumber,
            currentAddress = CurrentAddress(
                currAddress1 = contactInfoRes?.currentAddress?.currAddress1,
                currAddress2 = contactInfoRes?.currentAddress?.currAddress2,
                currLandmark = contactInfoRes?.currentAddress?.currLandmark,
                currDistrict = contactInfoRes?.currentAddress?.currDistrict,
                currCity = contactInfoRes?.currentAddress?.currCity,
                currState = contactInfoRes?.currentAddress?.currState,
                currCountry = contactInfoRes?.currentAddress?.currCountry,
                currPincode = contactInfoRes?.currentAddress?.currPincode
            ),
            permanentAddress = Address(
                address1 = contactInfoRes?.permanentAddress?.address1,
                address2 = contactInfoRes?.permanentAddress?.address2,
                landmark = contactInfoRes?.permanentAddress?.landmark,
                district = contactInfoRes?.permanentAddress?.district,
                city = contactInfoRes?.permanentAddress?.city,
                state = contactInfoRes?.permanentAddress?.state,
                country = contactInfoRes?.permanentAddress?.country,
                pincode = contactInfoRes?.permanentAddress?.pincode
            ),
            emergencyContactDetails = contactInfoRes?.emergencyContactDetails
        )

        //BankDetails
        val bankDetailsRes = employeeData?.bankDetails
        val bankDetails = BankDetails(
            bankName = bankDetailsRes?.bankName,
            payType = bankDetailsRes?.payType,
            accountNo = bankDetailsRes?.accountNo,
            ifsc = bankDetailsRes?.ifsc
        )

        //employmentInfo
        val employmentInfoRes = employeeData?.employmentInfo
        // Probation, manager and HRBP objects are also always created, but reportees stays null
        // when the response has no list. Within the list, a missing employeeId becomes -1 and
        // missing text fields become "".
        val employmentInfo = EmploymentInfo(
            employeeId = employmentInfoRes?.employeeId,
            company = employmentInfoRes?.company,
            hub = employmentInfoRes?.hub,
            country = employmentInfoRes?.country,
            designation = employmentInfoRes?.designation,
            designationDesc = employmentInfoRes?.designationDesc,
            dateOfJoining = employmentInfoRes?.dateOfJoining,
            careerLevelCode = employmentInfoRes?.careerLevelCode,
            careerLevelDesc = employmentInfoRes?.careerLevelDesc,
            jobTitle = employmentInfoRes?.jobTitle,
            function = employmentInfoRes?.function,
            functionDesc = employmentInfoRes?.functionDesc,
            department = employmentInfoRes?.department,
            departmentDesc = employmentInfoRes?.departmentDesc,
            location = employmentInfoRes?.location,
            locationDesc = employmentInfoRes?.locationDesc,
            locationGroup = employmentInfoRes?.locationGroup,
            locationGroupDesc = employmentInfoRes?.locationGroupDesc,
            employeeCategory = employmentInfoRes?.employeeCategory,
            employeeClass = employmentInfoRes?.employeeClass,
            employeeClassDesc = employmentInfoRes?.employeeClassDesc,
            role = employmentInfoRes?.role,
            emplStatus = employmentInfoRes?.emplStatus,
            hiringCompleted = employmentInfoRes?.hiringCompleted,
            terminationDate = employmentInfoRes?.terminationDate,
            lastWorkingDay = employmentInfoRes?.lastWorkingDay,
            probation = Probation(
                endDate = employmentInfoRes?.probation?.endDate,
                extnReason = employmentInfoRes?.probation?.extnReason,
                confirmationStatus = employmentInfoRes?.probation?.confirmationStatus,
                probationCompleted = employmentInfoRes?.probation?.probationCompleted,
            ),
            manager = Manager(
                employeeId = employmentInfoRes?.manager?.employeeId,
                firstName = employmentInfoRes?.manager?.firstName,
                middleName = employmentInfoRes?.manager?.middleName,
                lastName = employmentInfoRes?.manager?.lastName,
                jobTitle = employmentInfoRes?.manager?.jobTitle,
                email = employmentInfoRes?.manager?.email
            ),
            reportees = employmentInfoRes?.reportees?.map { reportees ->
                Reportee(
                    employeeId = reportees.employeeId ?: -1,
                    firstName = reportees.firstName ?: "",
                    middleName = reportees.middleName ?: "",
                    lastName = reportees.lastName ?: "",
                    jobTitle = reportees.jobTitle ?: "",
                    email = reportees.email ?: ""
                )
            },
            HRBP = HRBP(
                employeeId = employmentInfoRes?.hrbp?.employeeId,
                firstName = employmentInfoRes?.hrbp?.firstName,
                middleName = employmentInfoRes?.hrbp?.middleName,
                lastName = employmentInfoRes?.hrbp?.lastName,
                jobTitle = employmentInfoRes?.hrbp?.jobTitle,
                email = employmentInfoRes?.hrbp?.email
            )
        )

        //timeInfo
        val timeInfoRes = employeeData?.timeInfo
        // Time info fields, like feedbackRequired below, default to "" instead of null, unlike
        // most fields above.
        val timeInfo = TimeInfo(
            holidayCalendar = timeInfoRes?.holidayCalendar ?: "",
            workSchedule = timeInfoRes?.workSchedule ?: "",
            timeProfile = timeInfoRes?.timeProfile ?: ""
        )

        // updated is the mapping time, not a server value, so mapping the same response twice
        // gives entities that differ in updatedAt.
        return EmployeeProfileDataEntity(
            profile = EmpData(
                employeeData = EmployeeData(
                    feedbackRequired = employeeData?.feedbackRequired ?: "",
                    profileInfo = profileInfo,
                    personalInfo = personalInfo,
                    contactInformation = contactInformation,
                    bankDetails = bankDetails,
                    employmentInfo = employmentInfo,
                    timeInfo = timeInfo,
                )
            ),
            updated = System.currentTimeMillis()

        )
    }

    /**
     * Builds the destination search screen state from labels and icons only. selectedCountry is
     * null, countryDataList is empty and isBusinessVisa is always true here. The trailing search
     * image is the shared close icon from iconsData, and the leading one is the NOC search icon.
     */
    override fun toSearchCountryData(entity: MyDocNewRequestAemEntity?): SearchCountryData {
        return SearchCountryData(
            backImage = MyAIUtils.prependBaseUrl(entity?.labelHeader?.backArrowIcon)
                ?: "",
            labelTitle = Label(entity?.labelsNocLetter?.labelChooseTravelDestination),
            isBusinessVisa = true,
            labelSearchPlaceholder = Label(entity?.labelsNocLetter?.labelSearchCountryPlaceholder),
            leadingSearchImage = MyAIUtils.prependBaseUrl(entity?.labelsNocLetter?.iconSearch?.iconSvg)
                ?: "",
            trailingSearchImage = MyAIUtils.prependBaseUrl(entity?.iconsData?.iconClose?.iconSvg)
                ?: "",
            selectedCountry = null,
            countryDataList = emptyList(),
        )
    }

    /**
     * A null response or approvalDetail gives false for both flags and "" for the text fields
     * except approveName, which is built by string interpolation of the two name parts.
     */
    override fun toApproveDetailsUiData(response: ApprovalDetailResponse?): ApproveDetailsUIData {
        // Flags default to false and text fields to "" when the approver is missing. approveName
        // always has a space between the two parts, and Kotlin string templates print a null part
        // as "null", so a missing approver gives "null null".
        val approvalDetail = response?.approvalDetail
        // The approver image URL comes from a MyAIUtils helper given the approver's employeeId,
        // and a null result becomes "".
        return ApproveDetailsUIData(
            isApproveFound = approvalDetail?.isApproveFound ?: false,
            isAutoApprove = approvalDetail?.isAutoApprove ?: false,
            approveName = "${approvalDetail?.approve?.firstName} ${approvalDetail?.approve?.lastName}",
            approveImage = MyAIUtils.getScene7ImageUrl(approvalDetail?.approve?.employeeId)
                ?: "",
            approveDesignation = approvalDetail?.approve?.designationDesc ?: "",
            approveDepartment = approvalDetail?.approve?.departmentDesc ?: "",
            approveEmail = approvalDetail?.approve?.email ?: ""
        )
    }



    /** Business Visa NOC Letter edit screen mapping for UI display */
    override fun toNocLetterEditUiData(
        docsAemEntity: MyDocAemEntity?,
        newRequestEntity: MyDocNewRequestAemEntity?,
        nocResponse: VisaNocItemViewResponse?,
        countryData: List<com.bratano.myAIApp.data.database.Country>,
        requestId : String
    ): NocLetterEditUiData {
        // Business NOC labels are read from the new-request entity. The update button label and
        // the withdraw dialog labels come from the separate MyDocAemEntity.
        val labels = newRequestEntity?.labelsNocLetter
        // nocTypeOptions holds CountryData built from countryData, and run only wraps the call.
        // The same list feeds selectedCountry, the selection-ordered countryList and the withdraw
        // destination, all matched on the part of nocResponse.country before the first '#'.
        val nocTypeOptions = this.run { toLabelNocTypeOptionEntities(countryData) }
        val labelsDocsWithdrawalDialog = docsAemEntity?.labelRequestDocuments?.labelsDocsWithdrawDialog
        val isEnabled = nocResponse?.status=="PENDING"
        // As in the personal edit mapper, any status other than exactly "PENDING" shows the
        // resubmit heading and description. Both date pickers parse the response dates with a
        // US-locale yyyy-MM-dd HH:mm:ss pattern, and only the from picker is explicitly enabled.
        // The submit and resubmit buttons start disabled, and approval details carry false flags
        // and empty text.
        return NocLetterEditUiData(
            labelHeading = if(nocResponse?.status != "PENDING")
                Label(newRequestEntity?.labelHeaderResubmitRequest?.title) else Label(newRequestEntity?.labelsNocLetter?.labelsHeaderEditRequest?.title),
            backArrow = MyAIUtils.prependBaseUrl(newRequestEntity?.labelHeaderResubmitRequest?.backArrowIcon)?:"",
            labelApproverComments = Label(labels?.labelApproverComment),
            approverComments =  nocResponse?.comment?:"",
            labelDescription = if(nocResponse?.status != "PENDING")
                Label(labels?.labelResubmitDescription) else Label(labels?.labelDescription),
            labelDatesNOCLetter = Label(labels?.labelDatesNOCLetter),

            businessRequestsUIData = BusinessNocLetterUIData(
                labelTitle = Label(labels?.labelBusinessVisitNoc),
                labelChooseDestination = Label(labels?.labelTravelDestination),
                labelSearchPlaceholder = Label(labels?.labelSearchCountryPlaceholder),
                searchLeadingImage = MyAIUtils.prependBaseUrl(labels?.iconSearch?.iconSvg) ?: "",
                approvedLeavesDesc = Label(labels?.labelLeaveApprovalDescription),
                countryList = emptyList(),
                selectedCountry = findCountryByTitle(nocResponse?.country?:"" ,nocTypeOptions),
                labelFromTitle = Label(labels?.labelFrom),
                labelEntry = Label(labels?.labelTypeOfEntry),
                labelToTitle = Label(labels?.labelTo),
                fromDateData = DateSelectionData(
                    labelTitle = Label(labels?.labelFrom),
                    localDate = LocalDateTime
                        .parse(nocResponse?.dateFrom ?: "", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US))
                        .toLocalDate(),
                    value = reformatDate(nocResponse?.dateFrom?:"",
                        DateFormat.YYYY_MM_DD_HH_MM_SS ,
                        DateFormat.DD_MM_YY),
                    image = MyAIUtils.prependBaseUrl(newRequestEntity?.iconsData?.iconCalender?.iconSvg)?:"",
                    isEnabled = true
                ),
                toDateDate = DateSelectionData(
                    labelTitle = Label(labels?.labelTo),
                    localDate = LocalDateTime
                        .parse(nocResponse?.dateTo?:"", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US))
                        .toLocalDate(),
                    value = reformatDate(nocResponse?.dateTo?:"",
                        DateFormat.YYYY_MM_DD_HH_MM_SS ,
                        DateFormat.DD_MM_YY),
                    image = MyAIUtils.prependBaseUrl(newRequestEntity?.iconsData?.iconCalender?.iconSvg)?:""
                ),

                entryList = RadioItemList(
                    itemList = (labels?.labelEntryTypeOptions ?: listOf()).map {
                        // Entry radio items carry no selection of their own; the stored choice is
                        // given through selectedEntryIndex instead.
                        RadioItem(
                            text = it.label,
                            value = it.value,
                            selectedImage = MyAIUtils.prependBaseUrl(newRequestEntity?.iconsData?.iconRadioSelected?.iconSvg),
                            unselectedImage = MyAIUtils.prependBaseUrl(newRequestEntity?.iconsData?.iconRadio?.iconSvg)
                        )
                    }
                ),
                labelDuration =Label(labels?.labelDuration),
                durationList =  RadioItemList(
                    itemList = (labels?.labelDurationOptions?: listOf()).map {
                        // Duration items are built the same way, with the stored choice given
                        // through selectedDurationIndex.
                        RadioItem(
                            text = it.label,
                            value = it.value,
                            selectedImage = MyAIUtils.prependBaseUrl(newRequestEntity?.iconsData?.iconRadioSelected?.iconSvg),
                            unselectedImage = MyAIUtils.prependBaseUrl(newRequestEntity?.iconsData?.iconRadio?.iconSvg)
                        )
                    }
                ),
                // Index of the option matching the stored value, -1 when there is none
                selectedDurationIndex = this.run {
                    // Rebuilds the duration items only to search them. The index is that of the
                    // first item whose text or value equals the response's typeOfVisit. For
                    // example, options ("Short","s") and ("Long","l") with typeOfVisit "l" or
                    // "Long" give 1, and an unmatched value or a missing options list gives -1.
                    labels?.labelDurationOptions?.map {
                        RadioItem(
                            text = it.label,
                            value = it.value,
                            selectedImage = MyAIUtils.prependBaseUrl(newRequestEntity?.iconsData?.iconRadioSelected?.iconSvg),
                            unselectedImage = MyAIUtils.prependBaseUrl(newRequestEntity?.iconsData?.iconRadio?.iconSvg)
                        )
                    }?.indexOfFirst { it.text ==  nocResponse?.typeOfVisit|| it.value ==  nocResponse?.typeOfVisit} ?: -1
                },

                selectedEntryIndex = this.run {
                    // Same search over entry options, against typeOfEntry. The withdraw dialog
                    // below shows the raw typeOfEntry, and the raw typeOfVisit as its duration.
                    labels?.labelEntryTypeOptions?.map {
                        RadioItem(
                            text = it.label,
                            value = it.value,
                            selectedImage = MyAIUtils.prependBaseUrl(newRequestEntity?.iconsData?.iconRadioSelected?.iconSvg),
                            unselectedImage = MyAIUtils.prependBaseUrl(newRequestEntity?.iconsData?.iconRadio?.iconSvg)
                        )
                    }?.indexOfFirst { it.text ==  nocResponse?.typeOfEntry|| it.value ==  nocResponse?.typeOfEntry} ?: -1
                },
                labelsUploadDocument = LabelsUploadDocumentData(
                    labelUploadTitle = Label(labels?.labelAttachApproval),
                    labelUpload = Label(labels?.labelsUploadDocument?.labelUpload),
                    iconUpload = MyAIUtils.prependBaseUrl(labels?.labelsUploadDocument?.iconUpload?.iconSvg)?:"",
                    labelUploadDocuments = labels?.labelsUploadDocument?.labelUploadDocuments?:"",
                    labelOptional = labels?.labelsUploadDocument?.labelOptional?:"",
                    labelUploadSupportingDocuments = "",
                    labelAcceptedDocumentsInfo = labels?.labelsUploadDocument?.labelSupportedDocuments?:"",
                    iconDocument = MyAIUtils.prependBaseUrl(labels?.labelsUploadDocument?.iconImageAttachment?.iconSvg)?:"",
                    iconCross = MyAIUtils.prependBaseUrl(labels?.labelsUploadDocument?.iconClose?.iconSvg)?:"",
                    labelUploadError = labels?.labelsUploadDocument?.labelErrorFileType?:""
                ),
                labelReSubmitRequest = Label(labels?.labelReSubmitRequest),
                isSubmitRequestEnabled = false  ,
                documentImage=    MyAIUtils.prependBaseUrl(labels?.labelsUploadDocument?.iconImageAttachment?.iconSvg),
                labelWithdraw = Label(labels?.labelWithdraw?:""),
                labelSubmitRequest = Label(docsAemEntity?.labelRequestDocuments?.labelsRequestCard?.labelUpdate),
                isReSubmitRequestEnabled = false
            ),

            selectedCountry = findCountryByTitle(nocResponse?.country?:"" ,nocTypeOptions),

            listDocuments = nocResponse?.documents?.map {
                // Size text is the kilobyte value with at most two decimals and no trailing zeros.
                // For example, 1.5 shows as "1.5 KB" and 2.0 as "2 KB". A missing size shows as "0
                // KB". A null documents list gives no items. The id is also the document number that a
                // resubmit sends again.
                DocumentDataItem(
                        id = it.docId,
                        documentNumber = it.docId,
                         txtSubscript = "${
                            DecimalFormat("#.##").format(
                                MyDocConstants.toKilobytes(
                                    it.fileSize?.toLong() ?: 0L
                                )
                            )
                        } KB",
                    txt = it.fileName,
                )
            }?: emptyList(),

             countryList = getCountryListSelected(nocResponse?.country?:"" ,nocTypeOptions),
            iconCross=      MyAIUtils.prependBaseUrl(labels?.labelsUploadDocument?.iconClose?.iconSvg),
            approveDetail = ApproveDetailsUIData(false, false, "", "", "", "", ""),
            labelErrorFileSizeLimit = labels?.labelsUploadDocument?.labelErrorFileSizeLimit,
            status = nocResponse?.status,

            withdraw = VisaWithdrawScreen(
                status = "",
                labelWithdrawSuccessMessage = labelsDocsWithdrawalDialog?.labelWithdrawSuccessMessge,
                message = labelsDocsWithdrawalDialog?.labelDescription,
                title = labelsDocsWithdrawalDialog?.labelTitle,
                destination = findCountryByTitle(
                    nocResponse?.country ?: "",
                    nocTypeOptions
                ),
                typeOfVisit = nocResponse?.typeOfVisa ?: "",
                fromDate = nocResponse?.dateFrom?.takeIf { it.isNotEmpty() }?.let {
                    // Only non-empty dates are reformatted, so a null or empty date leaves the
                    // dialog field null. The lambda re-reads the same response field instead of
                    // using its argument.
                    reformatDate(
                        nocResponse?.dateFrom ?: "",
                        DateFormat.YYYY_MM_DD_HH_MM_SS,
                        DateFormat.DD_MM_YY
                    )
                },
                toDate = nocResponse?.dateTo?.takeIf { it.isNotEmpty() }?.let {
                    // Same handling for dateTo, also from YYYY_MM_DD_HH_MM_SS to DD_MM_YY.
                    reformatDate(
                        nocResponse?.dateTo ?: "",
                        DateFormat.YYYY_MM_DD_HH_MM_SS,
                        DateFormat.DD_MM_YY
                    )
                },
                labelFrom = Label(labels?.labelFrom),
                labelTo = Label(labels?.labelTo),
                labelDestination = Label(labelsDocsWithdrawalDialog?.labelDestination),
                labelTypeOfVisit = Label(labelsDocsWithdrawalDialog?.labelTypeOfVisit),
                labelTypeOfEntry = Label(labelsDocsWithdrawalDialog?.labelTypeOfEntry),
                labelDuration = Label(labelsDocsWithdrawalDialog?.labelDuration),

                typeOfEntry = nocResponse?.typeOfEntry,
                duration = nocResponse?.typeOfVisit,
                requestId = requestId,
            ),
            requestID = requestId
        )
    }


    /**
     * Maps the visa withdraw screen and the business visa document file to their UI data.
     */


    override fun toVisaWithdrawScreen(
        data: RequestDocCardData?,
        entity: MyDocAemEntity?,
        countryData: List<Country>
    ): VisaWithdrawScreen {
        // The dialog labels, both button texts and the status text come from
        // labelsDocsWithdrawDialog. status here is that dialog label, not the request's status.
        val requestDocDialog = entity?.labelRequestDocuments?.labelsDocsWithdrawDialog
        // Countries are rebuilt on each call so that the card's destinationValue can be matched by
        // its part before the first '#'; no match leaves destination null.
        val countries = toLabelNocTypeOptionEntities(countryData)

        // image is always "". typeOfVisit takes the card's docTypeValue, while duration and
        // typeOfEntry pass through as given.
        return VisaWithdrawScreen(
            requestId = data?.requestId,
            image = "",
            title = requestDocDialog?.labelTitle,
            message = requestDocDialog?.labelDescription,
            destination = findCountryByTitle(data?.destinationValue ?: "", countries),
            typeOfVisit = data?.docTypeValue,
            typeOfEntry = data?.typeOfEntry,
            fromDate = data?.fromDate?.takeIf { it.isNotEmpty() }?.let {
                // Dates go through formatDate rather than reformatDate, from YYYY_MM_DD_HH_MM_SS
                // to DD_MM_YY. Empty or null card dates stay null because of the takeIf guard.
                formatDate(data.fromDate ?: "", DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MM_YY)
            },
            toDate = data?.toDate?.takeIf { it.isNotEmpty() }?.let {
                formatDate(data.toDate ?: "", DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MM_YY)
            },
            labelTypeOfVisit = Label(requestDocDialog?.labelTypeOfVisit),
            labelTypeOfEntry = Label(requestDocDialog?.labelTypeOfEntry),
            labelDestination = Label(requestDocDialog?.labelDestination),
            labelTo = Label(requestDocDialog?.labelTo),
            duration = data?.duration,
            labelDuration = Label(requestDocDialog?.labelDuration),
            labelFrom = Label(requestDocDialog?.labelFrom),
            status = requestDocDialog?.labelStatus,
            leftCtaText = requestDocDialog?.labelCancel,
            rightCtaText = requestDocDialog?.labelYesWithdraw
        )
    }

    /**
     * Converts the business visa document response into file data for the document viewer. imgData
     * goes through convertToByteArray and the MIME type is copied unchanged. The other
     * DocumentFileData properties take their defaults.
     */
    override fun toDocumentFileFromBusinessVisa(response: ViewBusinessVisaDocumentResponse): DocumentFileData {
        return DocumentFileData(
            byteArray = convertToByteArray(response.imgData),
            fileType = response.fileMimeType
        )
    }
}
