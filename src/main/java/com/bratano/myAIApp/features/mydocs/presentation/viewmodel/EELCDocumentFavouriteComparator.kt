/*
 * Orders documents so favourites come first, for use when sorting document lists.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import com.bratano.myaiappcomponents.mydoc.EELCDocumentDetails

class EELCDocumentFavouriteComparator<T> : Comparator<T> {
    /**
     * Arguments are swapped to reverse the order: favourite o1 against non-favourite o2 gives
     * compareValues(false, true), which is negative, so o1 sorts first.
     */
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o2 as EELCDocumentDetails).isFavourite,
        (o1 as EELCDocumentDetails).isFavourite
    )
}
