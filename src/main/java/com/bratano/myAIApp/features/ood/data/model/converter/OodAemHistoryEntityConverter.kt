/*
 * Converts the history entity's nested objects, and one list of status tabs, to JSON text and back
 * so each fits in a single Room column. There are seven pairs, all sharing one Gson instance. Six
 * parse with the plain class they return; the tab list uses a TypeToken subclass so Gson knows its
 * element type.
 */
package com.bratano.myAIApp.features.ood.data.model.converter

import androidx.room.TypeConverter
import com.bratano.myAIApp.features.ood.data.model.enitiy.EmptyDataAem
import com.bratano.myAIApp.features.ood.data.model.enitiy.FinancialYearDialog
import com.bratano.myAIApp.features.ood.data.model.enitiy.LabelsViewDocument
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodHistoryData
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodHistoryStatusTab
import com.bratano.myAIApp.features.ood.data.model.enitiy.WithdrawBottomSheetEntity
import com.bratano.myAIApp.features.ood.data.model.response.LabelsNoData
import com.google.gson.Gson

/**
 * Holds one Gson instance with default settings, made when the converter is built. Room stores each
 * nested label object as one JSON text column; null is stored as SQL NULL and read back as null.
 */
class OodAemHistoryEntityConverter {
    /**
     * Shared by every method here, and separate from the instance in OodAemEntityConverter.
     */
    val gson = Gson()

    /**
     * LabelsNoData comes from the response package; every other type here comes from the entity
     * package.
     */
    @TypeConverter
    fun fromLabelsNoData(value: LabelsNoData?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toLabelsNoData(value: String?): LabelsNoData? = value?.let { gson.fromJson(it, LabelsNoData::class.java) }

    /**
     * Gson walks every nested field of OodHistoryData, so all of its inner objects and lists end
     * up in this one JSON text.
     */
    @TypeConverter
    fun fromOodHistoryDataEntityOoD(value: OodHistoryData?): String? = value?.let { gson.toJson(it) }

    /**
     * Nested generic fields are rebuilt from their declared field types, so unlike the tab list no
     * TypeToken is passed here.
     */
    @TypeConverter
    fun toOodHistoryDataEntityOoD(value: String?): OodHistoryData? = value?.let { gson.fromJson(it, OodHistoryData::class.java) }

    /**
     * An empty list is written as "[]" and comes back as an empty list, not null; only a null list
     * gives a NULL column.
     */
    @TypeConverter
    fun fromLeaveHistoryStatusTabList(value: List<OodHistoryStatusTab>?): String? = value?.let { gson.toJson(it) }

    /** The list type comes from [OodAemHistoryEntityConverterListType], so the elements keep their class. */
    @TypeConverter
    fun toLeaveHistoryStatusTabList(value: String?): List<OodHistoryStatusTab>? =
        value?.let { gson.fromJson<List<OodHistoryStatusTab>>(it, OodAemHistoryEntityConverterListType().type) }

    @TypeConverter
    fun fromFinancialYearDialogEntityOoD(value: FinancialYearDialog?): String? = value?.let { gson.toJson(it) }

    /**
     * Parsed with the plain FinancialYearDialog class, as one object rather than a list.
     */
    @TypeConverter
    fun toFinancialYearDialogEntityOoD(value: String?): FinancialYearDialog? = value?.let { gson.fromJson(it, FinancialYearDialog::class.java) }

    @TypeConverter
    fun fromEmptyDataEntityOoD(value: EmptyDataAem?): String? = value?.let { gson.toJson(it) }

    /**
     * Fields missing from the JSON stay null, so {"title":"A"} reads back with labelSubTitle and
     * imageNoData both null.
     */
    @TypeConverter
    fun toEmptyDataEntityOoD(value: String?): EmptyDataAem? = value?.let { gson.fromJson(it, EmptyDataAem::class.java) }

    @TypeConverter
    fun fromWithdrawBottomSheetOoD(value: WithdrawBottomSheetEntity?): String? = value?.let { gson.toJson(it) }

    /**
     * Reads WithdrawBottomSheetEntity, a different class from the WithdrawBottomSheetOOd that
     * OodAemEntityConverter handles.
     */
    @TypeConverter
    fun toWithdrawBottomSheetOoD(value: String?): WithdrawBottomSheetEntity? = value?.let { gson.fromJson(it, WithdrawBottomSheetEntity::class.java) }

    @TypeConverter
    fun fromLabelsViewDocumentOoD(value: LabelsViewDocument?): String? = value?.let { gson.toJson(it) }

    /**
     * Parses into the entity-package LabelsViewDocument, not into LabelsViewDocuments from the
     * response package.
     */
    @TypeConverter
    fun toLabelsViewDocumentOoD(value: String?): LabelsViewDocument? = value?.let { gson.fromJson(it, LabelsViewDocument::class.java) }
}
