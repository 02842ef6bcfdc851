package com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocNewRequestAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.VisaNocItemViewResponse
import com.bratano.myAIApp.features.mydocs.domain.model.ApproveDetailsUIData
import com.bratano.myAIApp.features.mydocs.domain.model.BusinessNocLetterUIData
import com.bratano.myAIApp.features.mydocs.domain.model.LabelsUploadDocumentData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterEditUiData
import com.bratano.myAIApp.features.mydocs.presentation.ui.MyDocConstants
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.VisaWithdrawScreen
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.RadioItem
import com.bratano.myaiappcomponents.common.RadioItemList
import com.bratano.myaiappcomponents.mydoc.DateSelectionData
import java.text.DecimalFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Stateless mapper that combines label entities, the stored NOC response and the country list into
 * the edit screen state. Every input may be null, and missing labels fall back to null or empty
 * text.
 */
class MyDocsNewRequestMapperImpl : MyDocsNewRequestMapper {
    /** Business Visa NOC Letter edit screen mapping for UI display */
    override fun toNocLetterEditUiData(
        docsAemEntity: MyDocAemEntity?,
        newRequestEntity: MyDocNewRequestAemEntity?,
        nocResponse: VisaNocItemViewResponse?,
        countryData: List<com.bratano.myAIApp.data.database.Country>,
        requestId : String
    ): NocLetterEditUiData {
        // All NOC letter labels come from this one nested entity, so a null newRequestEntity
        // leaves every label below null.
        val labels = newRequestEntity?.labelsNocLetter
        // Built once from countryData and reused by every country lookup below, so the destination
        // in the form, the list and the withdraw dialog all come from the same options.
        val nocTypeOptions = this.run { toLabelNocTypeOptionEntities(countryData) }
        // When this chain is null, every text and image in the withdraw dialog is null rather than
        // empty.
        val labelsDocsWithdrawalDialog = docsAemEntity?.labelRequestDocuments?.labelsDocsWithdrawDialog
        val isEnabled = nocResponse?.status=="PENDING"
        // The header and description check status != "PENDING", so a null response or null status
        // shows the resubmit texts, not the edit texts. The date pickers parse dateFrom and dateTo
        // strictly as yyyy-MM-dd HH:mm:ss, so the response must carry both dates in that form.
        return NocLetterEditUiData(
            headerTitle = if(nocResponse?.status != "PENDING")
                Label(newRequestEntity?.labelHeaderResubmitRequest?.title) else Label(newRequestEntity?.labelsNocLetter?.labelsHeaderEditRequest?.title),
            backIconUrl = MyAIUtils.prependBaseUrl(newRequestEntity?.labelHeaderResubmitRequest?.backArrowIcon)?:"",
            reviewerCommentHeading = Label(labels?.labelApproverComment),
            approverCommentText =  nocResponse?.comment?:"",
            descriptionText = if(nocResponse?.status != "PENDING")
                Label(labels?.labelResubmitDescription) else Label(labels?.labelDescription),
            businessVisitLabel = Label(labels?.labelBusinessVisitNoc),

            businessRequests = BusinessNocLetterUIData(
                headerTitle = Label(labels?.labelBusinessNocTitle),
                locationLabel = Label(labels?.labelTravelDestination),
                searchHint = Label(labels?.labelSearchCountryPlaceholder),
                searchIcon = MyAIUtils.prependBaseUrl(labels?.iconSearch?.iconSvg) ?: "",
                searchValue = Label(labels?.labelSearchCountry),
                countryListData = emptyList(),
                countryData = findCountryData(nocResponse?.country?:"" ,nocTypeOptions),
                fromLabel = Label(labels?.labelFrom),
                fromDateValue = Label(labels?.labelTypeOfEntry),
                toDateValue = Label(labels?.labelTo),
                fromDateSelected = DateSelectionData(
                    fieldTitle = Label(labels?.labelFrom),
                    fieldDate = LocalDateTime
                        .parse(nocResponse?.dateFrom ?: "", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US))
                        .toLocalDate(),
                    fieldDateValue = reformatDate(nocResponse?.dateFrom?:"",
                        DateFormat.YYYY_MM_DD_HH_MM_SS ,
                        DateFormat.DD_MM_YY),
                    fieldIconUrl = MyAIUtils.prependBaseUrl(newRequestEntity?.iconsData?.iconCalender?.iconSvg)?:"",
                    isFutureDateOnly = true
                ),
                toDateSelected = DateSelectionData(
                    fieldTitle = Label(labels?.labelTo),
                    fieldDate = LocalDateTime
                        .parse(nocResponse?.dateTo?:"", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US))
                        .toLocalDate(),
                    fieldDateValue = reformatDate(nocResponse?.dateTo?:"",
                        DateFormat.YYYY_MM_DD_HH_MM_SS ,
                        DateFormat.DD_MM_YY),
                    fieldIconUrl = MyAIUtils.prependBaseUrl(newRequestEntity?.iconsData?.iconCalender?.iconSvg)?:""
                ),

                typeOfEntryOptions = RadioItemList(
                    items = (labels?.labelEntryTypeOptions ?: listOf()).map {
                        // Every option gets the same pair of radio icons. A null option list gives
                        // an empty group.
                        RadioItem(
                            text = it.label,
                            value = it.value,
                            selectedIconUrl = MyAIUtils.prependBaseUrl(newRequestEntity?.iconsData?.iconRadioSelected?.iconSvg),
                            unSelectedIconUrl = MyAIUtils.prependBaseUrl(newRequestEntity?.iconsData?.iconRadio?.iconSvg)
                        )
                    }
                ),
                durationLabel =Label(labels?.labelDuration),
                durationOptions =  RadioItemList(
                    items = (labels?.labelDurationOptions?: listOf()).map {
                        // Built the same way as the entry options, from labelDurationOptions, so
                        // positions match selectedDurationIndex below.
                        RadioItem(
                            text = it.label,
                            value = it.value,
                            selectedIconUrl = MyAIUtils.prependBaseUrl(newRequestEntity?.iconsData?.iconRadioSelected?.iconSvg),
                            unSelectedIconUrl = MyAIUtils.prependBaseUrl(newRequestEntity?.iconsData?.iconRadio?.iconSvg)
                        )
                    }
                ),
                // Index of the option matching the stored value, -1 when there is none
                selectedDurationIndex = this.run {
                    // The list is rebuilt in the same order as durationOptions so the index points
                    // at the right item. The stored typeOfVisit can match either the option's
                    // label or its value, and the first match wins if there are duplicates. A null
                    // or empty option list, or no match, gives -1.
                    labels?.labelDurationOptions?.map {
                        // Icons are set here only to mirror the displayed items. The match uses
                        // only text and value.
                        RadioItem(
                            text = it.label,
                            value = it.value,
                            selectedIconUrl = MyAIUtils.prependBaseUrl(newRequestEntity?.iconsData?.iconRadioSelected?.iconSvg),
                            unSelectedIconUrl = MyAIUtils.prependBaseUrl(newRequestEntity?.iconsData?.iconRadio?.iconSvg)
                        )
                    }?.indexOfFirst { it.text ==  nocResponse?.typeOfVisit|| it.value ==  nocResponse?.typeOfVisit} ?: -1
                },

                selectedTypeOfEntryIndex = this.run {
                    // Same rule as the duration index, matched against typeOfEntry. A null list or
                    // no match gives -1.
                    labels?.labelEntryTypeOptions?.map {
                        // Built the same way as typeOfEntryOptions so positions line up.
                        RadioItem(
                            text = it.label,
                            value = it.value,
                            selectedIconUrl = MyAIUtils.prependBaseUrl(newRequestEntity?.iconsData?.iconRadioSelected?.iconSvg),
                            unSelectedIconUrl = MyAIUtils.prependBaseUrl(newRequestEntity?.iconsData?.iconRadio?.iconSvg)
                        )
                    }?.indexOfFirst { it.text ==  nocResponse?.typeOfEntry|| it.value ==  nocResponse?.typeOfEntry} ?: -1
                },
                uploadsData = LabelsUploadDocumentData(
                    headerTitle = Label(labels?.labelUploadDocumentsTitle),
                    labelUpload = Label(labels?.labelsUploadDocument?.labelUpload),
                    crossIcon = MyAIUtils.prependBaseUrl(labels?.labelsUploadDocument?.iconUpload?.iconSvg)?:"",
                    labelDnDText = labels?.labelsUploadDocument?.labelUploadDocuments?:"",
                    labelDnDOptional = labels?.labelsUploadDocument?.labelOptional?:"",
                    labelDnDText2 = "",
                    labelDnDSuppportedDocsTxt = labels?.labelsUploadDocument?.labelSupportedDocuments?:"",
                    labelDnDIconImage = MyAIUtils.prependBaseUrl(labels?.labelsUploadDocument?.iconImageAttachment?.iconSvg)?:"",
                    labelDnDIconPdf = MyAIUtils.prependBaseUrl(labels?.labelsUploadDocument?.iconClose?.iconSvg)?:"",
                    labelDnDErrorFileType = labels?.labelsUploadDocument?.labelErrorFileType?:""
                ),
                updateLabel = Label(labels?.labelReSubmitRequest),
                isDeleteVisible = false  ,
                labelDnDIconImage=    MyAIUtils.prependBaseUrl(labels?.labelsUploadDocument?.iconImageAttachment?.iconSvg),
                withdrawLabel = Label(labels?.labelWithdraw?:""),
                DeleteIcon = Label(docsAemEntity?.labelRequestDocuments?.labelsRequestCard?.labelUpdate),
                isDocVisible = false
            ),

            countryData = findCountryData(nocResponse?.country?:"" ,nocTypeOptions),

            selectedDocumentData = nocResponse?.documents?.map {
                // Size text is the kilobyte value with at most two decimals and no trailing zeros.
                // For example, 1.5 shows as "1.5 KB" and 2.0 as "2 KB". A missing size shows as "0
                // KB". A null documents list gives no items.
                DocumentDataItem(
                        id = it.docId,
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

             countryListData = findCountryList(nocResponse?.country?:"" ,nocTypeOptions),
            labelDnDIconImage=      MyAIUtils.prependBaseUrl(labels?.labelsUploadDocument?.iconClose?.iconSvg),
            approveDetailsData = ApproveDetailsUIData(false, false, "", "", "", "", ""),
            comments = labels?.labelsUploadDocument?.labelComments,
            status = nocResponse?.status,

            withdrawalDialogData = VisaWithdrawScreen(
                statusText = "",
                unWithdrawText1 = labelsDocsWithdrawalDialog?.successMessage,
                unWithDrawText2 = labelsDocsWithdrawalDialog?.message,
                emailIllustrationImage = labelsDocsWithdrawalDialog?.image,
                unWithdrawTitle = labelsDocsWithdrawalDialog?.title,
                destinationText = findCountryData(
                    nocResponse?.country ?: "",
                    nocTypeOptions
                ),
                typeOfVisitText = nocResponse?.typeOfVisa ?: "",
                fromDateText = nocResponse?.dateFrom?.takeIf { it.isNotEmpty() }?.let {
                    // Unlike the date picker fields, the dialog date is null when dateFrom is null
                    // or empty, so reformatDate only ever sees a non-empty string here.
                    reformatDate(
                        nocResponse?.dateFrom ?: "",
                        DateFormat.YYYY_MM_DD_HH_MM_SS,
                        DateFormat.DD_MM_YY
                    )
                },
                toDateText = nocResponse?.dateTo?.takeIf { it.isNotEmpty() }?.let {
                    // Same rule for dateTo: null when absent or empty, otherwise reformatted to
                    // DD_MM_YY.
                    reformatDate(
                        nocResponse?.dateTo ?: "",
                        DateFormat.YYYY_MM_DD_HH_MM_SS,
                        DateFormat.DD_MM_YY
                    )
                },
                fromLabel = Label(labels?.labelTo),
                toLabel = Label(labels?.labelFrom),
                destinationLabel = Label(labelsDocsWithdrawalDialog?.labelDestination),
                typeOfVisitLabel = Label(labelsDocsWithdrawalDialog?.labelTypeOfVisit),
                typeOfEntryLabel = Label(labelsDocsWithdrawalDialog?.labelTypeOfEntry),
                durationLabel = Label(labelsDocsWithdrawalDialog?.labelDuration),

                typeOfEntryText = nocResponse?.typeOfEntry,
                durationText = nocResponse?.typeOfVisit,
                referenceNumberText = requestId,
            ),
            requestId = requestId
        )
    }

}
