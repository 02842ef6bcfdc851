package com.bratano.myaiappcomponents.mydoc

/**  Upload NOC Letter*/
data class NocLetterUploadDocInfo(
    val uploadDoc: String,
    val optional: String,
    val uploadDocIcon: String?,
    val typesAndSize: String,
    val uploadCtaText: String? = null,
)
