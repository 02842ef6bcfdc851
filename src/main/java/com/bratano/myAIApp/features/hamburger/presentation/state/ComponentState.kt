/*
 * A generic load state that is either loading, failed with a message, or succeeded with data.
 */
package com.bratano.myAIApp.features.hamburger.presentation.state

/**
 * Because T is declared out, Loading and Error extend ComponentState<Nothing> and can stand for
 * any T.
 */
sealed class ComponentState<out T> {
    data object Loading : ComponentState<Nothing>()
    data class Error(val message: String) : ComponentState<Nothing>()
    data class Success<T>(val data: T) : ComponentState<T>()
}
