/*
 * Lets Room store each label object as one JSON text column by pairing a Gson serialize method
 * with a parse method for each of five types. Room picks a converter by its parameter and return
 * types, not by its name, so each type needs exactly one method in each direction. Entities that
 * list this class get these conversions for their label fields.
 */
package com.bratano.myAIApp.features.acm.data.model.converter

import androidx.room.TypeConverter
import com.bratano.myAIApp.features.acm.data.model.AcmHistoryLabels
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsAcm
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsAcmEditRequest
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsAcmNewRequest
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsAcmReviewRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AcmTypeConverter {
    /**
     * One Gson instance serves every conversion; it needs no setup, so default field naming maps
     * JSON keys to property names.
     */
    val gson = Gson()

    @TypeConverter
    fun fromAcmHistoryLabels(labels: AcmHistoryLabels?): String? {
        // A null object becomes the text "null" rather than SQL NULL, and parsing that text back
        // yields null, so null survives a round trip.
        return gson.toJson(labels)
    }

    @TypeConverter
    fun stringToAcmHistoryLabels(labelsString: String?): AcmHistoryLabels? {
        // The anonymous TypeToken subclass captures the target type for Gson.
        val type = object : TypeToken<AcmHistoryLabels?>() {}.type
        // A null column value returns null without parsing; JSON keys that match no field are
        // ignored, and fields whose keys are absent keep their defaults.
        return gson.fromJson(labelsString, type)
    }

    @TypeConverter
    fun fromLabelsAcmReviewRequest(labels: LabelsAcmReviewRequest?): String? {
        return gson.toJson(labels)
    }

    @TypeConverter
    fun stringToLabelsAcmReviewRequest(labelsString: String?): LabelsAcmReviewRequest? {
        val type = object : TypeToken<LabelsAcmReviewRequest?>() {}.type
        return gson.fromJson(labelsString, type)
    }

    /**
     * Room matches this method by its types, so its spelling does not affect which column it
     * converts.
     */
    @TypeConverter
    fun fromLabelsAcminNewRequest(labels: LabelsAcmNewRequest?): String? {
        return gson.toJson(labels)
    }

    @TypeConverter
    fun stringToLabelsAcmNewRequest(labelsString: String?): LabelsAcmNewRequest? {
        val type = object : TypeToken<LabelsAcmNewRequest?>() {}.type
        return gson.fromJson(labelsString, type)
    }

    @TypeConverter
    fun fromLabelsAcmEditRequest(labels: LabelsAcmEditRequest?): String? {
        return gson.toJson(labels)
    }

    @TypeConverter
    fun stringToLabelsAcmEditRequest(labelsString: String?): LabelsAcmEditRequest? {
        val type = object : TypeToken<LabelsAcmEditRequest?>() {}.type
        return gson.fromJson(labelsString, type)
    }

    @TypeConverter
    fun fromLabelsAcm(labels: LabelsAcm?): String? {
        return gson.toJson(labels)
    }

    @TypeConverter
    fun stringToLabelsAcm(labelsString: String?): LabelsAcm? {
        val type = object : TypeToken<LabelsAcm?>() {}.type
        return gson.fromJson(labelsString, type)
    }
}
