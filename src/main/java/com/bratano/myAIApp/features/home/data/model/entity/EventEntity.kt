package com.bratano.myAIApp.features.home.data.model.entity

import androidx.compose.ui.text.AnnotatedString
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.home.data.model.converter.EventListConverter

/**
 * Room Entity class for storing the event section of the home screen
 */
@Entity(tableName = "event")
@TypeConverters(EventListConverter::class)
data class EventEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val criticality: String? = null,
    val date: String? = null,
    val endDate: String? = null,
    val externalLink: String? = null,
    val icon: String? = null,
    val iconBgColor: String? = null,
    val iconColor: String? = null,
    val isExternal: Boolean? = null,
    val name: String? = null,
    val startDate: String? = null,
    val summary: String? = null,
    val title: String? = null,
    val annotatedSummary: AnnotatedString? = null,
    val type: String? = null,
    val dob: String? = null,
    val durationExpiry: String? = null,
    val rosterTravelDate: String? = null,
    val sourceTime: String? = null,
    val isInterNavigation: Boolean = false,
    val additionalInfo: String? = null,
    val documentNumber: String? = null,
    val documentReferenceNumber: String? = null,
    val documentType: String? = null,
    val effectiveDate: String? = null,
    val expiryDate: String? = null,
    @ColumnInfo(name = "expiry_days") val expiryDays: Int? = null,
    val firstName: String? = null,
    val issueCountryCode: String? = null,
    val issueDate: String? = null,
    val issuePlace: String? = null,
    val issuingAuthority: String? = null,
    val lastName: String? = null,
    val middleName: String? = null,
    val nationality: String? = null,
    val priority: Int? = null
)
