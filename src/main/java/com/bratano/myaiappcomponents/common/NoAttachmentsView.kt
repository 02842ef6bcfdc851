package com.bratano.myaiappcomponents.common

/**
 * **Data Class**: NoAttachmentsView
 *
 * Represents the model state for displaying a placeholder view when there are no attachments.
 *
 * @property labelNoAttachments Label shown when no attachments are available.
 * @property iconNoAttachments Optional icon shown with the label.
 */
data class NoAttachmentsView(
    val labelNoAttachments: Label,
    val iconNoAttachments: String? = null
)
