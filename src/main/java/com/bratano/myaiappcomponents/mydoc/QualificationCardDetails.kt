/*
 * Holds one qualification card's data, pairing each Label title with a string value for document
 * type, validity dates and renewal date.
 */
package com.bratano.myaiappcomponents.mydoc

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

/**
 * The title and every Label title lack defaults, so callers must pass them, even as null.
 */
data class QualificationCardDetails(
    val cardImage: IconData? = null,
    val expiryDetails: String? = null,
    val title: String?,
    val documentTypeTitle: Label?,
    val documentTypeValue: String? = null,
    val validFromTitle: Label?,
    val validFromValue: String? = null,
    val validToTitle: Label?,
    val validToValue: String? = null,
    val renewalDateTitle: Label?,
    val renewalDateValue: String? = null,
    val expiryDays: Int? = null,
    val status: String? = null
)
