/*
 * Category detail banner image path from JSON "_path", defaulting to a fixed asset path.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class CategoryDetailBanner(
    @SerializedName("_path")
    val _path: String = "/content/dam/myaiv2/benefits/Images/health-and-wellness/preventive-health/Preventive Health.webp",
)
