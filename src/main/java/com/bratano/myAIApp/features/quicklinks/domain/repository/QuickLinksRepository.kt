/*
 * Contract for the quick links data layer. It joins remote fetches of quick link content and the
 * base manager list with locally stored quick link entities and buttons. Callers can read the
 * stored entity once, or observe it as a Flow whose value may be null.
 */
package com.bratano.myAIApp.features.quicklinks.domain.repository

import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.quicklinks.data.model.entity.GetBaseManagerData
import com.bratano.myAIApp.features.quicklinks.data.model.entity.QuickLinkAemEntity
import com.bratano.myAIApp.features.quicklinks.data.model.response.GetBaseManagerListRes
import com.bratano.myAIApp.features.quicklinks.data.model.response.QuickLinksResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface QuickLinksRepository {
    /**
     * role is nullable here, although the API service's role query parameter is not.
     */
    suspend fun fetchQuickLinksResponse(locale: String, role: String?): Response<QuickLinksResponse>
    suspend fun saveAemEntity(entity: QuickLinkAemEntity)
    /**
     * Accepts a null list.
     */
    suspend fun saveQuickLinkButtons(buttons: List<GetBaseManagerData>?)
    suspend fun deleteQuickLinks(): Response<GetBaseManagerListRes>
    suspend fun observeQuickLinks(): Flow<QuickLinkAemEntity?>
    suspend fun getQuickLinkEntity(): QuickLinkAemEntity?
    suspend fun getBaseManagerData():List<GetBaseManagerData>?
    suspend fun refreshQuickLinks(): Boolean
    suspend fun getEmployee(): EmployeeEntity?
    suspend fun clearCachedQuickLinks()
}
