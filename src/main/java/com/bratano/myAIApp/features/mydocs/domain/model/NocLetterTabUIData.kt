/*
 * Bundles the display state of the NOC letter tab view: the selected tab index, its labels and
 * type options, business and personal letter data, attachments and approval details.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.Label

/**
 * There is only the primary constructor, so callers pass all twelve values; only
 * labelNocTypeOptions, iconCross and labelErrorFileSizeLimit may be null.
 */
data class NocLetterTabUIData(val selectedTab: Int, val labelDescription: Label, val labelSelectNocType: Label, val labelNocTypeOptions: List<VisaTabData>?,  val labelDatesNOCLetter: Label, val labelApproversDetail: Label, val businessRequestsUIData: BusinessNocLetterUIData, val personalNocLetterUIData: PersonalNocLetterUIData, val iconCross:String?,val labelErrorFileSizeLimit: String?, val listDocuments: List<DocumentDataItem>, val approveDetail: ApproveDetailsUIData)
