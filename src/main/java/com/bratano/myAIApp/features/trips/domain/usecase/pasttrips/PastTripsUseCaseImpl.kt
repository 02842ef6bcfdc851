/*
 * Implements the memberless PastTripsUseCase interface with two suspend functions, so each call
 * must come from a coroutine; the first takes a page number and page size.
 */
package com.bratano.myAIApp.features.trips.domain.usecase.pasttrips

import com.bratano.myAIApp.features.trips.data.model.TripsAemDataEntity
import com.bratano.myAIApp.features.trips.data.model.pasttrip.PastTripsData

class PastTripsUseCaseImpl : PastTripsUseCase {
    /**
     * Not declared on PastTripsUseCase, so callers holding only the interface type cannot reach
     * it.
     */
    suspend fun getPastTripsDataFromApi(pageNumber: Int, pageSize: Int): PastTripsData {
        TODO("Not yet implemented")
    }

    suspend fun getAemDataFromApiOrDb(): TripsAemDataEntity {
            TODO("Not yet implemented")
    }
}
