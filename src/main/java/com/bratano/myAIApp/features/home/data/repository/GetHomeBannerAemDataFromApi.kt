/*
 * Builds a locale string and a page name, then asks apiService for banner info on the IO
 * dispatcher and returns that result.
 */
package com.bratano.myAIApp.features.home.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeRepositoryImpl.getHomeBannerAemDataFromApi(
    language: String?,
    name: String,
    pageName: String,
    isFromPre: Boolean
) = withContext(Dispatchers.IO) {
    // A null language falls back to "IN", so null gives "en_IN" and "US" gives "en_US".
    val lang="en_"+(language?:"IN")
    var aemName: String = name
    // Only these two exact names are rewritten. Any other name, including a different casing of
    // these two, is passed through as given.
    if (aemName == "Cabin Crew") {
        aemName = "CabinCrew"
    } else if (aemName == "Management Pilot") {
        aemName = "management-pilot"
    }
    apiService.getBannerInfo(
        lang,
        aemName,
        pageName,
        isFromPre
    )
}
