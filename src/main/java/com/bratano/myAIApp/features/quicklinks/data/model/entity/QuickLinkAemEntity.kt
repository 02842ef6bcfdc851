/*
 * Stores a labelled quick-action category in homeQuickLink as one JSON column, through the
 * converter, with an update time and build code.
 */
package com.bratano.myAIApp.features.quicklinks.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.quicklinks.data.model.QuickActionAemEntityConverter

/**
 * id defaults to 0 without auto-generation, so rows built with defaults share one key.
 */
@Entity(tableName = "homeQuickLink")
@TypeConverters(QuickActionAemEntityConverter::class)
data class QuickLinkAemEntity(
    @PrimaryKey val id: Int = 0,
    val quickLinkLabels: LabelsQuickActionsEntityData? = null,
    val updatedAt: Long = 0,
    val buildVersionCode: Int? = 25
)
