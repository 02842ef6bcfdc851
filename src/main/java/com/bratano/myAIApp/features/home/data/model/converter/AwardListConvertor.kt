/*
 * Each function hands the JSON text to one shared Gson instance together with a TypeToken list
 * type. A plain class literal would lose the element type, and Gson would then build untyped maps.
 */
package com.bratano.myAIApp.features.home.data.model.converter

import androidx.room.TypeConverter
import com.bratano.myAIApp.features.home.data.model.response.AppreciationInfo
import com.bratano.myAIApp.features.home.data.model.response.AwardInfo
import com.google.gson.Gson

/**
 * Reads the stored appreciation and award lists back from Gson JSON text.
 */
class AwardListConvertor {
    private val gson = Gson()

    @TypeConverter
    fun toAppreciationInfoList(json: String): List<AppreciationInfo>? =
        gson.fromJson(json, AppreciationInfoListType().type)

    @TypeConverter
    fun toAwardInfoList(json: String): List<AwardInfo>? =
        gson.fromJson(json, AwardInfoListType().type)
}
