package com.bratano.myAIApp.features.leave.presentation.state

import android.net.Uri

/**
 * Data class to hold all form field data
 */
data class LeaveFormData(
    val leaveType: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val numberOfDays: Double = 0.0,
    val duration: String = "Full Day",
    val measurementType: String = "Day",
    val approver: String = "",
    val selectedDocumentType: String? = "",
    val description: String = "",
    val supportingDocumentUri: Uri? = null,
    val medicalData: String = "",
    val reason: String = "",
    val selectedFlightInfo: String = "",
    val selectedPassengerInfo: String = "",
    val isMedicalCertificateAttached: Boolean = false,
    val isDeclarationChecked: Boolean = false,
    val isDeclarationAccepted: Boolean =false,
    val uploadedLaterPages: Int =0,
)
