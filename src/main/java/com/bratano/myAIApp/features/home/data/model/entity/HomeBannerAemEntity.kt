/*
 * Defines the Room row for the homeBanner table, which holds cached banner video labels.
 */
package com.bratano.myAIApp.features.home.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.home.data.model.converter.HomeBannerEntityConverter

/**
 * The list in labelBannerVideo needs HomeBannerEntityConverter to fit into one column, and id
 * defaults to 1.
 */
@Entity(tableName = "homeBanner")
@TypeConverters(HomeBannerEntityConverter::class)
data class HomeBannerAemEntity(
    @PrimaryKey
    val id: Long = 1L,
    val labelBannerVideo: List<LabelsBannerVideoEntityData>? = null,
    val updatedAt: Long = 0L,
    val buildVersionCode: Int? = 25
)
