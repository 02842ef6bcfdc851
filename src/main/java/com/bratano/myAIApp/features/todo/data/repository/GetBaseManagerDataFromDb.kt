/*
 * Suspends while quickActionBaseManagerDao loads the base manager data, then returns it unchanged.
 */
package com.bratano.myAIApp.features.todo.data.repository

internal suspend fun ToDoRepositoryImpl.getBaseManagerDataFromDb() =
        quickActionBaseManagerDao.getBaseManager()
