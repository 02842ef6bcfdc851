/*
 * Defines a Room table row that caches one set of landing-page labels with its save time and build
 * version code.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.lifestylebidding.data.model.converter.LifeStyleBidTypeConverter

@Entity(tableName = "lifeStyleBidLandingPage")
@TypeConverters(LifeStyleBidTypeConverter::class)
data class LifeStyleBidLandingPageAemEntity(
    @PrimaryKey(autoGenerate = false) val id: Long,
    val aemLabels: LabelsLifeStyleBid?,
    val updatedAt: Long,
    val buildVersionCode: Int?,
)
