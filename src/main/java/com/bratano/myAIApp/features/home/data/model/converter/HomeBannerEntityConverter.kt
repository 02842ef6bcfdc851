/*
 * Writes a nullable banner video list as JSON and reads it back through a TypeToken list type.
 */
package com.bratano.myAIApp.features.home.data.model.converter

import androidx.room.TypeConverter
import com.bratano.myAIApp.features.home.data.model.entity.LabelsBannerVideoEntityData
import com.google.gson.Gson

/**
 * Stores the banner video list as Gson JSON text.
 */
class HomeBannerEntityConverter {
    private val gson = Gson()

    /**
     * A null list is written as the text null, which toBannerList turns back into null.
     */
    @TypeConverter
    fun fromList(list: List<LabelsBannerVideoEntityData>?): String = gson.toJson(list)

    @TypeConverter
    fun toBannerList(json: String): List<LabelsBannerVideoEntityData>? =
        gson.fromJson(json, LabelsBannerVideoEntityDataListType().type)
}
