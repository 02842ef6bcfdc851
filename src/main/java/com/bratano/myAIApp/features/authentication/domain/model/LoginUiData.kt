/*
 * Carries one login flag that defaults to true when omitted.
 */
package com.bratano.myAIApp.features.authentication.domain.model

data class LoginUiData(
    val isLoginSuccessFull: Boolean = true
)
