/*
 * Defines the Room table allAppsAem, which holds the all-apps screen labels as JSON through
 * AllAppsAemEntityConverter, plus an update time and a build code.
 */
package com.bratano.myAIApp.features.allapps.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.allapps.data.model.AllAppsAemEntityConverter

@Entity(tableName = "allAppsAem")
@TypeConverters(AllAppsAemEntityConverter::class)
data class AllsAppAemEntity(
    @PrimaryKey
    val id: Long,// primary key

    val labelAemAllApps: LabelAemAllApps?,
    val updatedAt:Long,
    val buildVersionCode: Int?
){
    /**
     * Called with no arguments, this gives null labels and updatedAt 0. Here id is always 1 and
     * buildVersionCode 25.
     */
    constructor(labelAemAllApps: LabelAemAllApps? = null,updatedAt: Long=0):this (
        id = 1,
        labelAemAllApps = labelAemAllApps,
        updatedAt = updatedAt,
        buildVersionCode = 25
    )
}
