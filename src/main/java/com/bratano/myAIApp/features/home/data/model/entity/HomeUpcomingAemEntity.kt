/*
 * Defines the Room row for homeUpcomingAem, which caches titles, icon values and the nested
 * upcoming labels.
 */
package com.bratano.myAIApp.features.home.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.home.data.model.converter.HomeUpcomingAemConvertor

/**
 * Because autoGenerate is false, each row keeps the id it is given, which is 1 by default. Unlike
 * the sibling entities, updatedAt is nullable and starts as null rather than 0.
 */
@Entity(tableName = "homeUpcomingAem")
@TypeConverters(HomeUpcomingAemConvertor::class)
data class HomeUpcomingAemEntity(
    @PrimaryKey(autoGenerate = false) val id: Long = 1L,
    val labelTitle: String? = null,
    val labelSubtitle: String? = null,
    val iconDownload: String? = null,
    val iconMessage: String? = null,
    val iconReload: String? = null,
    val labelUpcoming: LabelUpcomingData? = null,

    val updatedAt: Long? = null,
    val buildVersionCode: Int? = 25
)
