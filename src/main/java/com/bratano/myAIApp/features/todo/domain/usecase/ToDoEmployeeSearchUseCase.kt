package com.bratano.myAIApp.features.todo.domain.usecase

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.todo.domain.model.ToDoEmployeeSearchUIData
import com.bratano.myaiappcomponents.todo.ToDoEmployeeSearchItem

/**
 * Use case interface for To Do Employee Search screen.
 */
interface ToDoEmployeeSearchUseCase: AdobeBaseUseCase {
  suspend fun getScreenData(): ToDoEmployeeSearchUIData

  /**
   * Null when the reply holds no employee list.
   */
  suspend fun searchEmployees(
    query: String,
    type: String
  ): List<ToDoEmployeeSearchItem>?
}
