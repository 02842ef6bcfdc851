/*
 * Models the login screen as exactly one of three states: loading, success carrying LoginUiData,
 * or error.
 */
package com.bratano.myAIApp.features.authentication.presentation.login.state

import androidx.compose.runtime.internal.StabilityInferred
import com.bratano.myAIApp.features.authentication.domain.model.LoginUiData

@StabilityInferred(parameters = 0)
sealed class LoginState {

    data object Loading : LoginState()

    data class Success(val data: LoginUiData) : LoginState()

    /**
     * Every field defaults to null, so an Error may carry a raw message, resource ids, both or
     * neither.
     */
    data class Error(
        val message: String? = null,
        val titleRes: Int? = null,
        val messageRes: Int? = null,
        val icon: Int? = null
    ) : LoginState()
}
