package com.bratano.myAIApp.features.common

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

/**
 * Loading, Idle and Success carry no data; only Error and Offline hold display content.
 */
sealed class UIState {
    data object Loading : UIState()
    data object Idle : UIState()
    data object Success : UIState()
    data class Error(val icon: IconData? = null,
                     val title: Label? = null,
                     val message: Label? = null,)
        : UIState()
    /**
     * Same optional icon, title and message as Error; each defaults to null.
     */
    data class Offline ( val icon: IconData? = null,
                         val title: Label? = null,
                         val message: Label? = null,
    ) : UIState()
}
