/*
 * Fetches one visa NOC request's details by id, returning the raw Retrofit response unchecked.
 */
package com.bratano.myAIApp.features.todo.data.repository

import retrofit2.Response

class VisaRequestDetailFetcher (
    private val repository: ToDoRepositoryImpl,
    private val requestId: String

){

    suspend fun fetch(): Response<*> {
        return repository.apiServices.getVisaNocDetail(requestId)
    }

}
