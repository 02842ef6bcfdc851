/*
 * Defines a Room table that stores this configuration as a single row. Plain strings and numbers
 * map straight to columns, while IconData, the nested objects and the tab list are stored through
 * LeaveAemHistoryEntityConverter.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.leave.data.model.convertor.LeaveAemHistoryEntityConverter
import com.bratano.myaiappcomponents.common.IconData

@Entity(tableName = "leaveHistoryAem")
@TypeConverters(LeaveAemHistoryEntityConverter::class)
data class LeaveHistoryAemEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long = 1L,
    val backIcon: IconData? = null,
    val pageTitle: String? = null,
    val labelFY:String? = null,
    val updatedAt: Long = 0L,
    val iconDownArrow: String? = null,
    val iconLeftArrow: String? = null,
    val iconRightArrow: String? = null,
    val labelLeaveStatus: LeaveHistoryData? = null,
    val filterTabs: List<LeaveHistoryStatusTab>? = null,
    val financialYearDialog: FinancialYearDialog? = null,
    val emptyData: EmptyDataAem? = null,
    val withdraw: WithdrawBottomSheetEntity? = null,
    val buildVersionCode: Int? = 25
)
