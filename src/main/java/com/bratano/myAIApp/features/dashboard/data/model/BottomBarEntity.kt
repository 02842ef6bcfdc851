/*
 * Room row for one bottom-bar entry, keyed by id, with icons held as strings rather than IconData,
 * plus update-time and build-code columns.
 */
package com.bratano.myAIApp.features.dashboard.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bottomBarEntity")
data class BottomBarEntity(
    @PrimaryKey val id: String,
    val iconHighlight: String?,
    val iconDefault: String?,
    val labelTitle: String?,
    val navigationUrl: String?,
    val updatedAt: Long,
    val buildVersionCode: Int?
)
