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
) {
    companion object {
        /**
         * The model from the other names callers give its parts; the first given wins, in the order
         * declared.
         */
        operator fun invoke(
            labelNoAttachments: Label? = null,
            label: Label? = null,
            labels: Label? = null,
            noDocText: Label? = null,
            labelDescription: Label? = null,
            noAttachmentsText: Label? = null,
            iconNoAttachments: String? = null,
            image: String? = null,
            descriptionIcon: String? = null,
            iconNoAttachment: String? = null,
            icon: String? = null,
            iconUrl: String? = null,
            noAttachmentImage: String? = null,
        ) = NoAttachmentsView(
            labelNoAttachments = labelNoAttachments ?: label ?: labels ?: noDocText ?: labelDescription
                ?: noAttachmentsText ?: Label(),
            iconNoAttachments = iconNoAttachments ?: image ?: descriptionIcon ?: iconNoAttachment ?: icon
                ?: iconUrl ?: noAttachmentImage,
        )
    }
}
