/*
 * Room converter class with nine write/read pairs, one per label type; each writer serialises the
 * object and each reader parses it back by class. All pairs share the same Gson settings, so text
 * written by a from function is read back by its matching to function. Gson fills objects by
 * reflection rather than through Kotlin constructors, so fields missing from stored JSON can end
 * up null even where the Kotlin type is non-null.
 */
package com.bratano.myAIApp.features.home.data.model.converter

import com.google.gson.Gson
import androidx.room.TypeConverter
import com.bratano.myAIApp.features.home.data.model.response.LabelsAwards
import com.bratano.myAIApp.features.home.data.model.response.LabelsSocial
import com.bratano.myAIApp.features.home.data.model.response.BottomBarLabels
import com.bratano.myAIApp.features.home.data.model.response.IconsArrow
import com.bratano.myAIApp.features.home.data.model.response.LabelsSubNav
import com.bratano.myAIApp.features.home.data.model.response.LabelsDashboard
import com.bratano.myAIApp.features.home.data.model.response.LabelsEvents
import com.bratano.myAIApp.features.home.data.model.response.LabelsApps
import com.bratano.myAIApp.features.home.data.model.response.LabelsInfoBoard

/**
 * Stores each Home AEM label object as Gson JSON text.
 */
class HomeAemEntityConverter {
    /**
     * One Gson instance, created with this converter, serves all nine pairs.
     */
    private val gson = Gson()

    /**
     * Writers take non-null values, so a null label object cannot be written through these pairs.
     */
    @TypeConverter
    fun fromAwardsLabels(value: LabelsAwards): String = gson.toJson(value)

    /**
     * Readers return null when the stored text is the JSON literal null.
     */
    @TypeConverter
    fun toAwardsLabels(json: String): LabelsAwards? = gson.fromJson(json, LabelsAwards::class.java)

    @TypeConverter
    fun fromSocialLabels(value: LabelsSocial): String = gson.toJson(value)

    @TypeConverter
    fun toSocialLabels(json: String): LabelsSocial? = gson.fromJson(json, LabelsSocial::class.java)

    @TypeConverter
    fun fromBottomBarLabels(value: BottomBarLabels): String = gson.toJson(value)

    @TypeConverter
    fun toBottomBarLabels(json: String): BottomBarLabels? = gson.fromJson(json, BottomBarLabels::class.java)

    @TypeConverter
    fun fromIconsArrow(value: IconsArrow): String = gson.toJson(value)

    @TypeConverter
    fun toIconsArrow(json: String): IconsArrow? = gson.fromJson(json, IconsArrow::class.java)

    @TypeConverter
    fun fromLabelsSubNav(value: LabelsSubNav): String = gson.toJson(value)

    @TypeConverter
    fun toLabelsSubNav(json: String): LabelsSubNav? = gson.fromJson(json, LabelsSubNav::class.java)

    @TypeConverter
    fun fromLabelsDashboard(value: LabelsDashboard): String = gson.toJson(value)

    @TypeConverter
    fun toLabelsDashboard(json: String): LabelsDashboard? = gson.fromJson(json, LabelsDashboard::class.java)

    @TypeConverter
    fun fromEventLabels(value: LabelsEvents): String = gson.toJson(value)

    @TypeConverter
    fun toEventLabels(json: String): LabelsEvents? = gson.fromJson(json, LabelsEvents::class.java)

    @TypeConverter
    fun fromLabelsApps(value: LabelsApps): String = gson.toJson(value)

    @TypeConverter
    fun toLabelsApps(json: String): LabelsApps? = gson.fromJson(json, LabelsApps::class.java)

    @TypeConverter
    fun fromLabelsInfoBoard(value: LabelsInfoBoard): String = gson.toJson(value)

    @TypeConverter
    fun toLabelsInfoBoard(json: String): LabelsInfoBoard? = gson.fromJson(json, LabelsInfoBoard::class.java)
}
