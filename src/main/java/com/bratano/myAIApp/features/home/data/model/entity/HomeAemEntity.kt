/*
 * Defines the Room row that caches the home screen's label groups as a single record in the
 * homeAem table.
 */
package com.bratano.myAIApp.features.home.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.home.data.model.converter.HomeAemEntityConverter
import com.bratano.myAIApp.features.home.data.model.response.BottomBarLabels
import com.bratano.myAIApp.features.home.data.model.response.IconsArrow
import com.bratano.myAIApp.features.home.data.model.response.LabelsApps
import com.bratano.myAIApp.features.home.data.model.response.LabelsAwards
import com.bratano.myAIApp.features.home.data.model.response.LabelsDashboard
import com.bratano.myAIApp.features.home.data.model.response.LabelsEvents
import com.bratano.myAIApp.features.home.data.model.response.LabelsInfoBoard
import com.bratano.myAIApp.features.home.data.model.response.LabelsSocial
import com.bratano.myAIApp.features.home.data.model.response.LabelsSubNav

/**
 * Every field has a default, so HomeAemEntity() builds an empty row with id 1, no labels and
 * updatedAt 0. Rows built without an explicit id therefore share one primary key, so the table
 * holds just this one record. The label groups are not column types Room can store, so the
 * class-level HomeAemEntityConverter maps them to storable values.
 */
@Entity(tableName = "homeAem")
@TypeConverters(HomeAemEntityConverter::class)
data class HomeAemEntity(
    @PrimaryKey
    val id: Long = 1L,
    val awardsLabels: LabelsAwards? = null,
    val socialLabels: LabelsSocial? = null,
    val bottomBarLabels: BottomBarLabels? = null,
    val iconArrow: IconsArrow? = null,
    val labelsSubNav: LabelsSubNav? = null,
    val labelDashboard: LabelsDashboard? = null,
    val eventLabels: LabelsEvents? = null,
    val labelApps: LabelsApps? = null,
    val labelInfoBoard: LabelsInfoBoard? = null,
    val updatedAt: Long = 0L,
    val buildVersionCode: Int? = 25,
    val isWorkVivoEnable: Boolean? = null
)
