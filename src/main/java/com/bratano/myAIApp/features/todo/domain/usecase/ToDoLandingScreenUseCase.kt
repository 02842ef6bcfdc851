/*
 * Declares two suspending loaders for the to-do landing screen: tab counts for an optional request
 * type, and the screen's UI data.
 */
package com.bratano.myAIApp.features.todo.domain.usecase

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.todo.domain.model.ToDoLandingScreenUiData
import com.bratano.myAIApp.features.todo.domain.model.ToDoTabsCount

interface ToDoLandingScreenUseCase : AdobeBaseUseCase {
    suspend fun getTabsCount(requestType: String?): List<ToDoTabsCount>?
    suspend fun getLandingScreenData(): ToDoLandingScreenUiData?
}
