/*
 * Converts seven nested label and overview types of the landing entity to JSON text and back, with
 * one @TypeConverter pair per type. Room picks a method by its parameter and return types. Each to
 * method parses with exactly the class it returns.
 */
package com.bratano.myAIApp.features.ood.data.model.converter

import androidx.room.TypeConverter
import com.bratano.myAIApp.features.common.response.LabelsFaqs
import com.bratano.myAIApp.features.common.response.LabelsGuides
import com.bratano.myAIApp.features.ood.data.model.enitiy.ApprovedOODOverview
import com.bratano.myAIApp.features.ood.data.model.enitiy.LabelOodCard
import com.bratano.myAIApp.features.ood.data.model.enitiy.LabelOodStatus
import com.bratano.myAIApp.features.ood.data.model.enitiy.WithdrawBottomSheetOOd
import com.bratano.myAIApp.features.ood.data.model.response.LabelsViewDocuments
import com.google.gson.Gson

/**
 * Holds one Gson instance with default settings, made when the converter is built. Room stores each
 * nested label object as one JSON text column; null is stored as SQL NULL and read back as null.
 */
class OodAemEntityConverter {
    /**
     * The same public instance serves all fourteen methods of this converter.
     */
    val gson = Gson()

    /**
     * Default Gson leaves out null fields, so ApprovedOODOverview(labelOodOverView = "A", oodCount
     * = null) is stored as {"labelOodOverView":"A"}.
     */
    @TypeConverter
    fun fromApprovedOODOverview(value: ApprovedOODOverview?): String? = value?.let { gson.toJson(it) }

    /**
     * Gson rebuilds the OodCount elements from the declared field type of oodCount; text that is
     * not valid JSON makes fromJson throw JsonSyntaxException.
     */
    @TypeConverter
    fun toApprovedOODOverview(value: String?): ApprovedOODOverview? = value?.let { gson.fromJson(it, ApprovedOODOverview::class.java) }

    @TypeConverter
    fun fromLabelOodStatus(value: LabelOodStatus?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toLabelOodStatus(value: String?): LabelOodStatus? = value?.let { gson.fromJson(it, LabelOodStatus::class.java) }

    @TypeConverter
    fun fromLabelOodCard(value: LabelOodCard?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toLabelOodCard(value: String?): LabelOodCard? = value?.let { gson.fromJson(it, LabelOodCard::class.java) }

    /**
     * LabelsGuides and LabelsFaqs come from the common response package, so any change to those
     * shared classes changes the JSON stored here.
     */
    @TypeConverter
    fun fromLabelsGuides(value: LabelsGuides?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toLabelsGuides(value: String?): LabelsGuides? = value?.let { gson.fromJson(it, LabelsGuides::class.java) }

    @TypeConverter
    fun fromLabelsFaqs(value: LabelsFaqs?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toLabelsFaqs(value: String?): LabelsFaqs? = value?.let { gson.fromJson(it, LabelsFaqs::class.java) }

    /**
     * This pair handles only WithdrawBottomSheetOOd; the history converter stores the separate
     * WithdrawBottomSheetEntity class.
     */
    @TypeConverter
    fun fromWithdrawBottomSheetOOd(value: WithdrawBottomSheetOOd?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toWithdrawBottomSheetOOd(value: String?): WithdrawBottomSheetOOd? = value?.let { gson.fromJson(it, WithdrawBottomSheetOOd::class.java) }

    @TypeConverter
    fun fromLabelsViewDocuments(value: LabelsViewDocuments?): String? = value?.let { gson.toJson(it) }

    /**
     * Parses into LabelsViewDocuments from the response package, not into the entity-package
     * LabelsViewDocument that the history converter uses.
     */
    @TypeConverter
    fun toLabelsViewDocuments(value: String?): LabelsViewDocuments? = value?.let { gson.fromJson(it, LabelsViewDocuments::class.java) }
}
