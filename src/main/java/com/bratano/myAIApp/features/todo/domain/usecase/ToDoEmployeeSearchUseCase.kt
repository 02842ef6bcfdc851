package com.bratano.myAIApp.features.todo.domain.usecase

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.todo.domain.model.ToDoEmployeeSearchUIData

/**
 * Use case interface for To Do Employee Search screen.
 */
interface ToDoEmployeeSearchUseCase: AdobeBaseUseCase {
  suspend fun getScreenData(): ToDoEmployeeSearchUIData

  /**
   * Result is typed Any?, so callers must check its type and null before use.
   */
  suspend fun searchEmployees(
    searchQuery: String,
    pageKey: String
  ): Any?
}
