package com.bratano.myAIApp.features.home.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.home.data.model.converter.AwardListConvertor
import com.bratano.myAIApp.features.home.data.model.response.AppreciationInfo
import com.bratano.myAIApp.features.home.data.model.response.AwardInfo

/**
 * Room Entity class for storing the appreciation and award info of the home screen
 */
@Entity(tableName = "award")
@TypeConverters(AwardListConvertor::class)
data class AwardEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long = 1L, // Single row maintained for home data

    val appreciationInfo: List<AppreciationInfo>? = null,

    val awardInfo: List<AwardInfo>? = null,

    // Version tracking
    val updatedAt: Long = 0L,

    val buildVersionCode: Int? = 25
)
