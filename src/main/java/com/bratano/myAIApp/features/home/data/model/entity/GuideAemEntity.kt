/*
 * Defines the Room table "homeGuide", which keeps guide labels converted by
 * GuideAemEntityConverter, plus an update timestamp and a build version code.
 */
package com.bratano.myAIApp.features.home.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.home.data.model.converter.GuideAemEntityConverter

/**
 * Since id defaults to 1, every insert that keeps the default uses primary key 1, so these rows
 * share one slot.
 */
@Entity(tableName = "homeGuide")
@TypeConverters(GuideAemEntityConverter::class)
data class GuideAemEntity(
    @PrimaryKey val id: Long = 1L, // Single row maintained for home data

    val guideLabels: LabelsGuidesEntityData? = null,

    val updatedAt: Long = 0L,

    val buildVersionCode: Int? = 25
)
