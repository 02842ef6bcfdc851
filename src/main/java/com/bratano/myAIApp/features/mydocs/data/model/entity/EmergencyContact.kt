/*
 * Maps one emergency contact to the Room table emergency_contact. Every parameter defaults to
 * null, so Kotlin also generates a no-argument constructor, and callers can build a contact with
 * any subset of values. Because isPrimary is a nullable Boolean, a missing value stays distinct
 * from false.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "emergency_contact")
data class EmergencyContact(
    @ColumnInfo(name = "employeeId") val employeeId: String? = null,
    @ColumnInfo(name = "isPrimary") val isPrimary: Boolean? = null,
    @ColumnInfo(name = "firstName") val firstName: String? = null,
    @ColumnInfo(name = "middleName") val middleName: String? = null,
    @ColumnInfo(name = "lastName") val lastName: String? = null,
    @ColumnInfo(name = "relation") val relation: String? = null,
    @ColumnInfo(name = "mobileNumber") val mobileNumber: String? = null,
    @ColumnInfo(name = "alternatePhone") val alternatePhone: String? = null
)
