/*
 * Holds the display data for one document entry: path, file name, fleet type, favourite state, and
 * the icons and labels for its view and download actions.
 */
package com.bratano.myaiappcomponents.mydoc

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

/**
 * Only id, isFavourite, viewIcon and accordionName have defaults, so every other field must be
 * passed, even as null.
 */
data class EELCDocumentDetails(
    val id: String? = null,
    val documentPath: String?,
    val pdfIcon: IconData?,
    val favouriteIcon: IconData?,
    val favouriteIconUnselected: IconData?,
    val downloadIcon: String?,
    val fileName: String?,
    val fleetType: String?,
    val isFavourite: Boolean = false,
    val fleetTypeTitle:Label?,
    val viewButton: Label?,
    val downloadButton: Label?,
    val viewIcon : IconData? =null,
    val accordionName: String?=null
)
