/*
 * Bundles the icons, labels, card item, comment, attachment list, team absence text and approved
 * leaves for a to-do card detail view. The tick and error icons, success and reject messages,
 * primary button label, team absence count, designation, leaves label and leave absence data
 * default to null, and approvedLeavesList defaults to an empty list rather than null.
 */
package com.bratano.myAIApp.features.todo.domain.model

import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.NoAttachmentsView
import com.bratano.myaiappcomponents.todo.ApprovedLeaveCardDetail
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem

data class ToDoCardDetailUIData(
    val iconCross : String?,
    val iconBack : String?,
    val labelTitle: Label?,
    val labelComment: Label?,
    val tickIcon: String? = null,
    val errorIcon: String? = null,
    val apiSuccessMessage: Label? = null,
    val apiRejectMessage: Label? = null,
    val labelAttachments: Label?,
    val labelPrimaryButton: Label? = null,
    val labelSecondaryButton: Label?,
    val noAttachmentsView: NoAttachmentsView?,
    val teamAbsenceCount: String? = null,
    val cardDetails: ToDoCommonCardItem?,
    val designationDesc: String? = null,
    val labelLeaves: Label? = null,
    val comment:String?,
    val docsList: List<DocumentDataItem>?,
    val leaveAbsentUIData: LeaveAbsentUIData? = null,
    val approvedLeavesList: List<ApprovedLeaveCardDetail>? = emptyList()

)
