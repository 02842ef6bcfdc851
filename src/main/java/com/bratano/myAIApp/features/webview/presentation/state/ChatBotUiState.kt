/*
 * Immutable chat bot screen state. The UI and action states start Idle, and the pending Uri-array
 * ValueCallback starts null.
 */
package com.bratano.myAIApp.features.webview.presentation.state

import android.net.Uri
import android.webkit.ValueCallback
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState

object ChatBotUiState {
    data class ChatBotUiState(
        val uiState: UIState = UIState.Idle,
        val mFilePathCall: ValueCallback<Array<Uri>>? = null,
        val actionUIState: ActionUIState = ActionUIState.Idle
    )
}
