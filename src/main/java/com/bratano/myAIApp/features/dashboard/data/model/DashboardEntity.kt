/*
 * Room row in table dashboard, keyed by integer id, holding a title, a description, a non-null
 * favorite flag and update stamps.
 */
package com.bratano.myAIApp.features.dashboard.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dashboard")
data class DashboardEntity(
    @PrimaryKey val id: Int,
    val title: String?,
    val description: String?,
    val isFavorite: Boolean,
    val updatedAt: Long,
    val buildVersionCode: Int?
)
