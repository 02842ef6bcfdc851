/*
 * Models a feedback result as loading, an error with an optional message, or success carrying
 * untyped data.
 */
package com.bratano.myAIApp.features.feedback.presentation.state

sealed class FeedbackState {
    data object Loading : FeedbackState()
    data class Error(val message: String? = null) : FeedbackState()
    data class Success(val data: Any? = null) : FeedbackState()
}
