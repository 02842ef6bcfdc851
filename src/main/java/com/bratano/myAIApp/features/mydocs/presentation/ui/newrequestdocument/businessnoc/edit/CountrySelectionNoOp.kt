package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import com.bratano.myaiappcomponents.mydoc.CountryData

/**
 * Country selection callback implementation for Business NOC.
 */
internal object CountrySelectionNoOp : (CountryData) -> Unit {
    /**
     * Ignores every country passed in, so a country pick never changes the Business NOC request.
     */
    override fun invoke(country: CountryData) { /* No operation */ }

}
