/*
 * Saves landing screen content to the local database through the DAO.
 */
package com.bratano.myAIApp.features.todo.data.repository

import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity

suspend fun ToDoRepositoryImpl.saveToDoLandingPageAemDataToDbCall(landingScreenEntity: ToDoLandingScreenEntity) {
    // The DAO's REPLACE rule overwrites any existing row with a conflicting key.
    toDoDao.insertLandingScreen(landingScreenEntity)
}
