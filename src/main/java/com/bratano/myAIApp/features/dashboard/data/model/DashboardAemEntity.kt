/*
 * Room row in table dashboardAem, keyed by integer id, storing a title, a description and update
 * stamps.
 */
package com.bratano.myAIApp.features.dashboard.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dashboardAem")
data class DashboardAemEntity(
    @PrimaryKey val id: Int,
    val labelTitle: String?,
    val labelDescription: String?,
    val updatedAt: Long,
    val buildVersionCode: Int?
)
