/*
 * Card teaser image path read from JSON "_path", with a fixed default asset path.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class CardTeaserBanner(
    @SerializedName("_path")
    val _path: String = "/content/dam/myaiv2/policies/policy-images/onboarding/Internship Policy.webp",
)
