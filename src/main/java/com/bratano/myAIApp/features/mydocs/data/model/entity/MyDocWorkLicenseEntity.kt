/*
 * Stores a single license record as one Room row in table myDocWorklicense. Every field is a
 * nullable scalar, so Room maps each one directly without a converter.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "myDocWorklicense",
)
/**
 * Dates are kept as strings, so Room stores and returns them unparsed, and any ordering of them in
 * SQL follows text order.
 */
data class MyDocWorkLicenseEntity(

    @PrimaryKey(autoGenerate = false)
    val id: Long = 1, // Single row

    val additionalInfo : String?,
    val documentNumber: String?,
    val documentReferenceNumber: String?,
    val documentType: String?,
    val effectiveDate: String?,
    val expiryDate: String?,
    val expiryDays: Int?,
    val firstName: String?,
    val issueCountryCode: String?,
    val issueDate: String?,
    val issuePlace: String?,
    val issuingAuthority: String?,
    val lastName: String?,
    val middleName: String?,
    val nationality: String?,
    val priority: String?,
    val status: String?,
    val expired: Boolean?,
    val goingToExpire: Boolean?,
    val buildVersionCode: Int? = 25

    )
