/*
 * Room type converters for the cached leave history page content, writing each section as Gson
 * JSON text and reading it back into its class. Each from and to pair covers one type, and null
 * passes through unchanged both ways. On read, the status tab list needs a TypeToken subclass so
 * that its elements are rebuilt as LeaveHistoryStatusTab.
 */
package com.bratano.myAIApp.features.leave.data.model.convertor

import androidx.room.TypeConverter
import com.bratano.myAIApp.features.leave.data.model.entity.EmptyDataAem
import com.bratano.myAIApp.features.leave.data.model.entity.FinancialYearDialog
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveHistoryData
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveHistoryStatusTab
import com.bratano.myAIApp.features.leave.data.model.entity.WithdrawBottomSheetEntity
import com.bratano.myaiappcomponents.common.IconData
import com.google.gson.Gson

class LeaveAemHistoryEntityConverter {
    val gson = Gson()

    // Each section of the leave history page content is stored as one JSON column; a NULL column
    // is a missing section.
    @TypeConverter
    fun fromIconData(value: IconData?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toIconData(value: String?): IconData? = value?.let { gson.fromJson(it, IconData::class.java) }

    @TypeConverter
    fun fromLeaveData(value: LeaveHistoryData?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toLeaveData(value: String?): LeaveHistoryData? = value?.let { gson.fromJson(it, LeaveHistoryData::class.java) }

    @TypeConverter
    fun fromFinancialYearDialog(value: FinancialYearDialog?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toFinancialYearDialog(value: String?): FinancialYearDialog? = value?.let { gson.fromJson(it, FinancialYearDialog::class.java) }

    @TypeConverter
    fun fromEmptyDataAem(value: EmptyDataAem?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toEmptyDataAem(value: String?): EmptyDataAem? = value?.let { gson.fromJson(it, EmptyDataAem::class.java) }

    @TypeConverter
    fun fromWithdrawBottomSheet(value: WithdrawBottomSheetEntity?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toWithdrawBottomSheet(value: String?): WithdrawBottomSheetEntity? = value?.let { gson.fromJson(it, WithdrawBottomSheetEntity::class.java) }

    /**
     * Writing needs no TypeToken, because Gson serializes each element by its actual runtime
     * class.
     */
    @TypeConverter
    fun fromLeaveHistoryStatusTabList(value: List<LeaveHistoryStatusTab>?): String? = value?.let { gson.toJson(it) }

    /**
     * Passing the TypeToken's type instead of a raw List keeps the element type. With a raw List,
     * Gson would return LinkedTreeMap elements, and reading a tab would fail with
     * ClassCastException. An empty list is stored as [] and read back as an empty list, unlike
     * null.
     */
    @TypeConverter
    fun toLeaveHistoryStatusTabList(value: String?): List<LeaveHistoryStatusTab>? =
        value?.let { gson.fromJson(it, LeaveAemHistoryEntityConverterLeaveHistoryStatusTabListType().type) }
}
