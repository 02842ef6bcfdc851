/*
 * Bundles the icons (as strings), Labels, card item, document list, leave data and filter pills
 * that one detail screen reads. Each of them is nullable, so any may be absent. Being a data
 * class, it is changed only by copying: withCardDetails gives a new instance with the card swapped
 * and the text and icons untouched.
 */
package com.bratano.myAIApp.features.todo.domain.model

import com.bratano.myAIApp.features.todo.data.model.entity.LabelsFilterPillEntity
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.NoAttachmentsView
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem

/**
 * No property has a default, so a caller must pass every one, using null where a value is missing;
 * reason, comment and team absence count are plain strings, not Labels.
 */
data class OodViewDetailScreenUiData(
    val iconCross: String?,
    val iconBack: String?,
    val labelTitle: Label?,
    val labelTabCurrentRequest: Label?,
    val labelTabHistory: Label?,
    val labelComment: Label?,
    val tickIcon: String?,
    val errorIcon: String?,
    val apiSuccessMessage: Label?,
    val apiRejectMessage: Label?,
    val labelAttachments: Label?,
    val labelPrimaryButton: Label?,
    val labelSecondaryButton: Label?,
    val noAttachmentsView: NoAttachmentsView?,
    val teamAbsenceCount: String?,
    val cardDetails: ToDoCommonCardItem?,
    val docsList: List<DocumentDataItem>?,
    val leaveAbsentUIData: LeaveAbsentUIData?,
    val labelStartDate: Label?,
    val labelEndDate: Label?,
    val labelDuration: Label?,
    val labelDueIn: Label?,
    val labelReturnToOffice: Label?,
    val labelSubmittedOn: Label?,
    val labelLastModifiedOn: Label?,
    val comment: String?,
    val labelsFilterPills: List<LabelsFilterPillEntity>?,
    val labelYearlyApprovedOODs: Label?,
    val labelApprovedOODsThisMonth: Label?,
    val viewDetailIcon: String?,
    val labelViewDetail: Label?,
    val labelDay: Label?,
    val labelDays: Label?,
    val labelDone:Label?,
    val labelReason: String?,
    val valueReason: String?
    ) {
        /**
         * Returns a copy whose cardDetails is the argument, which may be null. The other named
         * arguments pass back each field's own value, so they and every unlisted field stay
         * unchanged, and the receiver is left as it was.
         */
        fun withCardDetails(cardDetails: ToDoCommonCardItem?): OodViewDetailScreenUiData {
            return copy(
                cardDetails = cardDetails,
                labelTitle = labelTitle,
                labelTabCurrentRequest = labelTabCurrentRequest,
                labelTabHistory = labelTabHistory,
                labelComment = labelComment,
                tickIcon = tickIcon,
                errorIcon = errorIcon,
                labelDay = labelDay,
                labelDays = labelDays,
                labelDone = labelDone,
                labelReason = labelReason,
                valueReason = valueReason,
                labelAttachments = labelAttachments,
            )
        }
    }
