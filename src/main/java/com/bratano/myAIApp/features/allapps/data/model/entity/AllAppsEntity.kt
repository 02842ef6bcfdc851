/*
 * Defines the Room table allApp, which holds the apps list, the frequently used app ids and an
 * update time. The list fields are stored as JSON text through AllAppsEntityConverter.
 */
package com.bratano.myAIApp.features.allapps.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.allapps.data.model.AllAppsEntityConverter
import com.bratano.myAIApp.features.allapps.data.model.response.PersonalNavList

@Entity(tableName = "allApp")
@TypeConverters(AllAppsEntityConverter::class)
data class AllAppsEntity(

    @PrimaryKey(autoGenerate = false)
    val id: Long, // Primary Key

    val personalNavList: PersonalNavList?,
    val frequentlyUsedAppsIdList: List<String>?,
    val updatedAt:Long,
    val buildVersionCode:Int?,
) {
    /**
     * Fixes id at 1 and buildVersionCode at 25, so every entity built this way shares one primary
     * key.
     */
    constructor(
        personalNavList: PersonalNavList?,
        frequentlyUsedAppsIdList: List<String>?,
        updatedAt:Long
    ):this(1,
        personalNavList,
        frequentlyUsedAppsIdList,
        updatedAt,
        25)

}
