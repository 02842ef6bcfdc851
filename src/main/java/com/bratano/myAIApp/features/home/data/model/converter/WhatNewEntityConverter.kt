/*
 * Room converter pair for LabelsWhatNewEntityData; the writer takes only non-null values, and the
 * reader parses by class, yielding null when the stored text is JSON null.
 */
package com.bratano.myAIApp.features.home.data.model.converter

import com.google.gson.Gson
import androidx.room.TypeConverter
import com.bratano.myAIApp.features.home.data.model.entity.LabelsWhatNewEntityData

/**
 * Stores the What's New labels as Gson JSON text.
 */
class WhatNewEntityConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromLabelsWhatNewEntityData(value: LabelsWhatNewEntityData): String = gson.toJson(value)

    @TypeConverter
    fun toLabelsWhatNewEntityData(json: String): LabelsWhatNewEntityData? = gson.fromJson(json, LabelsWhatNewEntityData::class.java)
}
