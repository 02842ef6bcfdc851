package com.bratano.myAIApp.features.home.presentation.state

/**
 * State of one home-screen section: loading, its data, or the message of the error that stopped it.
 */
sealed class HomeUIState<out T> {
    data object Loading : HomeUIState<Nothing>()
    data class Success<out T>(val data: T?) : HomeUIState<T>()
    data class Error(val message: String) : HomeUIState<Nothing>()
}
