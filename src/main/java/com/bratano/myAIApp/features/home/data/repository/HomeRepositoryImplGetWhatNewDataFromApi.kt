/*
 * Fetches the what's-new data from the API service, switching to the IO dispatcher and returning
 * the call's result.
 */
package com.bratano.myAIApp.features.home.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeRepositoryImpl.getWhatNewDataFromApi(contentId: String, email: String) = withContext(Dispatchers.IO) {
        apiService.getWhatsNew(
            context_id = contentId.lowercase(),
            email = email
        )
    }
