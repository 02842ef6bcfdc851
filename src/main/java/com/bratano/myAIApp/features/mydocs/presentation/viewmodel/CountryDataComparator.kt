/*
 * Sorts country entries by selection alone, so two selected or two unselected entries compare as
 * equal (0).
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import com.bratano.myaiappcomponents.mydoc.CountryData

class CountryDataComparator : Comparator<CountryData> {
    override fun compare(a: CountryData, b: CountryData): Int {
        return compareValues(b.isSelected, a.isSelected) // selected countries first
    }
}
