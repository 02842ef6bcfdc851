/*
 * Holds the icons and texts for a document upload prompt; every field is nullable and defaults to
 * null.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

import com.bratano.myaiappcomponents.common.IconData

data class UploadDocInfoEntity(
    val iconUpload: IconData? = null,
    val iconPdfAttachment: IconData? = null,
    val uploadDoc: String? = null,
    val optional: String? = null,
    val typesAndSize: String? = null,
    val uploadCtaText: String? = null,
    val labelErrorFileSizeLimit: String? = null
)
