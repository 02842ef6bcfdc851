/*
 * Holds what the country search screen shows: labels, image strings for the back and search icons,
 * and the country list, plus an optional chosen country and a business-visa flag.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.mydoc.CountryData

data class SearchCountryData(
    val backImage: String,
    val labelTitle: Label,
    val isBusinessVisa: Boolean,
    val labelSearchPlaceholder: Label,
    val leadingSearchImage: String,
    val trailingSearchImage: String,
    val selectedCountry: CountryData?,
    val countryDataList: List<CountryData>
)
{
    /**
     * Sets isBusinessVisa to true and selectedCountry to null; the labels come first here, unlike
     * in the primary constructor.
     */
    constructor(
        labelTitle: Label,
        labelSearchPlaceholder: Label,
        backImage: String,
        leadingSearchImage: String,
        trailingSearchImage: String,
        countryDataList: List<CountryData>
    ) : this(
        backImage = backImage,
        labelTitle = labelTitle,
        isBusinessVisa = true,
        labelSearchPlaceholder = labelSearchPlaceholder,
        leadingSearchImage = leadingSearchImage,
        trailingSearchImage = trailingSearchImage,
        selectedCountry = null,
        countryDataList = countryDataList
    )


}
