/*
 * Singleton object in the model package that declares no members.
 */
package com.bratano.myAIApp.features.todo.domain.model

object DateComparison {
}
