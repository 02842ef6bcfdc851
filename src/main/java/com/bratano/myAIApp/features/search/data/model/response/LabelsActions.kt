/*
 * Holds the texts and open-in-new icon for an actions section, filled by Gson from the JSON keys
 * named in each @SerializedName. Every property is nullable and defaults to null, so a key missing
 * from the response leaves that property null instead of failing the parse. The equals and
 * hashCode overrides both cover all eight properties, so equal objects get equal hashes.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsActions(
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("labelAction")
    val labelAction: String? = null,
    @SerializedName("labelApplication")
    val labelApplication: String? = null,
    @SerializedName("labelOpenLink")
    val labelOpenLink: String? = null,
    @SerializedName("labelOpenApplication")
    val labelOpenApplication: String? = null,
    @SerializedName("labelViewResults")
    val labelViewResults: String? = null,
    @SerializedName("iconOpenInNew")
    val iconOpenInNew: IconOpenInNew? = null,
    @SerializedName("isActive")
    val isActive: Boolean? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // The class check above guarantees this cast succeeds. After it, properties are compared
        // pairwise with ==, so null matches only null, and iconOpenInNew is compared with its own
        // type's equals.
        other as LabelsActions

        if (labelTitle != other.labelTitle) return false
        if (labelAction != other.labelAction) return false
        if (labelApplication != other.labelApplication) return false
        if (labelOpenLink != other.labelOpenLink) return false
        if (labelOpenApplication != other.labelOpenApplication) return false
        if (labelViewResults != other.labelViewResults) return false
        if (iconOpenInNew != other.iconOpenInNew) return false
        if (isActive != other.isActive) return false

        return true
    }

    override fun hashCode(): Int {
        // Properties fold in declaration order as result = 31 * result + hash, with null counting
        // as 0 and Int overflow wrapping silently. An instance with every property null hashes to
        // 0.
        var result = labelTitle?.hashCode() ?: 0
        result = 31 * result + (labelAction?.hashCode() ?: 0)
        result = 31 * result + (labelApplication?.hashCode() ?: 0)
        result = 31 * result + (labelOpenLink?.hashCode() ?: 0)
        result = 31 * result + (labelOpenApplication?.hashCode() ?: 0)
        result = 31 * result + (labelViewResults?.hashCode() ?: 0)
        result = 31 * result + (iconOpenInNew?.hashCode() ?: 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        return result
    }
}
