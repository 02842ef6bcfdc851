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
     * The same optional title, message and icon as Error, in the order callers pass them; each
     * defaults to null.
     */
    data class Offline ( val title: Label? = null,
                         val message: Label? = null,
                         val icon: IconData? = null,
    ) : UIState()
}
