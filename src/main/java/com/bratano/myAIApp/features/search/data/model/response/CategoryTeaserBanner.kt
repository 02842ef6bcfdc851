/*
 * Gson-mapped teaser banner holding one asset path, read from the JSON key "_path".
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class CategoryTeaserBanner(
    @SerializedName("_path") val _path : String="/content/dam/myaiv2/benefits/Images/health-and-wellness/preventive-health/Preventive Health.webp"
)
