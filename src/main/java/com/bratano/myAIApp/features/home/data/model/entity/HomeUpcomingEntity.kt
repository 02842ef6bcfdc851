/*
 * Defines a Room row for homeUpcoming that holds one typed upcoming item together with its update
 * time.
 */
package com.bratano.myAIApp.features.home.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.home.data.model.converter.UpcomingListConvertor
import com.bratano.myAIApp.features.home.data.model.response.UpcomingEventData

/**
 * With autoGenerate on and the default id of 0, Room assigns a new id on insert, so each inserted
 * row is added instead of taking an existing key.
 */
@Entity(tableName = "homeUpcoming")
@TypeConverters(UpcomingListConvertor::class)
data class HomeUpcomingEntity (
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val upcomingType: String? = null,
    val upcomingData: UpcomingEventData? = null,
    val lastUpdated: Long = 0L,
    val buildVersionCode: Int? = 25
)
