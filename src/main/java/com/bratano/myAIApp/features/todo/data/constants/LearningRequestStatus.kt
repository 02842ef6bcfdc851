/*
 * Declares an empty singleton object with no members or state.
 */
package com.bratano.myAIApp.features.todo.data.constants

object LearningRequestStatus
