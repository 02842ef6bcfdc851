/*
 * Holds the attachment icon and label texts as three nullable Strings fixed at null, with
 * hand-written equality, hashing and text output that cover the same three fields.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class LabelAttachmentsEntity {
    val iconAttachmentJpeg: String? = null
    val labelAttachments: String? = null
    val labelNoAttachments: String? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelAttachmentsEntity) return false
        if (iconAttachmentJpeg != other.iconAttachmentJpeg) return false
        if (labelAttachments != other.labelAttachments) return false
        if (labelNoAttachments != other.labelNoAttachments) return false
        return true
    }
    /**
     * Folds the three fields with the 31 multiplier, counting null as 0, so an instance with all
     * fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = iconAttachmentJpeg?.hashCode() ?: 0
        result = 31 * result + (labelAttachments?.hashCode() ?: 0)
        result = 31 * result + (labelNoAttachments?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        return "LabelAttachmentsEntity(iconAttachmentJpeg=$iconAttachmentJpeg, labelAttachments=$labelAttachments, labelNoAttachments=$labelNoAttachments)"
    }
}
