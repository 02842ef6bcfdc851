/*
 * Holds the text and image for an edit-cancellation dialog: a title, subTitle, subTitle2,
 * labelNotNow, labelContinue and a no-data image, each read from its JSON key. Strings default to
 * null and the image to a new ImageNoData when the key is absent. equals, hashCode and toString
 * cover all six properties.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)

class LabelsEditCancellationDialog {

    @SerializedName("imageNoData")
    val imageNoData: ImageNoData? = ImageNoData()

    @SerializedName("title")
    val title: String? = null

    @SerializedName("subTitle")
    val subTitle: String? = null

    @SerializedName("subTitle2")
    val subTitle2: String? = null

    @SerializedName("labelNotNow")
    val labelNotNow: String? = null

    @SerializedName("labelContinue")
    val labelContinue: String? = null

    /**
     * Compares the properties one at a time and returns false at the first difference. Two dialogs
     * that match everywhere except that only one has subTitle2 are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelsEditCancellationDialog) return false

        if (imageNoData != other.imageNoData) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (subTitle2 != other.subTitle2) return false
        if (labelNotNow != other.labelNotNow) return false
        if (labelContinue != other.labelContinue) return false

        return true
    }

    override fun hashCode(): Int {
        // Each later property multiplies the running value by 31 before adding its own hash, so
        // swapping the title and subTitle strings normally changes the hash.
        var result = imageNoData?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (subTitle2?.hashCode() ?: 0)
        result = 31 * result + (labelNotNow?.hashCode() ?: 0)
        result = 31 * result + (labelContinue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LabelsEditCancellationDialog(imageNoData=$imageNoData, title=$title, subTitle=$subTitle, subTitle2=$subTitle2, labelNotNow=$labelNotNow, labelContinue=$labelContinue)"
    }


}
