/*
 * Orders CountryData so selected countries come first, by comparing isSelected with the arguments
 * swapped.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import com.bratano.myaiappcomponents.mydoc.CountryData
import kotlin.comparisons.compareValues

class SelectedCountryComparator : Comparator<CountryData> {
    override fun compare(c1: CountryData, c2: CountryData): Int =
        compareValues(c2.isSelected, c1.isSelected)
}
