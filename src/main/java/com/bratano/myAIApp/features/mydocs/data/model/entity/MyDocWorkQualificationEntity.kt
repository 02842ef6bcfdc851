/*
 * Defines a Room table row for one work qualification, holding its dates, days to expiry, expiry
 * flags and status; every column except the key is nullable.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "myDocWorkQualification")
data class MyDocWorkQualificationEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long = 1L,

    val expiryDate: String?,
    val issueDate: String?,
    val expiryDays: Int?,
    val qualificationName: String?,
    val renewalDate: String?,
    val status: String?,
    val goingToExpire: Boolean?,
    val expired: Boolean?,
    val qualificationStatus: Int?,
    val type: String?,
    val buildVersionCode: Int? = 25
)
