/*
 * Converts the docs screen's label objects to JSON text and back so Room can keep each one in a
 * single column. Six label types have a pair of methods: one writes the object with the shared
 * Gson, and the other reads it back with the class literal. The documents tab list has only a
 * reader. It goes through a TypeToken because a List class literal would lose its element type.
 * Room chooses a converter by its parameter and return types, so each writer and reader must stay
 * symmetric.
 */
package com.bratano.myAIApp.features.mydocs.data.model.convertor

import androidx.room.TypeConverter
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsDocumentsTab
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsFaqs
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsGuides
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsHeader
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsHr
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsRequestDocuments
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsWork
import com.google.gson.Gson

class MyDocConvertor {

    /**
     * One Gson instance built once and reused by every converter method in this class.
     */
    private val gson = Gson()

    @TypeConverter
    fun convertToMyDocLabelsHeaderJson(value: LabelsHeader): String = gson.toJson(value)

    /**
     * Gson returns null when the stored text is the JSON literal null, so the return type stays
     * nullable.
     */
    @TypeConverter
    fun convertToMyDocLabelsHeader(value: String): LabelsHeader? =
        gson.fromJson(value, LabelsHeader::class.java)

    /**
     * The TypeToken keeps LabelsDocumentsTab as the element type. Passing List::class.java instead
     * would make Gson fill the list with generic maps, and reading an element as
     * LabelsDocumentsTab would then fail with a cast error.
     */
    @TypeConverter
    fun toLabelDocumentsTabsList(value: String): List<LabelsDocumentsTab>? =
        gson.fromJson(value, LabelDocumentsTabsTypeToken().type)

    @TypeConverter
    fun convertToMyDocLabelWorkJson(value: LabelsWork): String = gson.toJson(value)

    @TypeConverter
    fun convertToMyDocLabelWork(value: String): LabelsWork? = gson.fromJson(value, LabelsWork::class.java)

    @TypeConverter
    fun convertToMyDocLabelHRJson(value: LabelsHr): String = gson.toJson(value)

    @TypeConverter
    fun convertToMyDocLabelHR(value: String): LabelsHr? = gson.fromJson(value, LabelsHr::class.java)

    @TypeConverter
    fun convertToMyDocRequestDocumentsJson(value: LabelsRequestDocuments): String = gson.toJson(value)

    @TypeConverter
    fun convertToMyDocRequestDocuments(value: String): LabelsRequestDocuments? =
        gson.fromJson(value, LabelsRequestDocuments::class.java)

    @TypeConverter
    fun convertToMyDocLabelGuidesJson(value: LabelsGuides): String = gson.toJson(value)

    @TypeConverter
    fun convertToMyDocLabelGuides(value: String): LabelsGuides? = gson.fromJson(value, LabelsGuides::class.java)

    @TypeConverter
    fun convertToMyDocLabelFaqsJson(value: LabelsFaqs): String = gson.toJson(value)

    @TypeConverter
    fun convertToMyDocLabelFaqs(value: String): LabelsFaqs? = gson.fromJson(value, LabelsFaqs::class.java)
}
