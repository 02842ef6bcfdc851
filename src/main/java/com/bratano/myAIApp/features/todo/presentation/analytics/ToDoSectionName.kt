/*
 * Empty holder object with no section names declared yet.
 */
package com.bratano.myAIApp.features.todo.presentation.analytics

object ToDoSectionName {

}
