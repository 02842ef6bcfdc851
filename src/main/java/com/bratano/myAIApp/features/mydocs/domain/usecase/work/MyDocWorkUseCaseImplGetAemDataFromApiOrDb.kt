/*
 * Loads the AEM entity, either straight from the repository cache or from the server, and keeps
 * the cache in step. When fetching, it replaces the stored entity with the newly mapped one and
 * returns that.
 */
package com.bratano.myAIApp.features.mydocs.domain.usecase.work

import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.domain.usecase.toRoleSlug

internal suspend fun MyDocWorkUseCaseImpl.aemDataFromServerOrCache(
    fromCache: Boolean
): MyDocAemEntity? {
    // Return cached data when requested
    if (fromCache) {
        return myDocsRepository
            .getAemEntity()
    }

    // Both the connectivity state and the employee are read before the offline check, so the
    // employee lookup runs even when the call then throws InternetException.
    val hasNetwork = connectivityMonitor.isConnected()
    val persona = employeeInfoSecure.getEmployee()
    if (hasNetwork.not()) throw InternetException()

    val rolePath = persona.userPersona.orEmpty().toRoleSlug()
    val response = myDocsRepository.fetchAemResponse(rolePath)
    // A null body ends the call with ApiException carrying the response message, and the stored
    // entity is left untouched.
    val data = response.body() ?: throw ApiException("Failed to fetch AEM data: ${response.message()}")

    val entity = myDocsMapper.toEntity(
        myDocAemResponse = data
    )
    // Clearing before saving leaves only the fresh entity in storage.
    myDocsRepository.clearAemEntity()
    myDocsRepository
        .saveAemEntity(
            entity = entity
        )

    return entity
}
