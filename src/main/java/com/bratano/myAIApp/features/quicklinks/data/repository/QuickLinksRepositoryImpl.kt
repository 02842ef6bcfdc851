/*
 * Serves quick-link data by reading and writing a cached quick-link entity and a base-manager
 * button list through two DAOs, reading the employee from secure storage, and calling the remote
 * API. Each method switches to the injected dispatcher before touching any source, so callers may
 * invoke them from the main thread.
 */
package com.bratano.myAIApp.features.quicklinks.data.repository

import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.quicklinks.data.model.entity.GetBaseManagerData
import com.bratano.myAIApp.features.quicklinks.data.model.entity.QuickLinkAemEntity
import com.bratano.myAIApp.features.quicklinks.data.model.response.QuickLinksResponse
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionBaseManagerDao
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionDao
import com.bratano.myAIApp.features.quicklinks.data.source.remote.QuickLinksApiService
import com.bratano.myAIApp.features.quicklinks.domain.repository.QuickLinksRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject

class QuickLinksRepositoryImpl @Inject constructor(
    private val apiService: QuickLinksApiService,
    private val baseManagerDao: QuickActionBaseManagerDao,
    private val quickLinkDao: QuickActionDao,
    private val employeeInfoSecure: EmployeeInfoSecure,
    @IoDispatcher private val dispatcher: CoroutineDispatcher // Inject IO dispatcher
) : QuickLinksRepository {

    override suspend fun getQuickLinkEntity(): QuickLinkAemEntity? = withContext(dispatcher) {
        quickLinkDao.getQuickLink()
    }

    override suspend fun getEmployee(): EmployeeEntity? = withContext(dispatcher) {
        employeeInfoSecure.getEmployee()
    }

    override suspend fun saveQuickLinkButtons(buttons: List<GetBaseManagerData>?) {
        withContext(dispatcher) {
            // A null list writes nothing and leaves existing rows as they are.
            if (buttons != null) {
                baseManagerDao.insertAll(buttons)
            }
        }
    }

    override suspend fun saveAemEntity(entity: QuickLinkAemEntity) {
        withContext(dispatcher) {
            quickLinkDao.insertQuickLink(entity)
        }
    }

    /**
     * Returns whatever the cache-validity check reports for the argument 25; no network call is
     * made.
     */
    override suspend fun refreshQuickLinks() = withContext(dispatcher) {
        quickLinkDao.isCacheValid(25)
    }

    /**
     * Performs the remote base-manager list fetch and returns its response; nothing is deleted
     * locally here.
     */
    override suspend fun deleteQuickLinks() = withContext(dispatcher) {
        apiService.fetchBaseManagerList()
    }

    override suspend fun fetchQuickLinksResponse(
        designation: String,
        functionDescription: String?
    ): Response<QuickLinksResponse> = withContext(dispatcher) {
        // A null description becomes an empty string; otherwise it is lowercased, so "Flight Ops"
        // is sent as "flight ops".
        val functionName = functionDescription?.lowercase() ?: ""
        // Only two designations are remapped: "Cabin Crew" becomes "Cabin-Crew" and "Management
        // Pilot" becomes "management-pilot"; any other value keeps its original case.
        val designationName = when (designation) {
            "Cabin Crew" -> "Cabin-Crew"
            "Management Pilot" -> "management-pilot".lowercase() // Special case for Management Pilot
            else -> designation
        }
        apiService.fetchQuickLinks(
            functionName,
            designationName
        )
    }

    override suspend fun getBaseManagerData(): List<GetBaseManagerData>? = withContext(dispatcher) {
        // A null result from the DAO stays null, and null elements are dropped from a non-null
        // list.
        baseManagerDao.getAll()?.filterNotNull()
    }

    /**
     * The dispatcher switch covers only obtaining the Flow, not its later collection.
     */
    override suspend fun observeQuickLinks(): Flow<QuickLinkAemEntity?> = withContext(dispatcher) {
        quickLinkDao.observeQuickLink()
    }

    override suspend fun clearCachedQuickLinks() {
        withContext(dispatcher) {
            // Only the quick-link entity table is cleared; the base-manager list is left as is.
            quickLinkDao.deleteAll()
        }
    }
}
