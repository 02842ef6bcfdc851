/*
 * Serializable state for one document entry, covering its identity, file details, upload progress
 * and error handling.
 */
package com.bratano.myAIApp.features.acm.domain.model.newrequest

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent when decoding, and then take null, false or "Files".
 */
@Serializable
data class DocumentData(
    val docId: String? = null,
    val uri: String? = null,
    val fileSize: String? = null,
    val isUploading: Boolean = false,
    val fileName: String? = null,
    val progress: Float? = null,
    val error: Boolean? = null,
    val documentNumber: String? = null,
    val documentType: String = "Files",
    val allowRemoveOnError: Boolean? = null
)
