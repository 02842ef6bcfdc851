/*
 * Carries the search bar's placeholder and search labels, back URL and three icons read by Gson,
 * plus a top-level function that builds the same class from differently named parameters.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The function of the same name takes IconSearch third where the constructor takes String, so
 * LabelsSearchBar("Find", "Go", s, c, a) calls the function and gives labelPlaceholder "Find",
 * labelSearch "Go" and backUrl null, because backUrl is not one of its parameters.
 */
data class LabelsSearchBar(
    @SerializedName("labelPlaceholder")
    val labelPlaceholder:String? = null,

    @SerializedName("labelSearch")
    val labelSearch:String? = null,

    @SerializedName("backUrl")
    val backUrl:String? = null,

    @SerializedName("iconSearch")
    val iconSearch:IconSearch? = null,

    @SerializedName("iconClose")
    val iconClose:IconClose? = null,

    @SerializedName("iconArrowLeft")
    val iconArrowLeft:IconArrowLeft? = null
)

/** The named form the search mock data builds the search bar labels with. */
fun LabelsSearchBar(
    searchLabel: String?,
    search: String?,
    searchIcon: IconSearch?,
    closeIcon: IconClose?,
    arrowLeftIcon: IconArrowLeft?
) = LabelsSearchBar(
    labelPlaceholder = searchLabel,
    labelSearch = search,
    iconSearch = searchIcon,
    iconClose = closeIcon,
    iconArrowLeft = arrowLeftIcon
)
