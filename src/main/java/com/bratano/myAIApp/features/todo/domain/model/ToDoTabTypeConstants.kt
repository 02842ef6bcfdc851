/*
 * Declares a singleton object with no members, so it holds no state.
 */
package com.bratano.myAIApp.features.todo.domain.model

object ToDoTabTypeConstants
