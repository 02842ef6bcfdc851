/*
 * Defines a Room table row that caches one set of place-new-bid page labels with its save time and
 * build version code.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.lifestylebidding.data.model.converter.LifeStyleBidTypeConverter

@Entity(tableName = "placeNewBidPage")
@TypeConverters(LifeStyleBidTypeConverter::class)
data class PlaceNewBidPageAemEntity(
    @PrimaryKey(autoGenerate = false) val id: Long,
    val aemLabels: LabelsPlaceNewBid?,
    val updatedAt: Long,
    val buildVersionCode: Int?,
)
