/*
 * Describes a social block: a flag and label for a workplace entry, a banner image, a title, a
 * description and an explore-now label with its icon.
 */
package com.bratano.myAIApp.features.home.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.holidaycalander.data.model.ImageBanner
import com.google.gson.annotations.SerializedName

/**
 * showWorkplace is a nullable Boolean, so a reader must handle null, which is the value when the
 * key is missing, separately from false.
 */
@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "PropertyName")
@StabilityInferred(parameters = 0)
data class LabelsSocial(
    @SerializedName("showWorkplace")
    val showWorkplace: Boolean? = null,

    @SerializedName("labelWorkplace")
    val labelWorkplace: String? = null,

    @SerializedName("imageBanner")
    val imageBanner: ImageBanner? = null,

    @SerializedName("labelTitle")
    val labelTitle: String? = null,

    @SerializedName("labelDescription")
    val labelDescription: String? = null,

    @SerializedName("labelExploreNow")
    val labelExploreNow: String? = null,

    @SerializedName("iconExploreNow")
    val iconExploreNow: Icon? = null
)
