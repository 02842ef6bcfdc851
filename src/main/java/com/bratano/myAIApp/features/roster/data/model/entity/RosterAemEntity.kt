/*
 * Defines a Room table row that holds page text, image strings, nested labels and an update
 * timestamp.
 */
package com.bratano.myAIApp.features.roster.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.roster.data.model.converter.RosterConverter

/**
 * RosterConverter lets Room persist the nested RosterLabels object. Because autoGenerate is off
 * and id defaults to 1, rows built without an explicit id share one key.
 */
@Entity(tableName = "rosterAem")
@TypeConverters(RosterConverter::class)
data class RosterAemEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long = 1,
    val pageTitle: String? = null,
    val iconLeftArrow: String? = null,
    val imageBanner: String? = null,
    val rosterLabels: RosterLabels? = null,
    val updatedAt: Long = 0,
    val buildVersionCode: Int? = 25
)
