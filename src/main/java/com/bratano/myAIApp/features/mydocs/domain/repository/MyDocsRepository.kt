/*
 * Declares access to the main My Docs AEM content: fetch a locale-specific Response, save, read or
 * clear the entity, and clear local docs with a Boolean result.
 */
package com.bratano.myAIApp.features.mydocs.domain.repository

import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.MyDocAemResponse
import retrofit2.Response

interface MyDocsRepository {
    suspend fun fetchAemResponse(locale: String): Response<MyDocAemResponse>
    suspend fun saveAemEntity(entity: MyDocAemEntity)
    suspend fun getAemEntity(): MyDocAemEntity?
    suspend fun clearAemEntity()
    suspend fun clearLocalDocs(): Boolean
}
