/*
 * Carries the title, subtitle, a selected image and an unselected image for a card, each filled
 * from JSON by key. Equality, hashing and toString cover those four properties in one fixed order.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class LabelsCards {

    /**
     * Both images start as new instances, so a card parsed without these keys still has both
     * objects. Only an explicit JSON null leaves them null.
     */
    @SerializedName("imageSelected")
    val imageSelected: ImageSelected? = ImageSelected()

    @SerializedName("imageUnselected")
    val imageUnselected: ImageUnselected? = ImageUnselected()

    @SerializedName("title")
    val title: String? = null

    @SerializedName("subtitle")
    val subtitle: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelsCards) return false

        if (imageSelected != other.imageSelected) return false
        if (imageUnselected != other.imageUnselected) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false

        return true
    }

    override fun hashCode(): Int {
        // Null properties count as 0, so a card whose images and texts are all null hashes to 0.
        var result = imageSelected?.hashCode() ?: 0
        result = 31 * result + (imageUnselected?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LabelsCards(imageSelected=$imageSelected, imageUnselected=$imageUnselected, title=$title, subtitle=$subtitle)"
    }

}
