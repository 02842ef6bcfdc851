/*
 * Room table row storing top bar icon strings flattened into light and dark columns, plus a
 * timestamp and build version code.
 */
package com.bratano.myAIApp.features.dashboard.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The Int id is the primary key, so rows sharing an id collide.
 */
@Entity(tableName = "topBarEntity")
data class TopBarItemEntity(
    @PrimaryKey val id: Int,

    val hamburgerMenuLightIcon: String?,
    val hamburgerMenuDarkIcon: String?,

    val appBarMainImageLight: String?,
    val appBarMainImageDark: String?,

    val searchIconLight: String?,
    val searchIconDark: String?,

    val notificationIconLight: String?,
    val notificationIconDark: String?,

    val hamburgerProfileIcon: String?,

    val updatedAt: Long,
    val buildVersionCode: Int?
)
