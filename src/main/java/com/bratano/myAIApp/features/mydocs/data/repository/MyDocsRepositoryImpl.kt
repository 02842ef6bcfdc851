/*
 * Fetches the MyDocAemResponse from the remote API using an eTag, and keeps a single
 * MyDocAemEntity in the local DAO for caching. Every call moves onto the injected dispatcher with
 * withContext, so network and database work leave the caller's thread. Fetching, saving, reading
 * and deleting are independent calls that need no set order.
 */
package com.bratano.myAIApp.features.mydocs.data.repository

import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.MyDocAemResponse
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocDao
import com.bratano.myAIApp.features.mydocs.data.source.remote.MyDocsApiService
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import retrofit2.Response

class MyDocsRepositoryImpl @Inject constructor(
    private val apiService: MyDocsApiService,
    private val myDocDao: MyDocDao,
    private val dispatcher: CoroutineDispatcher
) : MyDocsRepository {

    //Fetch the Responses
    override suspend fun fetchAemResponse(eTag: String): Response<MyDocAemResponse> = withContext(dispatcher) {
     // The eTag goes straight to the API, and the Retrofit Response comes back unwrapped, so
     // callers must check its status and body themselves.
     apiService.getMyDocsAem(eTag)
    }

    //For caching Configuration
    override suspend fun clearLocalDocs(): Boolean {
        // Removes no rows: it only returns what myDocDao.isCacheValid reports when called with 25.
        return withContext(dispatcher) { myDocDao.isCacheValid(25) }
    }

    override suspend fun saveAemEntity(entity: MyDocAemEntity) {
        withContext(dispatcher) {
            myDocDao.insertMyDoc(entity)
        }
    }

    override suspend fun getAemEntity(): MyDocAemEntity? {
        // The DAO result is passed through as is, so this is null whenever the DAO returns null.
        return withContext(dispatcher) { myDocDao.getMyDoc() }
    }

    override suspend fun clearAemEntity() {
        withContext(dispatcher) { myDocDao.deleteAll() }
    }
}
