package com.bratano.myaiappcomponents.common

/**
 * All fields have defaults, so DocumentDataItem() is valid; only documentType is never null.
 */
data class  DocumentDataItem(
    val docId : String? = null,
    val uri: String? = null,
    val fileSize: String? = null,
    val isUploading : Boolean = false,
    val fileName: String? = null,
    val progress: Float? = null,
    val error: Boolean? = null,
    val documentNumber: String? = null,
    val documentType: String = "Files",
    val allowRemoveOnError: Boolean? = null
)
