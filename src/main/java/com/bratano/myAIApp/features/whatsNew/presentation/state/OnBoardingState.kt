package com.bratano.myAIApp.features.whatsNew.presentation.state

/**
 * Represents the state of the onboarding screen.
 */
sealed class OnBoardingState {
    /**
     * Loading State
     */
    data object Loading : OnBoardingState()

    /**
     * Success state
     */
    data class Success(val data: Any? = null) : OnBoardingState()

    /**
     * Error State
     */
    data class Error(val message: Any? = null) : OnBoardingState()
}
