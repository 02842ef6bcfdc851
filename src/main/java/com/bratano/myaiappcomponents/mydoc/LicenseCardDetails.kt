/*
 * Carries the data for a license card: image, type, expiry, two title/value pairs and optional
 * view and download buttons.
 */
package com.bratano.myaiappcomponents.mydoc

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

/**
 * expireDay defaults to 0, not null, while cardImage, licenseType, leftTitle and leftValue have no
 * default and must be passed, even as null.
 */
data class LicenseCardDetails(
    val expireDay: Int? = 0,
    val cardImage: IconData?,
    val licenseExpire: String? = null,
    val viewIcon: String? = null,
    val licenseType: String?,
    val leftTitle: Label?,
    val leftValue: String?,
    val rightTitle: Label? = null,
    val rightValue: String? = null,
    val viewButton: Label? = null,
    val downloadButton: Label? = null
)
