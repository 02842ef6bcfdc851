/*
 * Declares a singleton object with no members, so it carries no data.
 */
package com.bratano.myAIApp.features.todo.data.mockdata

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object AcmToDoMockData
