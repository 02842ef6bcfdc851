/*
 * Maps contact data to the table contact_information. @Embedded flattens both addresses into this
 * table's own columns, so the column names in the two address classes must never overlap.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

@Entity(tableName = "contact_information")
data class ContactInformation(
    @ColumnInfo(name = "email") val email: String?,
    @ColumnInfo(name = "mobileNumber") val mobileNumber: String?,
    @Embedded val currentAddress: CurrentAddress?,
    @Embedded val permanentAddress: Address?,
    @Embedded val emergencyContactDetails: Any?,
)
