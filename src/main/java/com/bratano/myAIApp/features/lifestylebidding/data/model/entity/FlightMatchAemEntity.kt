/*
 * Defines one Room row that keeps a FlightMatchAemData as JSON text beside updatedAt and
 * buildVersionCode.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.lifestylebidding.data.model.converter.LifeStyleBidTypeConverter

/**
 * autoGenerate is false, so every insert must supply its own id.
 */
@Entity(tableName = "flightMatchPageAemData")
@TypeConverters(LifeStyleBidTypeConverter::class)
data class FlightMatchAemEntity(
    @PrimaryKey(autoGenerate = false) val id: Long,
    val updatedAt: Long,
    val aemData: FlightMatchAemData,
    val buildVersionCode:Int?
)
