/*
 * Carries the purpose options, address-type radio items, error and status labels, and visibility
 * flags for an employee verification request form.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.OptionData
import com.bratano.myaiappcomponents.common.RadioItemList

/**
 * Only the two address-specific error labels, the info icon, requestType and the three flags have
 * defaults. The flags start with address selection shown and both addresses marked unavailable.
 */
data class MyDocsNewRequestEmployeeVerificationUiData(
    val  labelDescription: Label,
    val  labelSelectPurpose: Label,
    val  selectPurposeOption : List<OptionData>,
    val  labelSelectAddressType: Label,
    val  addressTypeOptions : RadioItemList,
    val  labelNoAddressError: Label,
    val  labelNoCurrentAddressError: Label?=null,
    val  labelNoPermanentAddressError: Label?=null,
    val  labelDownload: Label,
    val  labelSuccess: Label,
    val  iconInfo: String? = null,
    val  isSelectAddressVisible : Boolean = true,
    val  isCurrentAddressAvailable: Boolean = false,
    val  isPermanentAddressAvailable : Boolean = false,
    val requestType: String? = null,
)
