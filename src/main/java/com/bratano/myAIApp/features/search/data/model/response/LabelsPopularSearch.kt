/*
 * Carries the popular search section that Gson reads from JSON: its title, six separate icon
 * objects and the list of entries, each under its SerializedName key.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * labelsPopularSearchItems holds LabelsPopularSearchItems elements, not LabelsPopularSearchItem,
 * and a missing key leaves the list null rather than empty.
 */
data class LabelsPopularSearch(
    @SerializedName("labelTitle")
    val labelTitle:String? = null,

    @SerializedName("iconStar")
    val iconStar:IconStar? = null,

    @SerializedName("iconSearch")
    val iconSearch:IconSearch? = null,

    @SerializedName("iconEmployee")
    val iconEmployee:IconEmployee? = null,

    @SerializedName("iconPolicy")
    val iconPolicy:IconPolicy? = null,

    @SerializedName("iconBenefit")
    val iconBenefit:IconBenefit? = null,

    @SerializedName("iconAction")
    val iconAction:IconAction? = null,

    @SerializedName("labelsPopularSearchItems")
    val labelsPopularSearchItems:ArrayList<LabelsPopularSearchItems>? = null
)
