/*
 * Carries license cards plus API and internet error flags, all unset by default.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myaiappcomponents.mydoc.LicenseCardDetails

data class LicenseUIData (
    val licenseList: List<LicenseCardDetails>? = null,
    val isAPiError: Boolean = false,
    val isInternetError: Boolean = false
)
