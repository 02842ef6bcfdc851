package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import com.bratano.myaiappcomponents.mydoc.EELCDocumentDetails

/**
 * Same ordering as the first comparator: favourites first, non-EELCDocumentDetails values throw.
 */
class MyDocsWorkViewModelMarkStarComparator2<T> : Comparator<T> {
    override fun compare(
        a: T,
        b: T,
    ): Int = compareValues((b as EELCDocumentDetails).isFavourite, (a as EELCDocumentDetails).isFavourite)
}
