package com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc

import com.bratano.myAIApp.data.database.Country
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.mydocs.data.model.entity.EmployeeProfileDataEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocNewRequestAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.VisaNocItemViewResponse
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsNewRequestEmployeeVerificationUiData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterViewDetailUI
import com.bratano.myAIApp.features.mydocs.domain.usecase.formatAddress
import com.bratano.myAIApp.features.mydocs.domain.usecase.formatCurrentAddress
import com.bratano.myAIApp.features.mydocs.presentation.ui.MyDocConstants
import com.bratano.myAIApp.features.payroll.domain.model.SuccessFailureUIData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.toCapitalized
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.OptionData
import com.bratano.myaiappcomponents.common.RadioItem
import com.bratano.myaiappcomponents.common.RadioItemList
import com.bratano.myaiappcomponents.mydoc.CountryData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.text.DecimalFormat

class MyDocsNewRequestMapperImpl : MyDocsNewRequestMapper {
    override fun toNocLetterViewDetailUi(
        entity: MyDocAemEntity?,
        newRequestEntity: MyDocNewRequestAemEntity?,
        response: VisaNocItemViewResponse?
    ): NocLetterViewDetailUI {
        // When entity or any step of this chain is null, every label built from labelAll holds a
        // null text.
        val labelAll = entity?.labelRequestDocuments?.labelsViewAllDetails
        // A single formatter is created per call and shared by every attachment in the list below.
        val decimalFormat =  DecimalFormat("#.##")

        return NocLetterViewDetailUI(
            labelTravelDestination = Label(label = labelAll?.labelTravelDestination),
            labelFrom = Label(label = labelAll?.labelFrom),
            labelTo = Label(label = labelAll?.labelTo),
            labelTypeOfEntry = Label(label = labelAll?.labelTypeOfEntry),
            dateFrom = reformatDate(
                response?.dateFrom.orEmpty(),
                DateFormat.YYYY_MM_DD_HH_MM_SS,
                DateFormat.DD_MM_YY),
            dateTo = reformatDate(
                response?.dateTo.orEmpty(),
                DateFormat.YYYY_MM_DD_HH_MM_SS,
                DateFormat.DD_MM_YY),
            labelDuration = Label(label = labelAll?.labelDuration),
            labelAttachments = Label(label = labelAll?.labelsAttachments?.labelTitle),
            labelTitle = Label(label = labelAll?.labelTitle),
            // Destinations are '#'-separated; only the first one is shown
            travelDestinationList = response?.country?.split("#")?.get(0),
            typeOfEntry = response?.typeOfEntry?.takeIf { it.isNotEmpty() }?.toCapitalized() ?: "",
            typeOfVisit = response?.typeOfVisit?.takeIf { it.isNotEmpty() }?.toCapitalized() ?: "",
            labelDone = Label(label = newRequestEntity?.labelsNocLetter?.labelDone),
            attachmentItems = response?.documents?.map{
                // The "#.##" pattern keeps at most two decimals and drops trailing zeros, so 12.5
                // prints as "12.5 KB" and 3.0 as "3 KB". A missing fileSize is formatted as if it
                // were 0.
                DocumentDataItem(title = it.fileName, fileSize = "${decimalFormat.format(MyDocConstants.toKilobytes(it.fileSize?.toLong() ?:0))} KB", fileUrl = it.docId)
            } ?:listOf(),
            iconUrl = MyAIUtils.prependBaseUrl(url = labelAll?.labelsAttachments?.iconImageAttachment?.iconSvg)
        )
    }

    /**
     * isSingleFile is taken from data.isViewFile, and success is always true here.
     */
    override fun toSuccessFailureUiData(data: DocumentFileData, entity: MyDocNewRequestAemEntity?,documentType: String): SuccessFailureUIData {
        return SuccessFailureUIData(
            fileName = data.fileName,
            fileUrl = data.fileUri,
            isSingleFile = data.isViewFile,
            toastSuccess = Label(if(documentType == "proofOfAddressLetter")entity?.labelProofOfAddressLetter?.labelSuccess else entity?.labelEmployeeVerificationLetter?.labelSuccess),
            icon = R.drawable.ic_toast_icon,
            success = true
        )
    }

    override fun toEmployeeVerificationUiData(
        entity: MyDocNewRequestAemEntity?,
        letterType: String,
        profile: EmployeeProfileDataEntity?
    ): MyDocsNewRequestEmployeeVerificationUiData {
        val currentAddress = profile?.profileData?.employeeData?.contactInformation?.currentAddress
        val hasCurrentAddressObject = currentAddress != null
        val permanentAddress = profile?.profileData?.employeeData?.contactInformation?.permanentAddress
        val hasPermanentAddressObject = permanentAddress != null
        // The two extension calls accept null receivers, so they run whether or not the address
        // objects exist.
        val currentAddress1 = currentAddress.formatCurrentAddress()
        val permanentAddress1 = permanentAddress.formatAddress()
        // An address counts only when its object exists and its formatted text is non-empty. The
        // null check is kept separately because the formatters are called even on a null address.
        val isAddressValid= hasCurrentAddressObject && currentAddress1.isNotEmpty()
        val isPermanentAddress= hasPermanentAddressObject && permanentAddress1.isNotEmpty()
        // Any letterType other than "proof-of-address-letter" falls through to the
        // employment-verification layout.
        return when (letterType) {
            "proof-of-address-letter" -> MyDocsNewRequestEmployeeVerificationUiData(
                descriptionLabel = Label(label = entity?.labelProofOfAddressLetter?.labelDescription),
                selectPurposeLabel = Label(label = entity?.labelProofOfAddressLetter?.labelSelectPurpose),
                purposeOptions = entity?.labelProofOfAddressLetter?.labelPurposeOption?.map {
                    OptionData(label = Label(it.label), value = it.value.orEmpty())
                } ?: listOf(),
                selectAddressTypeLabel = Label(label = entity?.labelProofOfAddressLetter?.labelAddressSelectionType),
                addressTypeOptions = RadioItemList(entity?.labelProofOfAddressLetter?.labelAddressTypeOptions?.map { cat ->
                    RadioItem(
                        label = cat.label,
                        value = cat.value.orEmpty(),
                        isSelected = (if (cat.value == "permanent".lowercase()) isPermanentAddress else isAddressValid),
                        iconAssetGroupSelected = MyAIUtils.prependBaseUrl(entity?.iconsData?.iconRadioSelected?.iconSvg),
                        iconAssetGroup = MyAIUtils.prependBaseUrl(entity?.iconsData?.iconRadio?.iconSvg)
                    )
                } ?: listOf()),
                needAddressStatusLabel = Label(label = entity?.labelProofOfAddressLetter?.labelNoAddressError),
                noAddressStatusLabel = Label(label = entity?.labelProofOfAddressLetter?.labelNoCurrentAddressError),
                noPermanentAddressStatusLabel = Label(label = entity?.labelProofOfAddressLetter?.labelNoPermanentAddressError),
                downloadLabel = Label(label = entity?.labelProofOfAddressLetter?.labelDownload),
                successLabel = Label(label = entity?.labelProofOfAddressLetter?.labelSuccess),
                errorTooltipIcon = MyAIUtils.prependBaseUrl(url = entity?.labelProofOfAddressLetter?.iconInfo),
                isGenerateLetterVisible = true,
                isCurrentAddress = isAddressValid,
                titleText = "proof-of-address-letter",
                isPermanentAddressRequired = isPermanentAddress
            )

            else -> MyDocsNewRequestEmployeeVerificationUiData(
                descriptionLabel = Label(label = entity?.labelEmployeeVerificationLetter?.labelDescription),
                selectPurposeLabel = Label(label = entity?.labelEmployeeVerificationLetter?.labelSelectPurpose),
                purposeOptions = entity?.labelEmployeeVerificationLetter?.labelPurposeOption?.map {
                    // An option with a null value gets an empty string as its value, and its label
                    // is kept as is.
                    OptionData(label = Label(it.label), value = it.value.orEmpty())
                } ?: listOf(),
                selectAddressTypeLabel = Label(),
                addressTypeOptions = RadioItemList(listOf()),
                needAddressStatusLabel = Label(),
                downloadLabel = Label(label = entity?.labelEmployeeVerificationLetter?.labelDownload),
                successLabel = Label(label = entity?.labelEmployeeVerificationLetter?.labelSuccess),
                titleText = "employment-verification-letter"
            )
        }

    }

    override fun toLabelNocTypeOptionEntities(countryData: List<Country>): ArrayList<CountryData> {
        // The list is presized to the input and keeps the input order. Every entry starts
        // unselected with an empty flagUrl.
        val labelNocTypeOption = ArrayList<CountryData>(countryData.size)
        countryData.iterator().forEach {

            val countryCode = CountryData(
                isSelected = false,
                country = it.name.orEmpty(),
                flagUrl = "",
                flag = it.flag.orEmpty(),
                code = it.code,
                dialCode = it.dialCode
            )


            labelNocTypeOption.add(countryCode)
        }
        return labelNocTypeOption
    }

}
