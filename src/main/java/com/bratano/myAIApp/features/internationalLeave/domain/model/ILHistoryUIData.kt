/*
 * Holds the display state for a leave history screen as one immutable-style value: labels, icons,
 * filter pills, leave card lists, dialog and comment text, return-to-work requests and an attached
 * file reference. Every property has a default, so the class can be built with no arguments and
 * filled in later through copy().
 */
package com.bratano.myAIApp.features.internationalLeave.domain.model

import com.bratano.myAIApp.features.leave.data.model.request.ReturnToWorkRequest
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.tab.TabData
import java.io.File

/**
 * The list properties default to empty but are still nullable, so readers must handle both null
 * and empty. managerComment starts as "" rather than null, and shimmerLeaveStatusCards starts
 * true. selectedTabIndexStatus is a var, so it can change in place; because it takes part in the
 * generated equals and hashCode, changing it alters how an existing instance compares.
 */
data class ILHistoryUIData(
    val pageTitle: Label? = null,
    val labelFY:String?=null,
    val backArrow:IconData?=null,
    val downArrow:String?=null,
    val withdrawScreen:WithdrawScreen? = null,
    val labelsFilterPills:List<TabData>?= emptyList(),
    val emptyRequestCardItem:EmptyRequestCardItem ?= null,
    val leaveHistoryCardList:List<LeaveCardDetail>?=emptyList(),
    val tempLeaveHistoryCardList:List<LeaveCardDetail>?=emptyList(),
    val dialogImageClose: String? = null,
    val financialDialogTitle: String? = null,
    val labelApproverComment:String?=null,
    val labelReason:String?=null,
    val approveComment:String?=null,
    val customMessage:String?=null,
    val managerComment:String?="",
    val leaveCardId:String?=null,
    val iconLeftArrow:String?=null,
    val iconRightArrow:String?=null,
    val returnToWorkRequest: List<ReturnToWorkRequest>? = null,
    val withdrawRequestMessage: String?= null,
    val fileName: String? = null,
    val fileType:String?=null,
    val tempFile: File? = null,
    val financialYearDialogList:List<String>?= emptyList(),
    var selectedTabIndexStatus: Int=0,
    val shimmerLeaveStatusCards: Boolean = true,
    val labelLoadMore:String?=null
)
