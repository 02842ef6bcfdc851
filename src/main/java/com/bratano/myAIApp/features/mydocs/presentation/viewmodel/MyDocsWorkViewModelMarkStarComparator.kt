/*
 * Orders EELCDocumentDetails values favourites first by comparing b's isFavourite against a's;
 * other types throw ClassCastException.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import com.bratano.myaiappcomponents.mydoc.EELCDocumentDetails

class MyDocsWorkViewModelMarkStarComparator<T> : Comparator<T> {
    override fun compare(
        a: T,
        b: T,
    ): Int = compareValues((b as EELCDocumentDetails).isFavourite, (a as EELCDocumentDetails).isFavourite)
}
