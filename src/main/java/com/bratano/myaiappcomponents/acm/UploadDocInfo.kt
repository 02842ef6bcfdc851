/*
 * Plain value holder of three required strings plus an optional icon and uploadCtaText, both
 * defaulting to null.
 */
package com.bratano.myaiappcomponents.acm

import com.bratano.myaiappcomponents.common.IconData

data class UploadDocInfo (

    val iconUpload: IconData? = null,
    val uploadDoc: String,
    val optional: String,
    val typesAndSize: String,
    val uploadCtaText: String? = null
)
