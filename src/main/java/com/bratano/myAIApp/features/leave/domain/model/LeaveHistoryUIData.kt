/*
 * Holds a leave-history screen's state as one value: labels and icons, filter pills, the card
 * lists, dialog texts, the selected card id, withdraw and return-to-work inputs, an attachment
 * file and the chosen tab index. Every field has a default, so an instance can start empty and be
 * filled through copy.
 */
package com.bratano.myAIApp.features.leave.domain.model

import com.bratano.myAIApp.features.leave.data.model.request.ReturnToWorkRequest
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.tab.TabData
import java.io.File

/**
 * The nullable list fields start as empty lists, so a null list means one was passed in
 * explicitly. selectedTabIndexStatus is the only var; it starts at 0 and still counts in equals,
 * hashCode and copy.
 */
data class LeaveHistoryUIData(
    val pageTitle: Label? = null,
    val labelFY: String? = null,
    val backArrow: IconData? = null,
    val downArrow: String? = null,
    val withdrawScreen: WithdrawScreen? = null,
    val labelsFilterPills: List<TabData>? = emptyList(),
    val emptyRequestCardItem: EmptyRequestCardItem? = null,
    val leaveHistoryCardList: List<LeaveCardDetail>? = emptyList(),
    val tempLeaveHistoryCardList: List<LeaveCardDetail>? = emptyList(),
    val dialogImageClose: String? = null,
    val financialDialogTitle: String? = null,
    val labelApproverComment: String? = null,
    val labelReason: String? = null,
    val approveComment: String? = null,
    val customMessage: String? = null,
    val managerComment: String? = "",
    val leaveCardId: String? = null,
    val iconLeftArrow: String? = null,
    val iconRightArrow: String? = null,
    val returnToWorkRequest: List<ReturnToWorkRequest>? = null,
    val withdrawRequestMessage: String? = null,
    val fileName: String? = null,
    val fileType: String? = null,
    val tempFile: File? = null,
    val financialYearDialogList: List<String>? = emptyList(),
    var selectedTabIndexStatus:Int = 0
)
