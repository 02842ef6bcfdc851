/*
 * Fetches the to-do approvals AEM content with no parameters and returns the raw Retrofit
 * response.
 */
package com.bratano.myAIApp.features.todo.data.repository

import retrofit2.Response

class ToDoLandingPageAemFetcher (
    private var repository: ToDoRepositoryImpl
) {

    suspend fun fetch(): Response<*>{
        return repository.apiServices.getToDoApprovalsAem()
    }

}
