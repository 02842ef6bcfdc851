/*
 * Asks the repository's DAO whether its cache is valid, passing 25, and returns the answer
 * untyped.
 */
package com.bratano.myAIApp.features.todo.data.repository

class LandingPageAemDataOlderChecker(
    private var repository: ToDoRepositoryImpl) {

    suspend fun check(): Any?{
        return  repository.toDoDao.isCacheValid(25)
    }

}
