package com.bratano.myAIApp.features.mydocs.data.model.entity

/**
 * Proof of Address Letter section
 */
data class LabelProofOfAddressLetter(
    val labelDescription: String?,
    val labelSelectPurpose: String?,
    val labelAddressSelectionType: String?,
    val labelPurposeOption: List<LabelPurposeOption>,
    val labelAddressTypeOptions: List<LabelAddressTypeOption>,
    val labelNoAddressError: String?,
    val labelNoCurrentAddressError: String?,
    val labelNoPermanentAddressError: String?,
    val labelDownload: String?,
    val labelSuccess: String?,
    val iconInfo: String?
)
