/*
 * Requests guide home content from apiService on the IO dispatcher, lowercasing the language
 * before it is sent.
 */
package com.bratano.myAIApp.features.home.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeRepositoryImpl.getGuideAemDataFromApi(language: String, guide: String) = withContext(Dispatchers.IO) {
    // Because of the lowercasing, "EN" and "en" both send "en".
    apiService.getGuideHome(
        language.lowercase(),
        guide
    )
}
