/*
 * Orders country items so that selected ones come before unselected ones.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc

import com.bratano.myaiappcomponents.mydoc.CountryData

internal class CountryListSelectedComparator<T> : Comparator<CountryData> {
    override fun compare(left: CountryData, right: CountryData): Int {
        // Swapping the arguments makes true sort ahead of false.
        return compareValues(right.isSelected, left.isSelected)
    }
}
