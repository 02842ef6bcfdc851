/*
 * Serves the OodHistoryRepository contract by passing remote fetches to the Retrofit service and
 * cache reads and writes to the local DAO, running fetch and load on the injected dispatcher.
 */
package com.bratano.myAIApp.features.ood.data.repository

import com.bratano.myAIApp.features.ood.data.model.enitiy.OodHistoryAemEntity
import com.bratano.myAIApp.features.ood.data.model.response.OodHistoryAemResponse
import com.bratano.myAIApp.features.ood.data.source.local.OodHistoryDao
import com.bratano.myAIApp.features.ood.data.source.remote.OodApiService
import com.bratano.myAIApp.features.ood.domain.repository.OodHistoryRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

class OodHistoryRepositoryImpl @Inject constructor(
    private val apiService: OodApiService,
    private val dao: OodHistoryDao,
    private val dispatcher: CoroutineDispatcher
) : OodHistoryRepository {
    /**
     * Returns the raw Retrofit Response, so callers must check success and the body themselves.
     */
    override suspend fun getOodHistory(): Response<OodHistoryAemResponse> =
        withContext(dispatcher) {
            apiService.getOodHistory()
        }

    /**
     * Unlike fetch and load, this insert runs on the caller's coroutine context.
     */
    override suspend fun saveOodHistory(oodHistory: OodHistoryAemEntity) {
        dao.insertOodHistory(oodHistory)
    }

    override suspend fun loadOodHistory() = withContext(dispatcher) {
        dao.getOodHistory()
    }

    override suspend fun deleteOodHistory() = dao.isOodHistoryCacheValid(25)
}
