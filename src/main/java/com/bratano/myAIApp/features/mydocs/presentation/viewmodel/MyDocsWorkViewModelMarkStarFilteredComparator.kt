package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import com.bratano.myaiappcomponents.mydoc.EELCDocumentDetails

/**
 * Same ordering as MyDocsWorkViewModelMarkStarComparator, for the filtered list: favourites
 * first, non-EELCDocumentDetails values throw.
 */
class MyDocsWorkViewModelMarkStarFilteredComparator<T> : Comparator<T> {
    override fun compare(
        a: T,
        b: T,
    ): Int = compareValues((b as EELCDocumentDetails).isFavourite, (a as EELCDocumentDetails).isFavourite)
}
