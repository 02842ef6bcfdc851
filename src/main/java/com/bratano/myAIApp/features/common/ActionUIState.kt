/*
 * Represents an action's progress as Idle, Loading, Success or Failure; the two result states
 * carry an optional icon and label text, all defaulting to null.
 */
package com.bratano.myAIApp.features.common

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

sealed class ActionUIState {
    data object Idle : ActionUIState()
    data object Loading : ActionUIState()
    data class Success(val icon: IconData? = null, val title: Label? = null, val message: Label? = null) : ActionUIState()
    data class Failure(val title: Label? = null, val message: Label? = null, val icon: IconData? = null, val tryAgainMessage: Label? = null) : ActionUIState()
}
