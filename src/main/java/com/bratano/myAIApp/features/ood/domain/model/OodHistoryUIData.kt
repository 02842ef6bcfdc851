/*
 * Holds the state of the OOD history screen in one immutable value. It covers labels and icons,
 * the filter pills with a selected tab index, the card list with paging and shimmer flags, dialog
 * text, and an attached file with its name and type. As a data class, it is changed through copy,
 * so each change yields a new instance.
 */
package com.bratano.myAIApp.features.ood.domain.model

import com.bratano.myAIApp.features.leave.data.model.request.ReturnToWorkRequest
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.ood.OodCardDetail
import com.bratano.myaiappcomponents.tab.TabData
import java.io.File

data class OodHistoryUIData(
    val pageTitle: Label? = null,
    val labelFY: String? = null,
    val backArrow: IconData? = null,
    val downArrow: String? = null,
    val withdrawScreen: WithdrawScreen? = null,
    val labelsFilterPills: List<TabData>? = emptyList(),
    val emptyRequestCardItem: EmptyRequestCardItem? = null,
    val oodHistoryCardList: List<OodCardDetail>? = emptyList(),
    val dialogImageClose: String? = null,
    val financialDialogTitle: String? = null,
    val labelApproverComment: String? = null,
    val labelViewDocuments: Label? = null,
    val labelReason: String? = null,
    val approveComment: String? = null,
    val customMessage: Label? = null,
    val managerComment: String? = "",
    val oodCardId: String?=null,
    val iconLeftArrow: String? =null,
    val iconRightArrow: String? =null,
    val returnToWorkRequest: List<ReturnToWorkRequest>? =null,
    val withdrawRequestMessage: String? = null,
    val fileName: String? = null,
    val fileType: String? = null,
    val tempFile: File? = null,
    val financialYearDialogList: List<String>? = emptyList(),
    val selectedTabIndexStatus: Int = 0,
    val documents: List<DocumentDataItem>?=null,
    val iconPdfAttachment: IconData? = null,
    val isEditFlow: Boolean? = false,
    val hasNextPage: Boolean = false,
    val oodShimmerStatus : Boolean = false,
    val labelLoadMore: Label? = null,
)
