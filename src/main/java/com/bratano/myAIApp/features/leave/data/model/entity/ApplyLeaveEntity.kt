/*
 * Holds the strings, icons and nested option data for the leave form as one Room row in the
 * applyLeave table. Every field is nullable or has a default, so an instance can be built with no
 * arguments. Lists, IconData and the nested entity types are not plain column types, so Room
 * stores them through ApplyLeaveAemConvertor.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.leave.data.model.convertor.ApplyLeaveAemConvertor
import com.bratano.myaiappcomponents.common.IconData

/**
 * The key is not generated and defaults to 1, so unless a caller sets id, every instance maps to
 * the same row, and a later write with that key meets the stored one. When not passed, updatedAt
 * starts at 0 and buildVersionCode at 25.
 */
@Entity(tableName = "applyLeave")
@TypeConverters(ApplyLeaveAemConvertor::class)
data class ApplyLeaveEntity(
    @PrimaryKey(autoGenerate = false) val id: Long = 1,
    val updatedAt: Long = 0,
    val leaveTabs: List<LeaveTabDataEntity?>? = null,
    val pageTitle: String? = null,
    val labelApply: String? = null,
    val labelUpdate: String? = null,
    val backUrl: IconData? = null,
    val labelHalfDay: String? = null,
    val labelFullDay: String? = null,
    val supportingDocument: String? = null,
    val labelFrom: String? = null,
    val labelTo: String? = null,
    val durationDownIcon: String? = null,
    val labelDuration: String? = null,
    val labelReturnToWork: String? = null,
    val labelReason: String? = null,
    val iconClose: String? = null,
    val policyLinksEntity: PolicyLinksEntity? = null,
    val customMessage: String? = null,
    val labelLeaveType: String? = null,
    val uploadDocInfo: UploadDocInfoEntity? = null,
    val labelLeaveDescription: String? = null,
    val labelLeaveOtherDescription: String? = null,
    val labelExpectedActualDob: String? = null,
    val commissioningMother: String? = null,
    val commissioningFather: String? = null,
    val labelDateofDelivery: String? = null,
    val labelChildsAge: String? = null,
    val labelApproved: String? = null,
    val labelClear: String? = null,
    val labelEditLeave: String? = null,
    val labelsLeaveWithdrawDialog: WithdrawScreenEntity? = null,
    val applyLeaveSuccessDialog: ApplyLeaveSuccessDialog? = null,
    val leaveDateLabelsEntity: LeaveDateLabelsEntity? = null,
    val childAgeOptionsEntity: List<ChildAgeOptionsEntity?>? = null,
    val iconInfo: IconData? = null,
    val labelApplyAnnualLeaveDescription: String? = null,
    val labelApplyAnnualLeaveSubDescription: String? = null,
    val labelIs: String? = null,
    val labelDay: String? = null,
    val labelDays: String? = null,
    val buildVersionCode: Int? = 25,
)
