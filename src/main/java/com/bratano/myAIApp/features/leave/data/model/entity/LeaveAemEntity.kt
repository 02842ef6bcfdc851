/*
 * Defines a Room table for page labels, stored as a single row. Nested objects are persisted
 * through LeaveAemEntityConverter, and a fixed id gives that one row its key.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.common.response.LabelsFaqs
import com.bratano.myAIApp.features.leave.data.model.convertor.LeaveAemEntityConverter

/**
 * Because autoGenerate is off and id defaults to 1, every instance built without an explicit id
 * shares key 1. updatedAt starts at 0 and buildVersionCode at 25 unless set.
 */
@Entity(tableName = "leaveAem")
@TypeConverters(LeaveAemEntityConverter::class)
data class LeaveAemEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long = 1L,
    val backIcon: String? = null,
    val imageBanner: String? = null,
    val pageTitle: String? = null,
    val labelsLeaveBalance: AemLabelsLeaveBalance? = null,
    val labelLeaveStatus: LabelLeaveStatus? = null,
    val labelLeaveCard: LabelLeaveCard? = null,
    val leaveAndHoliday: LeaveAndHoliday? = null,
    val labelGuides: LabelGuide? = null,
    val labelFaq: LabelsFaqs? = null,
    val withdrawBottomSheet: WithdrawBottomSheet? = null,
    val updatedAt: Long = 0L,
    val buildVersionCode: Int? = 25,
)
