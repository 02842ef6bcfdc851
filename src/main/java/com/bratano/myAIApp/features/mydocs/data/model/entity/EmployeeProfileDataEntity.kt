/*
 * Defines a Room table row that stores one EmpData snapshot with its update time and a build
 * version code. ProfileTypeConverter turns EmpData to and from a storable column.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.mydocs.data.model.convertor.ProfileTypeConverter

/**
 * Room never generates the id, so each caller must supply it. The secondary constructor always
 * supplies 1.
 */
@Entity(tableName = "profile_emp_data")
@TypeConverters(ProfileTypeConverter::class)
data class EmployeeProfileDataEntity(
    @PrimaryKey(autoGenerate = false) val id: Long,
    val data: EmpData?,
    val updatedAt: Long,
    val buildVersionCode: Int?
) {
    // Single stored row: fixed id 1, build version code 25
    constructor(profile:EmpData, updated:Long):this (1, profile,updated, 25 )
}
