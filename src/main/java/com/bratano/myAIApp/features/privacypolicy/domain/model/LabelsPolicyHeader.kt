/*
 * Groups a header read from JSON: a breadcrumb list, left and down arrow icons, a back url and a
 * banner image. Gson fills the fields by key through the no-argument constructor, so any key
 * absent from the JSON keeps its initializer: the list stays empty and each nested object exists
 * with null fields. Equality and hashing delegate to the nested classes.
 */
package com.bratano.myAIApp.features.privacypolicy.domain.model

import com.google.gson.annotations.SerializedName

class LabelsPolicyHeader {

    @SerializedName("labelsBreadcrumb")
    private val labelsBreadcrumb: ArrayList<LabelsBreadcrumb> = ArrayList()

    @SerializedName("iconLeftArrow")
    val iconLeftArrow: IconLeftArrow? = IconLeftArrow()

    @SerializedName("iconDownArrow")
    val iconDownArrow: IconDownArrow? = IconDownArrow()

    @SerializedName("backUrl")
    private val backUrl: String? = null

    @SerializedName("imageBanner")
    val imageBanner: ImageBanner? = ImageBanner()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelsPolicyHeader) return false

        // ArrayList equality compares elements pairwise in order using LabelsBreadcrumb.equals, so
        // the same entries in another order are unequal.
        if (labelsBreadcrumb != other.labelsBreadcrumb) return false
        if (iconLeftArrow != other.iconLeftArrow) return false
        if (iconDownArrow != other.iconDownArrow) return false
        if (backUrl != other.backUrl) return false
        if (imageBanner != other.imageBanner) return false

        return true
    }

    override fun hashCode(): Int {
        var result = labelsBreadcrumb.hashCode()
        result = 31 * result + (iconLeftArrow?.hashCode() ?: 0)
        result = 31 * result + (iconDownArrow?.hashCode() ?: 0)
        result = 31 * result + (backUrl?.hashCode() ?: 0)
        result = 31 * result + (imageBanner?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LabelsPolicyHeader(labelsBreadcrumb=$labelsBreadcrumb, iconLeftArrow=$iconLeftArrow, iconDownArrow=$iconDownArrow, backUrl=$backUrl, imageBanner=$imageBanner)"
    }

}
