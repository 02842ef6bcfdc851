package com.bratano.myAIApp.features.ood.data.model.enitiy

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.ood.data.model.converter.OodAemHistoryEntityConverter
import com.bratano.myAIApp.features.ood.data.model.response.LabelsNoData

/**
 * Singleton Room entity for the OOD history page content.
 * Defaults to [id] = 1 so only one row is kept.
 *
 * Nested values are stored through [OodAemHistoryEntityConverter].
 */
@Entity(tableName = "oodHistoryAem")
@TypeConverters(OodAemHistoryEntityConverter::class)
data class OodHistoryAemEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long = 1L,

    val backIcon: String? = null,
    val pageTitle: String? = null,

    val labelFY: String? = null,
    val labelsNoData: LabelsNoData? = null,

    val updatedAt: Long = 0L,

    val iconDownArrow: String? = null,
    val iconLeftArrow: String? = null,
    val iconRightArrow: String? = null,
    val labelLoadMore: String? = null,
    val labelOodHistoryStatus: OodHistoryData? = null,
    val filterTabs: List<OodHistoryStatusTab>? = null,
    val financialYearDialog: FinancialYearDialog? = null,
    val emptyData: EmptyDataAem? = null,
    val withdraw: WithdrawBottomSheetEntity? = null,
    val labelsViewDocument: LabelsViewDocument? = null,
    val buildVersionCode: Int? = 25
)
