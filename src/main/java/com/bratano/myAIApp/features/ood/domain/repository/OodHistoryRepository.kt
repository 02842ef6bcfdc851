/*
 * Declares storage for the history screen's label entity as a load and save pair, plus one network
 * call that returns the Retrofit Response. Callers run each suspend method from a coroutine.
 */
package com.bratano.myAIApp.features.ood.domain.repository

import com.bratano.myAIApp.features.ood.data.model.enitiy.OodHistoryAemEntity
import com.bratano.myAIApp.features.ood.data.model.response.OodHistoryAemResponse
import retrofit2.Response

interface OodHistoryRepository {

    // ----- Local cache -----

    suspend fun loadOodHistory(): OodHistoryAemEntity

    suspend fun saveOodHistory(entity: OodHistoryAemEntity)

    // ----- API -----

    suspend fun getOodHistory(): Response<OodHistoryAemResponse>
    /**
     * True while the stored history labels are fresh.
     */
    suspend fun deleteOodHistory(): Boolean

}
